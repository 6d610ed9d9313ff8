/*
 * Holds one bottom sheet entry: a title, an icon given either as a Drawable or as a drawable
 * resource id, and a selected flag. Each constructor sets only some of these fields, and the rest
 * keep Java defaults. The adapter uses the Drawable when it is non-null, otherwise the resource id
 * when it is positive.
 */
package com.obroria.designsystem.view.bottomsheet;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public class WellBottomSheetItemData {
    /**
     * Defaults to 0, which the adapter treats as no icon because it only uses ids greater than
     * zero.
     */
    private @DrawableRes
    int iconRes;
    private Drawable iconDrawable;
    private String itemTitle;
    private boolean selected;

    public WellBottomSheetItemData(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public WellBottomSheetItemData(Drawable drawable, String itemTitle) {
        this.iconDrawable = drawable;
        this.itemTitle = itemTitle;
    }

    public WellBottomSheetItemData(@DrawableRes int resId, String itemTitle) {
        this.iconRes = resId;
        this.itemTitle = itemTitle;
    }

    /**
     * The only constructor that sets selected; every other constructor leaves it false.
     */
    public WellBottomSheetItemData(@DrawableRes int resId, String itemTitle, boolean selected) {
        this.iconRes = resId;
        this.itemTitle = itemTitle;
        this.selected = selected;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

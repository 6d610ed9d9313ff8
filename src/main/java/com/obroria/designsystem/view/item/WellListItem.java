/*
 * A horizontal list row built in code: a start icon followed by a title that takes the remaining
 * width. Both child views are created in the constructor and reached only through the setters and
 * the icon getter.
 */
package com.obroria.designsystem.view.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obroria.designsystem.view.CustomTextView;

public class WellListItem extends LinearLayout {
    private final AppCompatImageView ivStartIcon;
    private final CustomTextView tvTitle;

    public WellListItem(Context context) {
        this(context, null);
    }

    public WellListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        ivStartIcon = new AppCompatImageView(context);
        tvTitle = new CustomTextView(context);
        addView(ivStartIcon);
        // A width of 0 with weight 1 makes the title fill whatever space the icon leaves.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * Returns the row itself, so the same object serves as its own binder.
     */
    public WellListItem getViewBinder() {
        return this;
    }

    public void setStartIcon(Drawable icon) {
        ivStartIcon.setImageDrawable(icon);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public AppCompatImageView getImageViewStartIcon() {
        return ivStartIcon;
    }
}

/*
 * Base, self-typed set of optional view settings covering background, border, corner, alpha, state
 * flags, visibility and a click listener. Each setter stores its value, raises its isSet flag and
 * returns this cast to T, so a subclass declared as Sub extends ViewOptions<Sub> chains setters
 * without losing its own type. A renderer reads either the raw field or the overload taking a
 * default, which returns that default unless the matching setter was called.
 */
package app.prisabex;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

public class ViewOptions<T extends ViewOptions<T>> {

    public
    @ColorInt
    int bgColor;
    public
    @ColorRes
    int bgColorRes;
    public boolean isSetBgColor;
    public boolean isSetBgColorRes;

    /**
     * Unlike the other fields, corner gets its defaults from initializers rather than from the
     * constructor.
     */
    public int corner = 0;
    public boolean isSetCorner = false;

    public float alpha;
    public boolean isSetAlpha;

    public boolean enabled;
    public boolean isSetEnabled;

    public boolean selected;
    public boolean isSetSelected;

    /**
     * Has no isSet flag; null stands for no listener.
     */
    public View.OnClickListener onClickListener;

    public static ViewOptions<?> create() {
        return new ViewOptions<>();
    }

    public @ColorInt
    int getBgColor(@ColorInt int defColor) {
        return isSetBgColor ? bgColor : defColor;
    }

    public int getBgColorRes(@ColorRes int defRes) {
        return isSetBgColorRes ? bgColorRes : defRes;
    }

    public int getCorner(int defCorner) {
        return isSetCorner ? corner : defCorner;
    }

    public float getAlpha(float defAlpha) {
        return isSetAlpha ? alpha : defAlpha;
    }

    public boolean isEnabled(boolean def) {
        return isSetEnabled ? enabled : def;
    }

    public boolean isSelected(boolean def) {
        return isSetSelected ? selected : def;
    }

    /**
     * Stores neutral values (opaque alpha, enabled, VISIBLE, not clickable) but leaves every flag
     * false, so getAlpha(0.5f) still returns 0.5f on a new instance. borderColorRes is not
     * assigned here and keeps the int default 0.
     */
    public ViewOptions() {
        resetBgColor();
        alpha = 1f;
        isSetAlpha = false;

        enabled = true;
        isSetEnabled = false;

        selected = false;
        isSetSelected = false;

        onClickListener = null;
        visibility = View.VISIBLE;
        isSetVisibility = false;

        clickable = false;
        isSetClickable = false;

        borderColor = 0;
        isSetBorderColor = false;
        borderWidth = 0;
        isSetBorderWidth = false;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public float getAlpha() {
        return alpha;
    }

    public @ColorInt
    int getBgColor() {
        return bgColor;
    }

    public @ColorRes
    int getBgColorRes() {
        return bgColorRes;
    }

    public boolean isSetAlpha() {
        return isSetAlpha;
    }

    public boolean isSetBgColor() {
        return isSetBgColor;
    }

    public boolean isSetBgColorRes() {
        return isSetBgColorRes;
    }

    public boolean isSetClickable() {
        return isSetClickable;
    }

    public boolean isSetCorner() {
        return isSetCorner;
    }

    public boolean isSetEnabled() {
        return isSetEnabled;
    }

    public boolean isSetSelected() {
        return isSetSelected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getCorner() {
        return corner;
    }

    /**
     * Clears both background forms, so setBgColor and setBgColorRes each leave only their own flag
     * raised.
     */
    public void resetBgColor() {
        isSetBgColorRes = false;
        bgColorRes = 0;
        isSetBgColor = false;
        bgColor = 0;
    }

    public T setAlpha(float alpha) {
        this.alpha = alpha;
        isSetAlpha = true;
        return (T) this;
    }

    /**
     * Example: setBgColorRes(r) then setBgColor(c) leaves isSetBgColorRes false, so
     * getBgColorRes(d) returns d while getBgColor(d) returns c.
     */
    public T setBgColor(@ColorInt int bgColor) {
        resetBgColor();
        isSetBgColor = true;
        this.bgColor = bgColor;
        return (T) this;
    }

    public T setBgColorRes(@ColorRes int bgColorRes) {
        resetBgColor();
        isSetBgColorRes = true;
        this.bgColorRes = bgColorRes;
        return (T) this;
    }

    public T setClickable(boolean clickable) {
        this.clickable = clickable;
        isSetClickable = true;
        return (T) this;
    }

    /**
     * The value is stored as given; its unit is left to whatever renders these options.
     */
    public T setCorner(int corner) {
        this.corner = corner;
        isSetCorner = true;
        return (T) this;
    }

    public T setEnabled(boolean enabled) {
        this.enabled = enabled;
        isSetEnabled = true;
        return (T) this;
    }

    /**
     * Stores the listener, null included, without raising a flag or changing clickable.
     */
    public T setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return (T) this;
    }

    public T setSelected(boolean selected) {
        this.selected = selected;
        isSetSelected = true;
        return (T) this;
    }

    /**
     * Declared after the methods but assigned in the constructor like the fields above.
     */
    public int visibility;
    public boolean isSetVisibility;
    public boolean clickable;
    public boolean isSetClickable;

    public
    @ColorInt
    int borderColor;
    public
    @ColorRes
    int borderColorRes;
    public int borderWidth;
    public boolean isSetBorderColor;
    public boolean isSetBorderColorRes;
    public boolean isSetBorderWidth;

    public int getVisibility() {
        return visibility;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getVisibility(int def) {
        return isSetVisibility ? visibility : def;
    }

    public boolean isClickable(boolean def) {
        return isSetClickable ? clickable : def;
    }

    public boolean isSetVisibility() {
        return isSetVisibility;
    }

    /**
     * The int is stored as given; nothing limits it to the View visibility constants.
     */
    public T setVisibility(int visibility) {
        this.visibility = visibility;
        isSetVisibility = true;
        return (T) this;
    }

    /**
     * The border setters, unlike the background ones, do not reset each other, so isSetBorderColor
     * and isSetBorderColorRes can both be true and the renderer decides which wins.
     */
    public T setBorderColorRes(@ColorRes int borderColorRes) {
        isSetBorderColorRes = true;
        this.borderColorRes = borderColorRes;
        return (T) this;
    }

    public T setBorderColor(@ColorInt int borderColor) {
        isSetBorderColor = true;
        this.borderColor = borderColor;
        return (T) this;
    }

    public T setBorderWidth(int borderWidth) {
        isSetBorderWidth = true;
        this.borderWidth = borderWidth;
        return (T) this;
    }

    public boolean isSetBorderColorRes() {
        return isSetBorderColorRes;
    }

    public boolean isSetBorderColor() {
        return isSetBorderColor;
    }

    public boolean isSetBorderWidth() {
        return isSetBorderWidth;
    }

    public @ColorInt
    int getBorderColor() {
        return borderColor;
    }

    public @ColorRes
    int getBorderColorRes() {
        return borderColorRes;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public @ColorInt
    int getBorderColor(@ColorInt int defColor) {
        return isSetBorderColor ? borderColor : defColor;
    }

    public @ColorRes
    int getBorderColorRes(@ColorRes int defColorRes) {
        return isSetBorderColorRes ? borderColorRes : defColorRes;
    }

    /**
     * Returns defWidth until setBorderWidth is called, even though the constructor already stored
     * 0.
     */
    public @ColorInt
    int getBorderWidth(int defWidth) {
        return isSetBorderWidth ? borderWidth : defWidth;
    }
}

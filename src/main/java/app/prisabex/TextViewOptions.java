/*
 * Adds text color, text size, style and all-caps settings to the shared view options, each paired
 * with an isSet flag that tells a renderer whether to override its own default. Color and size
 * each come either as a raw value or as a resource id, and their setters clear both halves of the
 * pair before storing, so at most one half is flagged at a time. Style and all-caps have no such
 * pairing and are flagged independently.
 */
package app.prisabex;

import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;

public class TextViewOptions<T extends TextViewOptions<T>> extends ViewOptions<T> {

    public @ColorInt
    int textColor;
    public
    @ColorRes
    int textColorRes;
    public boolean isSetTextColor;
    public boolean isSetTextColorRes;

    public float textSize;
    public
    @DimenRes
    int textSizeRes;
    public boolean isSetTextSize;
    public boolean isSetTextSizeRes;

    /**
     * NORMAL is the stored default, but isSetTextStyle stays false, so getTextStyle(BOLD) still
     * returns BOLD on a new instance.
     */
    public int textStyle = Typeface.NORMAL;
    public boolean isSetTextStyle;

    public boolean isSetTextAllCaps;
    public boolean isTextAllCaps;

    public static TextViewOptions<?> create() {
        return new TextViewOptions<>();
    }

    public @ColorInt
    int getTextColor(@ColorInt int defColor) {
        // After setTextColorRes(r) this returns defColor, because resetTextColor cleared
        // isSetTextColor; only getTextColorRes(0) then yields r.
        return isSetTextColor ? textColor : defColor;
    }

    public @ColorRes
    int getTextColorRes(@ColorRes int defColorRes) {
        return isSetTextColorRes ? textColorRes : defColorRes;
    }

    public @Dimension
    float getTextSize(float defSize) {
        return isSetTextSize ? textSize : defSize;
    }


    public @DimenRes
    int getTextSizeRes(@DimenRes int defSizeRes) {
        return isSetTextSizeRes ? textSizeRes : defSizeRes;
    }

    public int getTextStyle(@TextStyleDescriptor.TextStyleDef int defTextStyle) {
        return isSetTextStyle ? textStyle : defTextStyle;
    }

    public boolean isTextAllCaps(boolean defValue) {
        return isSetTextAllCaps ? isTextAllCaps : defValue;
    }

    /**
     * textStyle is left to its field initializer; the color, size and all-caps values are zeroed
     * and unflagged here.
     */
    public TextViewOptions() {
        resetTextColor();
        isSetTextAllCaps = false;
        isTextAllCaps = false;
        resetTextSize();
    }

    public @ColorInt
    int getTextColor() {
        return textColor;
    }

    public @ColorRes
    int getTextColorRes() {
        return textColorRes;
    }

    public @Dimension
    float getTextSize() {
        return textSize;
    }

    public @DimenRes
    int getTextSizeRes() {
        return textSizeRes;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public boolean isSetTextAllCaps() {
        return isSetTextAllCaps;
    }

    public boolean isSetTextColor() {
        return isSetTextColor;
    }

    public boolean isSetTextColorRes() {
        return isSetTextColorRes;
    }

    public boolean isSetTextSize() {
        return isSetTextSize;
    }

    public boolean isSetTextSizeRes() {
        return isSetTextSizeRes;
    }

    public boolean isSetTextStyle() {
        return isSetTextStyle;
    }

    public boolean isTextAllCaps() {
        return isTextAllCaps;
    }

    /**
     * Clears both the raw and resource forms so that the following setter leaves exactly one of
     * them flagged.
     */
    public void resetTextColor() {
        textColorRes = 0;
        isSetTextColorRes = false;

        textColor = 0;
        isSetTextColor = false;
    }

    public void resetTextSize() {
        textSizeRes = 0;
        isSetTextSizeRes = false;

        textSize = 0;
        isSetTextSize = false;
    }

    public T setTextAllCaps(boolean textAllCaps) {
        isSetTextAllCaps = true;
        isTextAllCaps = textAllCaps;
        return (T) this;
    }

    /**
     * The parameter is a packed color int, not a resource id; an R.color value passed here would
     * be stored as if it were a color.
     */
    public T setTextColor(int textColor) {
        resetTextColor();
        isSetTextColor = true;
        this.textColor = textColor;
        return (T) this;
    }

    public T setTextColorRes(int textColorRes) {
        resetTextColor();
        isSetTextColorRes = true;
        this.textColorRes = textColorRes;
        return (T) this;
    }

    /**
     * Replaces any textSizeRes set earlier; for example setTextSizeRes(r) then setTextSize(14f)
     * leaves isSetTextSizeRes false and getTextSizeRes(0) returning 0.
     */
    public T setTextSize(float textSize) {
        resetTextSize();
        isSetTextSize = true;
        this.textSize = textSize;
        return (T) this;
    }

    public T setTextSizeRes(@DimenRes int textSizeRes) {
        resetTextSize();
        isSetTextSizeRes = true;
        this.textSizeRes = textSizeRes;
        return (T) this;
    }

    /**
     * Independent of the color and size groups; it resets nothing.
     */
    public T setTextStyle(@TextStyleDescriptor.TextStyleDef int textStyle) {
        this.textStyle = textStyle;
        isSetTextStyle = true;
        return (T) this;
    }
}

/*
 * Carries an optional image source and scale type for an ImageView on top of the shared view
 * options, through chained setters that return the self-typed T. Each of the three image setters
 * calls resetImage first, so a new source drops any earlier bitmap, drawable or resource id. The
 * getters that take a default return the stored value only when a setter raised its isSet flag, so
 * values the constructor fills in never reach callers through them.
 */
package app.prisabex;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class ImageViewOptions<T extends ImageViewOptions<T>> extends ViewOptions<T> {
    public Bitmap imageBitmap;
    public Drawable imageDrawable;
    @DrawableRes
    public int imageRes;
    public boolean isSetImageRes;
    public boolean isSetScaleType;
    public ImageView.ScaleType scaleType;


    public static ImageViewOptions<?> create() {
        return new ImageViewOptions<>();
    }

    @DrawableRes
    public int getImageRes(@DrawableRes int defRes) {
        return isSetImageRes ? imageRes : defRes;
    }

    public ImageView.ScaleType getScaleType(ImageView.ScaleType type) {
        return isSetScaleType ? scaleType : type;
    }

    /**
     * CENTER_CROP is stored but left unflagged, so getScaleType(FIT_XY) still returns FIT_XY until
     * setScaleType is called.
     */
    public ImageViewOptions() {
        resetImage();
        scaleType = ImageView.ScaleType.CENTER_CROP;
        isSetScaleType = false;
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public boolean isSetImageRes() {
        return isSetImageRes;
    }

    public boolean isSetScaleType() {
        return isSetScaleType;
    }

    /**
     * Bitmap and drawable have no flag of their own; null is their unset state.
     */
    public void resetImage() {
        isSetImageRes = false;
        imageRes = 0;
        imageDrawable = null;
        imageBitmap = null;
    }

    public T setImageBitmap(Bitmap bitmap) {
        resetImage();
        imageBitmap = bitmap;
        return (T) this;
    }

    public T setImageDrawable(Drawable drawable) {
        resetImage();
        imageDrawable = drawable;
        return (T) this;
    }

    public T setImageRes(@DrawableRes int res) {
        resetImage();
        isSetImageRes = true;
        imageRes = res;
        return (T) this;
    }

    public T setScaleType(ImageView.ScaleType type) {
        scaleType = type;
        isSetScaleType = true;
        return (T) this;
    }
}

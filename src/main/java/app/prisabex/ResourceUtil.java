/*
 * Static helpers that turn resource names into ids in the app's own package and read dimensions,
 * colors, drawables and strings, mostly catching lookup failures and returning a fallback value
 * instead of throwing. The name-based overloads first resolve the id through getIdentifier2 and
 * then call the id-based reader, so an unknown name reaches the reader as an invalid id and ends
 * in that reader's fallback. getTypeArray resolves a styleable attribute array by reflection over
 * the app's generated R class.
 */
package app.prisabex;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

public class ResourceUtil {
    public static @DimenRes
    int getDimenId(Context paramContext, String dimenName) {
        return getIdentifier2(paramContext, dimenName, "dimen");
    }

    public static @DrawableRes
    int getDrawableId(Context paramContext, String drawableName) {
        return getIdentifier2(paramContext, drawableName, "drawable");
    }

    public static @IdRes
    int getId(Context paramContext, String idName) {
        return getIdentifier2(paramContext, idName, "id");
    }

    public static @LayoutRes
    int getLayoutId(Context paramContext, String layoutName) {
        return getIdentifier2(paramContext, layoutName, "layout");
    }

    public static @StringRes
    int getStringId(Context paramContext, String resName) {
        return getIdentifier2(paramContext, resName, "string");
    }

    public static @ColorRes
    int getColorId(Context paramContext, String colorName) {
        return getIdentifier2(paramContext, colorName, "color");
    }

    /**
     * Returns -1 when the id does not resolve; getDimension scales the stored value to pixels
     * using the current display metrics.
     */
    public static float getDimen(Context paramContext, int idRes) {
        try {
            return paramContext.getResources().getDimension(idRes);
        } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * Any failure, including an id of 0 from an unknown name, yields Color.WHITE, which cannot be
     * told apart from a real white resource.
     */
    public static @ColorInt
    int getColor(Context paramContext, int idRes) {
        try {
            return ContextCompat.getColor(paramContext, idRes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Color.WHITE;
    }

    public static float getDimen(Context paramContext, String paramString) {
        return getDimen(paramContext, getDimenId(paramContext, paramString));
    }

    public static @ColorInt
    int getColor(Context paramContext, String paramString) {
        return getColor(paramContext, getColorId(paramContext, paramString));
    }

    /**
     * Returns null on any failure, so callers must null-check the result.
     */
    public static Drawable getDrawable(Context paramContext, int idRes) {
        try {
            return ContextCompat.getDrawable(paramContext, idRes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Drawable getDrawable(Context paramContext, String idName) {
        return getDrawable(paramContext, getDrawableId(paramContext, idName));
    }

    /**
     * Unlike the other readers this one does not catch, so an unknown id throws
     * Resources.NotFoundException.
     */
    public static String getString(Context paramContext, int idRes) {
        return paramContext.getResources().getString(idRes);
    }

    public static String getString(Context paramContext, String paramString) {
        return getString(paramContext, getStringId(paramContext, paramString));
    }

    /**
     * getIdentifier itself returns 0 for a name it cannot find; -1 comes back only if the lookup
     * throws, for example when context is null.
     */
    public static int getIdentifier2(Context context, String name, String defType) {
        int res = -1;

        try {
            res = context.getResources().getIdentifier(name, defType, context.getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return res;
    }

    /**
     * getResourceName throws for ids that are not in the resource table, which leaves result
     * false.
     */
    public static boolean isResourceExists(Context context, int resId) {
        boolean result = false;
        try {
            if (context.getResources().getResourceName(resId) != null) {
                result = true;
            }
        } catch (Resources.NotFoundException ex) {
        }
        return result;
    }

    /**
     * Returns null when the R$styleable class or a field with the given name is missing; a
     * returned TypedArray must be recycled by the caller.
     */
    public static TypedArray getTypeArray(Context context, String id, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = null;
        try {
            // Look up the styleable attribute array by name in the app's R class
            Field[] fields = Class.forName(context.getPackageName() + ".R$styleable").getFields();
            for (Field field : fields) {
                if (field.getName().equals(id)) {
                    // A positive defStyleAttr uses the overload that also applies the theme's
                    // default style, passing 0 as the fallback style resource.
                    if (defStyleAttr > 0)
                        typedArray = context.obtainStyledAttributes(attrs, (int[]) field.get(null), defStyleAttr, 0);
                    else
                        typedArray = context.obtainStyledAttributes(attrs, (int[]) field.get(null));
                    break;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return typedArray;
    }
}

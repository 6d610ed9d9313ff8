/*
 * Resolves resources by name at runtime rather than through compile-time ids, always looking them
 * up under the context's package name. getTypeArray reflects over the generated R$styleable class
 * to find the int[] attribute set and passes it to obtainStyledAttributes. The other helpers call
 * Resources.getIdentifier for one resource type each. Some of them also turn that id into a
 * colour, drawable or string, so a name that cannot be found becomes id 0 and makes the value
 * lookup fail.
 */
package com.syvifen.rating.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

public class ResourceUtils {

    // Looks up the styleable attribute array by name through the app's generated R class
    public static TypedArray getTypeArray(Context context, String name, AttributeSet attributeSet, int defStyle) {
        try {
            // R$styleable is the binary name of the nested styleable class inside the package's R
            // class.
            Class<?> styleable = Class.forName(context.getPackageName() + ".R$styleable");
            Field[] fields = styleable.getFields();

            for (Field field : fields) {
                if (field.getName().equals(name)) {
                    // Styleable arrays are static fields, so no instance is needed.
                    int[] typedArray = (int[]) field.get(null);
                    // A positive defStyle is passed as defStyleAttr with no default style
                    // resource, while zero or a negative value uses the plain overload. The caller
                    // owns the returned TypedArray and must recycle it.
                    return defStyle > 0 ? context.obtainStyledAttributes(attributeSet, typedArray, defStyle, 0)
                            : context.obtainStyledAttributes(attributeSet, typedArray);
                }
            }
        } catch (Throwable throwable) {
            // Any failure, such as a missing R class, is only printed, and the method then returns
            // null, just as it does when no field matches.
            throwable.printStackTrace();
        }
        return null;
    }

    public static TypedArray getTypeArray(Context context, String name, AttributeSet attributeSet) {
        return getTypeArray(context, name, attributeSet, 0);
    }

    public static int getColorFromRes(Context context, String name) {
        // An unknown name gives id 0 here, which ContextCompat.getColor rejects with a not-found
        // exception.
        return ContextCompat.getColor(context, getColorRes(context, name));
    }

    public static int getColorRes(Context context, String name) {
        // getIdentifier returns 0 when the name has no match of this type.
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    public static int getDimenRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    public static Drawable getDrawableFromRes(Context context, String name) {
        return ContextCompat.getDrawable(context, getDrawableRes(context, name));
    }

    public static int getDrawableRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getIdRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static String getStringFromRes(Context context, String name) {
        return context.getString(getStringRes(context, name));
    }

    public static int getStringRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}

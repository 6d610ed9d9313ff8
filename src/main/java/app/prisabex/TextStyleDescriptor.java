/*
 * Wraps one Typeface style constant in an immutable value, with an annotation limiting callers to
 * the four Typeface styles.
 */
package app.prisabex;

import android.graphics.Typeface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TextStyleDescriptor {
    public final int textStyle;

    public TextStyleDescriptor(@TextStyleDef int textStyle) {
        this.textStyle = textStyle;
    }

    /**
     * SOURCE retention makes this a lint-time check only; any int is accepted at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {TextStyleDef.NORMAL, TextStyleDef.BOLD, TextStyleDef.ITALIC, TextStyleDef.BOLD_ITALIC})
    public @interface TextStyleDef {
        int NORMAL = Typeface.NORMAL;
        int BOLD = Typeface.BOLD;
        int ITALIC = Typeface.ITALIC;
        int BOLD_ITALIC = Typeface.BOLD_ITALIC;
    }
}

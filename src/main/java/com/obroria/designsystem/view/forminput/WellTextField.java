/*
 * A field type that only forwards the XML inflation constructor to CustomEditText, so it can be
 * created from layouts.
 */
package com.obroria.designsystem.view.forminput;

import android.content.Context;
import android.util.AttributeSet;

import com.obroria.designsystem.view.CustomEditText;

public class WellTextField extends CustomEditText {
    public WellTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

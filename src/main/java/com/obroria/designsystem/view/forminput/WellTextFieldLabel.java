/*
 * A label type that only forwards the XML inflation constructor to CustomTextView, so it can be
 * created from layouts.
 */
package com.obroria.designsystem.view.forminput;

import android.content.Context;
import android.util.AttributeSet;

import com.obroria.designsystem.view.CustomTextView;

public class WellTextFieldLabel extends CustomTextView {
    public WellTextFieldLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

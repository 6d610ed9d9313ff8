/*
 * An AppCompatButton subclass that adds no behaviour, so layouts and code can name it as the
 * design system's button type.
 */
package com.obroria.designsystem.view.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class WellButton extends AppCompatButton {
    public WellButton(Context context) {
        super(context);
    }

    public WellButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

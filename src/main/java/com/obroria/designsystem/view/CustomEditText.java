/*
 * Edit text field that, when inflated with XML attributes, reads the shared CustomTextView
 * attribute set to pick a bundled Inter font, set relative compound drawables and set its initial
 * selected state. The typeface comes from TypeFaceProvider, so fields that use the same font share
 * one cached Typeface.
 */
package com.obroria.designsystem.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.obroria.designsystem.R;

import java.util.Arrays;
import java.util.List;

public class CustomEditText extends AppCompatEditText {


    //0 = Regular
    //1 = Medium
    //2 = Bold
    private List<String> fonts = Arrays.asList("fonts/Inter-Regular.ttf",
            "fonts/Inter-Medium.ttf",
            "fonts/Inter-Bold.ttf"
    );


    /**
     * Skips init, so the field keeps the default typeface and has no compound drawables.
     */
    public CustomEditText(Context context) {
        super(context);
    }


    public CustomEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The drawables go in start/top/end/bottom order, so start and end follow layout direction
     * rather than left and right. If any step throws, the exception is only printed and the
     * remaining steps are skipped.
     */
    private void init(Context context, AttributeSet attrs) {
        try {
            TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            int fontIndex = attributeArray.getInt(R.styleable.CustomTextView_textFont, 0);
            boolean isSelected = attributeArray.getBoolean(R.styleable.CustomTextView_selected, false);
            Drawable start = attributeArray.getDrawable(R.styleable.CustomTextView_drawableStartCompat);
            Drawable top = attributeArray.getDrawable(R.styleable.CustomTextView_drawableTopCompat);
            Drawable end = attributeArray.getDrawable(R.styleable.CustomTextView_drawableEndCompat);
            Drawable bottom = attributeArray.getDrawable(R.styleable.CustomTextView_drawableBottomCompat);
            setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
            setSelected(isSelected);
            super.setTypeface(TypeFaceProvider.getTypeFace(context, fonts.get(fontIndex)));

            attributeArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

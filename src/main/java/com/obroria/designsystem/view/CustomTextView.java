/*
 * Text view that, when inflated with attributes, applies the textFont attribute as one of four
 * bundled Inter typefaces. It also sets relative compound drawables, a text direction and an
 * initial selected state. The public constants give the font indices that setFont takes at
 * runtime, and each typeface comes from TypeFaceProvider's shared cache.
 */
package com.obroria.designsystem.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obroria.designsystem.R;

import java.util.Arrays;
import java.util.List;

public class CustomTextView extends AppCompatTextView {


    //0 = Regular
    //1 = Medium
    //2 = Bold
    //3 = SemiBold
    private List<String> fonts = Arrays.asList("fonts/Inter-Regular.ttf",
            "fonts/Inter-Medium.ttf",
            "fonts/Inter-Bold.ttf",
            "fonts/Inter-SemiBold.ttf"
    );
    /**
     * These values match positions in fonts; callers pass them to setFont.
     */
    public static int REGULAR = 0;
    public static int MEDIUM = 1;
    public static int BOLD = 2;
    public static int SEMIBOLD = 3;


    /**
     * No init here, so there is no custom typeface, no drawables and no text direction set.
     */
    public CustomTextView(Context context) {
        super(context);
    }


    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint({"ResourceType", "Recycle"})
    private void init(Context context, AttributeSet attrs) {
        try {
            TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            // A missing textFont gives 0, Regular. An index above 3 throws inside the try and is
            // only printed, which leaves the typeface at its default.
            int fontIndex = attributeArray.getInt(R.styleable.CustomTextView_textFont, 0);
            boolean isSelected = attributeArray.getBoolean(R.styleable.CustomTextView_selected, false);
            Drawable start = attributeArray.getDrawable(R.styleable.CustomTextView_drawableStartCompat);
            Drawable top = attributeArray.getDrawable(R.styleable.CustomTextView_drawableTopCompat);
            Drawable end = attributeArray.getDrawable(R.styleable.CustomTextView_drawableEndCompat);
            Drawable bottom = attributeArray.getDrawable(R.styleable.CustomTextView_drawableBottomCompat);
            setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
            setTextDirection(5);
            setSelected(isSelected);
            super.setTypeface(TypeFaceProvider.getTypeFace(context, fonts.get(fontIndex)));
            attributeArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any index at or above the list size falls back to Medium. For example, setFont(7) loads
     * fonts/Inter-Medium.ttf, while setFont(BOLD) loads Inter-Bold.
     */
    public void setFont(int fontIndex) {
        if (fontIndex >= fonts.size()) {
            super.setTypeface(TypeFaceProvider.getTypeFace(getContext(), fonts.get(MEDIUM)));
        } else {
            super.setTypeface(TypeFaceProvider.getTypeFace(getContext(), fonts.get(fontIndex)));
        }
    }

}

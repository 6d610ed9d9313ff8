/*
 * Banner layout that inflates its own child views and fills in an icon, a title and a description
 * from the WellBanner XML attributes. Its selected state goes only to the inner selection
 * indicator, so the binding created during inflation is what setSelected relies on.
 */
package com.obroria.designsystem.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obroria.designsystem.R;
import com.obroria.designsystem.databinding.ViewBannerModeBinding;

public class WellBannerMode extends RelativeLayout {

    /**
     * Assigned only by initView when attrs are present, and null otherwise.
     */
    private ViewBannerModeBinding binding;

    /**
     * This constructor never inflates the layout, so binding stays null and setSelected has no
     * indicator to update.
     */
    public WellBannerMode(Context context) {
        super(context);
    }

    public WellBannerMode(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public WellBannerMode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public WellBannerMode(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With no attributes the layout is not inflated at all, so the banner has no child views
        // rather than default ones.
        if (attrs == null){
            return;
        }
        // With attachToRoot set to true, the inflated views are added directly under this
        // RelativeLayout.
        binding = ViewBannerModeBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.WellBanner);
        // getString returns null for an absent attribute, and setText then shows empty text.
        String title = attributeArray.getString(R.styleable.WellBanner_bannerTitle);
        String desc = attributeArray.getString(R.styleable.WellBanner_bannerDescription);
        Drawable bannerIcon = attributeArray.getDrawable(R.styleable.WellBanner_bannerIcon);

        binding.ivBanner.setImageDrawable(bannerIcon);
        binding.tvModeDes.setText(desc);
        binding.tvModeTitle.setText(title);

    }

    /**
     * This override never calls super, so the layout's own selected flag is left unchanged. Only
     * the indicator image changes, and without a binding the call does nothing.
     */
    @Override
    public void setSelected(boolean selected) {
        if (binding == null) {
            return;
        }
        binding.ivModeSelected.setSelected(selected);
    }
}

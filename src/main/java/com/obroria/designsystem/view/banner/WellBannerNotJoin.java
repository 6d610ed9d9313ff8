/*
 * Banner layout that inflates its own child views and fills in an icon, a title, a subtitle and a
 * description from the WellBanner XML attributes. It shares that attribute set with WellBannerMode
 * but also reads bannerSubsTitle, and it has no selection handling.
 */
package com.obroria.designsystem.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obroria.designsystem.R;
import com.obroria.designsystem.databinding.ViewBannerNotJointBinding;

public class WellBannerNotJoin extends RelativeLayout {

    /**
     * Null when the banner is built in code or without attributes, since only initView assigns it.
     */
    private ViewBannerNotJointBinding binding;

    /**
     * Does not inflate the layout, so the banner has no child views.
     */
    public WellBannerNotJoin(Context context) {
        super(context);
    }

    public WellBannerNotJoin(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public WellBannerNotJoin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public WellBannerNotJoin(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // No attributes means no inflation, so there is no empty banner with default views either.
        if (attrs == null){
            return;
        }
        // Inflated views are attached directly under this RelativeLayout before the attributes are
        // read into them.
        binding = ViewBannerNotJointBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.WellBanner);
        String text = attributeArray.getString(R.styleable.WellBanner_bannerTitle);
        // An absent attribute gives null, and setText(null) leaves that text view empty.
        String subText = attributeArray.getString(R.styleable.WellBanner_bannerSubsTitle);
        String desc = attributeArray.getString(R.styleable.WellBanner_bannerDescription);
        Drawable bannerIcon = attributeArray.getDrawable(R.styleable.WellBanner_bannerIcon);

        binding.ivBanner.setImageDrawable(bannerIcon);
        binding.tvPlanDes.setText(desc);
        binding.tvPlanTitle.setText(text);
        binding.tvSubTitle.setText(subText);

    }
}

/*
 * Binds a campaign model into the medium card layout: a rounded icon, a title, a description and a
 * coloured CTA button, with no banner. showView hides the card when there is no model, no activity
 * or no network. Otherwise it loads the icon with Glide, applies the CTA colours, sets the button
 * to "Open" when the package is installed, and makes the button, icon card, title and description
 * call openCampaign.
 */
package ralveza.training.localize.helper.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;
import ralveza.training.localize.helper.databinding.ViewNativeCpMediumLocaleHelperBinding;

public class LocaleHelperNativeCPMediumView extends LocaleHelperNativeCPView {
    private ViewNativeCpMediumLocaleHelperBinding binding;

    public LocaleHelperNativeCPMediumView(Context context) {
        super(context);
        initView(context);
    }

    public LocaleHelperNativeCPMediumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LocaleHelperNativeCPMediumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LocaleHelperNativeCPMediumView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Called from the superclass constructor and again from this class's constructor. The null
     * check keeps the layout from being inflated a second time.
     */
    @Override
    protected void initView(Context context) {
        if (binding != null)
            return;
        binding = ViewNativeCpMediumLocaleHelperBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void showView(final Activity activity, final LocaleHelperCPCampaignModel model, final String referrer) {
        // Any failed check hides the card and binds nothing. A later successful call does not set
        // it back to VISIBLE.
        if (model == null || activity == null || !LocaleHelperUtils.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }

        // Skipped when the icon is null or empty. Loading through the application context keeps
        // the request independent of the activity's lifecycle.
        if (!TextUtils.isEmpty(model.getIcon()))
            Glide.with(activity.getApplicationContext())
                    .load(model.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIcon);

        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());
        // An unparsable colour string makes Color.parseColor throw before the label and listeners
        // are set.
        binding.viewCTA.setCardBackgroundColor(Color.parseColor(model.getBackgroundCTA()));
        binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));

        // Failures from the install check are rethrown wrapped in a RuntimeException, so they
        // reach the caller.
        try { // for support Download & Open both
            String textCTA = model.getTextCTA();
            if (LocaleHelperUtils.isInstalledPackage(model.id, getContext()))
                textCTA = "Open";
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Four targets share one action: the button, icon card, title and description all call
        // openCampaign with the same id and referrer.
        binding.btnGotoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCampaign(activity, model.id, referrer);
            }
        });
        binding.cardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCampaign(activity, model.id, referrer);
            }
        });
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCampaign(activity, model.id, referrer);
            }
        });
        binding.tvDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCampaign(activity, model.id, referrer);
            }
        });
    }
}

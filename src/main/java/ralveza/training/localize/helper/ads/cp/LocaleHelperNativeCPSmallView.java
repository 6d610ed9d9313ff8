/*
 * Binds a campaign model into the small card layout: a rounded icon, a title, a description and a
 * coloured CTA button. showView hides the card when there is no model, no activity or no network.
 * Otherwise it loads the icon with Glide, applies the CTA colours, labels the button "Open" for an
 * installed package, and routes clicks on the button, icon card, title and description to
 * openCampaign.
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
import ralveza.training.localize.helper.databinding.ViewNativeCpSmallLocaleHelperBinding;

public class LocaleHelperNativeCPSmallView extends LocaleHelperNativeCPView {
    private ViewNativeCpSmallLocaleHelperBinding binding;

    public LocaleHelperNativeCPSmallView(Context context) {
        super(context);
        initView(context);
    }

    public LocaleHelperNativeCPSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LocaleHelperNativeCPSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LocaleHelperNativeCPSmallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The superclass constructor calls this method before this class's constructor calls it again.
     * binding, which has no initializer, keeps its first value, so inflation happens once.
     */
    @Override
    protected void initView(Context context) {
        if (binding != null)
            return;
        binding = ViewNativeCpSmallLocaleHelperBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void showView(final Activity activity, final LocaleHelperCPCampaignModel model, final String referrer) {
        // Missing activity or model, or no connection, sets GONE and returns before any binding
        // happens.
        if (model == null || activity == null || !LocaleHelperUtils.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }

        // A null or empty icon leaves the ImageView untouched. RoundedCorners(22) uses a corner
        // radius of 22 pixels.
        if (!TextUtils.isEmpty(model.getIcon()))
            Glide.with(activity.getApplicationContext())
                    .load(model.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIcon);

        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());
        // Parsing happens on every call. A bad colour string throws out of showView before the
        // button text and listeners are set.
        binding.viewCTA.setCardBackgroundColor(Color.parseColor(model.getBackgroundCTA()));
        binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));

        try { // for support Download & Open both
            String textCTA = model.getTextCTA();
            // The install check uses the view's own context, while image loading uses the
            // activity's application context.
            if (LocaleHelperUtils.isInstalledPackage(model.id, getContext()))
                textCTA = "Open";
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The listeners capture the model, so a later change to model.id alters the package that a
        // click opens.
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

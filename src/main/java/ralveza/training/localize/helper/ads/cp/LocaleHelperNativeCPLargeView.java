/*
 * Binds a campaign model into the largest card layout: a rounded icon, a banner image, a title, a
 * description and a coloured call-to-action button. showView first hides the card when there is no
 * model, no activity or no network. Otherwise it loads the images with Glide, applies the CTA
 * colours, picks the button label from install state, and wires the button, banner card, icon
 * card, title and description to openCampaign.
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
import ralveza.training.localize.helper.databinding.ViewNativeCpLargeLocaleHelperBinding;

/**
 * Set by initView, which the superclass constructor reaches first.
 */
public class LocaleHelperNativeCPLargeView extends LocaleHelperNativeCPView {
    private ViewNativeCpLargeLocaleHelperBinding binding;

    public LocaleHelperNativeCPLargeView(Context context) {
        super(context);
        initView(context);
    }

    public LocaleHelperNativeCPLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LocaleHelperNativeCPLargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LocaleHelperNativeCPLargeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * initView runs twice for each instance: first from the superclass constructor, then from this
     * class's constructor. binding has no field initializer, so the value from the first call
     * survives. The null check then stops the second call from inflating the layout again.
     * Inflating with attachToRoot true adds the layout as a child of this view.
     */
    @Override
    protected void initView(Context context) {
        if (binding != null) return;
        binding = ViewNativeCpLargeLocaleHelperBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void showView(final Activity activity, final LocaleHelperCPCampaignModel model, final String referrer) {
        // On missing input or no connection, the card is set to GONE and no field is bound. This
        // path never sets the card back to VISIBLE.
        if (model == null || activity == null || !LocaleHelperUtils.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }

        // Requests use the application context, so Glide ties them to the app's lifetime, not the
        // activity's. An empty or null icon skips loading, and the ImageView keeps its previous
        // content. RoundedCorners(22) rounds the corners with a 22-pixel radius.
        if (!TextUtils.isEmpty(model.getIcon()))
            Glide.with(activity.getApplicationContext())
                    .load(model.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIcon);

        // Unlike the icon, the banner is loaded without a corner transform.
        if (!TextUtils.isEmpty(model.getBanner()))
            Glide.with(activity.getApplicationContext())
                    .load(model.getBanner())
                    .into(binding.ivBanner);

        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());
        // If either colour string cannot be parsed, Color.parseColor throws, and the exception
        // leaves showView. When that happens, the labels and click listeners below are not set.
        binding.viewCTA.setCardBackgroundColor(Color.parseColor(model.getBackgroundCTA()));
        binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));

        // Any exception from the install check is wrapped in a RuntimeException and rethrown to
        // the caller of showView.
        try { // for support Download & Open both
            String textCTA = model.getTextCTA();
            // When the package is already installed, the configured text is replaced by "Open".
            // For example, with textCTA "Download Now" and the app present, the button reads
            // "Open".
            if (LocaleHelperUtils.isInstalledPackage(model.id, getContext()))
                textCTA = "Open";
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each listener captures activity, model and referrer. model.id is read when the click
        // happens, not when showView runs.
        binding.btnGotoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCampaign(activity, model.id, referrer);
            }
        });

        // The banner card is clickable only in this large variant. All five targets lead to the
        // same openCampaign call.
        binding.cardBanner.setOnClickListener(new View.OnClickListener() {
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

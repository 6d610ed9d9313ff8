/*
 * Shows one cross-promotion campaign in the ViewNativeCp2Binding layout: icon, banner, title,
 * description and a call-to-action button. Constructors inflate the binding first, and showView
 * then reads the campaign for a place from CPCampaignConfig and either hides the view or fills it.
 * The button launches the promoted app if the package manager can start it, and otherwise opens
 * the store through DeviceUtil.openMarket.
 */
package albetra.universal.tv.remote.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.databinding.ViewNativeCp2Binding;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class NativeCPView2 extends RelativeLayout {
    private ViewNativeCp2Binding binding;

    public NativeCPView2(Context context) {
        super(context);
        initBinding(context);
    }

    public NativeCPView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public NativeCPView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public NativeCPView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * Inflates the layout attached to this view. Each constructor calls it, so showView can rely
     * on binding being set.
     */
    private void initBinding(Context context) {
        binding = ViewNativeCp2Binding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * getLaunchIntentForPackage returning null is taken to mean the package is not installed, so
     * the market is opened instead. Failures are printed and not rethrown.
     */
    private void openAppOrStore(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        try {
           LogUtil.m(packageName);
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);

            // Kiểm tra xem ứng dụng có tồn tại hay không
            if (launchIntent != null) {
                // Ứng dụng đã tồn tại, mở ứng dụng
                activity.startActivity(launchIntent);
            } else {
                DeviceUtil.openMarket(activity, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view is hidden when the campaign is null, the activity is null or DeviceUtil reports no
     * connection. For an empty place, getCamp returns EMPTY, so the view is filled with defaults
     * instead of being hidden.
     */
    public void showView(final Activity activity, String place) {

        final CPCampaignModel model = CPCampaignConfig.get().getCamp(place);
        if (model == null || activity == null || !DeviceUtil.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }
        LogUtil.m("==== int view CP Gallery " + model.toString());

        // The icon is loaded with a placeholder, an error fallback and 22-pixel rounded corners,
        // and is skipped when the icon URL is empty.
        if (!TextUtils.isEmpty(model.getIcon())) {
            Glide.with(activity.getApplicationContext()).load(model.getIcon()).placeholder(R.drawable.carousel_default_placeholder).error(R.drawable.bg_media_controller_thumb).apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(binding.ivIcon);
        }

        // This check reads the icon URL, so the banner is loaded only when an icon is present,
        // whatever the banner value is.
        if (!TextUtils.isEmpty(model.getIcon())) {
            Glide.with(activity.getApplicationContext()).load(model.getBanner()).placeholder(R.drawable.bg_media_controller_thumb).error(R.drawable.bg_media_controller_thumb).into(binding.ivBanner);
        }

        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());

        // Color.parseColor runs outside the try, so a malformed CTA color throws before the label
        // and listener are set.
        binding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(model.getBackgroundCTA())));
        binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));
        try {
            String textCTA = model.getTextCTA();
            // An installed package turns the label into "Open"; otherwise the campaign's textCTA,
            // by default "Download Now", is shown.
            if (DeviceUtil.isInstalledPackage(model.id, getContext())) {
                textCTA = "Open";
            }
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The click handler keeps the model and activity from this call, so it opens the package
        // that was current when showView ran.
        binding.btnGotoStore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppOrStore(activity, model.id);
            }
        });

    }

}

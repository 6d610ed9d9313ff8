/*
 * Shows a compact cross-promotion campaign with icon, title, description and a call-to-action
 * button, but no banner. Constructors inflate the binding. showView pulls the campaign for a place
 * from CPCampaignConfig, hides the view if it cannot be shown, and otherwise fills the widgets.
 * Only the button is clickable: it starts the promoted app when it has a launch intent, and
 * otherwise opens the store listing.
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
import albetra.universal.tv.remote.databinding.ViewSmallNativeCpBinding;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class SmallNativeCPView extends RelativeLayout {
    private ViewSmallNativeCpBinding binding;

    public SmallNativeCPView(Context context) {
        super(context);
        initBinding(context);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * Every constructor calls this, so binding is set before any other method runs.
     */
    private void initBinding(Context context) {
        binding = ViewSmallNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The app is started when the package manager returns a launch intent for it; otherwise
     * DeviceUtil.openMarket opens the store listing. Any exception is printed and dropped.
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
     * The view goes GONE for a null campaign, a null activity or no connection, and nothing here
     * restores visibility. An empty place returns EMPTY, so the view fills with default colors and
     * null text.
     */
    public void showView(final Activity activity, String place) {

        final CPCampaignModel model = CPCampaignConfig.get().getCamp(place);
        if (model == null || activity == null || !DeviceUtil.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }
        LogUtil.m("==== int view CP Gallery " + model.toString());

        if (!TextUtils.isEmpty(model.getIcon())) {
            // An empty icon URL skips this load. Otherwise the placeholder shows during loading,
            // the error drawable shows on failure, and the corners are rounded with a 22-pixel
            // radius.
            Glide.with(activity.getApplicationContext()).load(model.getIcon()).placeholder(R.drawable.carousel_default_placeholder).error(R.drawable.bg_media_controller_thumb).apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(binding.ivIcon);
        }


        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());

        // Parsing happens outside the try, so an invalid stored color string throws out of
        // showView.
        binding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(model.getBackgroundCTA())));
        binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));
        try {
            String textCTA = model.getTextCTA();
            // For an installed package, "Open" replaces the campaign label, so the button text
            // reflects install state at the time showView ran.
            if (DeviceUtil.isInstalledPackage(model.id, getContext())) {
                textCTA = "Open";
            }
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The handler captures this call's model and activity, so each click targets the campaign
        // read during this call.
        binding.btnGotoStore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppOrStore(activity, model.id);
            }
        });

    }

}

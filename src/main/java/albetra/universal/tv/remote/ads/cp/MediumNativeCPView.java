/*
 * Custom RelativeLayout that renders one cross-promotion campaign as an icon, title, description
 * and call-to-action button. Each constructor inflates the same binding. showView then looks up
 * the campaign for a place through CPCampaignConfig, hides the view when it cannot show it, and
 * otherwise fills the widgets and wires click handlers. Clicking the button, icon or title starts
 * the promoted app if it is installed, or else opens its store page. Separate setters adjust the
 * text colors and the root tint.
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

import androidx.core.content.ContextCompat;

import albetra.universal.tv.remote.databinding.ViewMediumNativeCpBinding;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class MediumNativeCPView extends RelativeLayout {
    private ViewMediumNativeCpBinding binding;

    public MediumNativeCPView(Context context) {
        super(context);
        initBinding(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * Every constructor calls this, and it attaches the inflated layout to this view, so binding
     * is non-null once construction finishes.
     */
    private void initBinding(Context context) {
        binding = ViewMediumNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The launch intent doubles as the installed check: a non-null intent starts the app, and null
     * sends the package name to DeviceUtil.openMarket. Exceptions from either path are printed and
     * swallowed, so a click does not propagate them.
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
     * The argument goes to ContextCompat.getColor, so it must be a color resource id. The resolved
     * color tints the layout root's existing background.
     */
    public void setBackground(int drawable) {
        binding.getRoot().setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), drawable)));
    }

    /**
     * For example, "#FF0000" makes the description red; a string Color.parseColor cannot read
     * throws IllegalArgumentException, which is not caught here.
     */
    public void setColorDes(String colorStr) {
        int color = Color.parseColor(colorStr);
        binding.tvDes.setTextColor(color);
    }

    public void setColorTitle(String colorStr) {
        int color = Color.parseColor(colorStr);
        binding.tvTitle.setTextColor(color);
    }

    /**
     * An empty place yields EMPTY rather than null, so the view still shows, with default CTA
     * colors and null text. This method only ever sets visibility to GONE, so a view it hid stays
     * hidden after a later successful call.
     */
    public void showView(final Activity activity, String place) {
        final CPCampaignModel model = CPCampaignConfig.get().getCamp(place);
        if (model == null || activity == null || !DeviceUtil.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }
        LogUtil.m("==== int view CP Gallery " + model.toString());

        // An empty icon URL skips the load and leaves ivIcon as it was. RoundedCorners(22) rounds
        // the corners with a 22-pixel radius.
        if (!TextUtils.isEmpty(model.getIcon())) {
            Glide.with(activity.getApplicationContext())
                    .load(model.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIcon);
        }

        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());

        // Both colors are parsed outside the try, so a malformed stored color makes showView throw
        // before the label and listeners are set.
        binding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(model.getBackgroundCTA())));
        binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));
        try {
            String textCTA = model.getTextCTA();
            // For example, a text_cta of "Download" shows as "Download" while the package is
            // absent and as "Open" once it is installed.
            if (DeviceUtil.isInstalledPackage(model.id, getContext())) {
                textCTA = "Open";
            }
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // All three listeners capture this call's model and activity, so a click uses the campaign
        // read here even if the stored data changes later.
        binding.btnGotoStore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppOrStore(activity, model.id);
            }
        });

        binding.ivIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppOrStore(activity, model.id);
            }
        });

        binding.tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppOrStore(activity, model.id);
            }
        });
    }

}

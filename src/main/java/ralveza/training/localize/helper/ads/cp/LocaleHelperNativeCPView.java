/*
 * Base class for the campaign cards. It fixes the call order: initView runs from every
 * constructor, and subclasses fill the card in showView. openCampaign holds the shared click
 * action. It launches the app if it is installed, and otherwise hands the id and referrer to
 * openMarket.
 */
package ralveza.training.localize.helper.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;

public abstract class LocaleHelperNativeCPView extends RelativeLayout {
    /**
     * initView runs here, before any subclass constructor body or field initializer runs. Subclass
     * implementations must therefore tolerate being called early and more than once.
     */
    public LocaleHelperNativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public LocaleHelperNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LocaleHelperNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LocaleHelperNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    abstract protected void initView(Context context);

    /**
     * Implementations hide the card or bind it from the model. The referrer is passed on to
     * openCampaign on click.
     */
    abstract public void showView(Activity activity, LocaleHelperCPCampaignModel model, String referrer);

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * activity, and that case falls through to openMarket. Any exception from either path is
     * printed and swallowed, so a click that fails does nothing visible.
     */
    protected void openCampaign(Activity activity, String id, String referrer) {
        if (activity == null)
            return;

        try {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(id);
            if (launchIntent != null)
                activity.startActivity(launchIntent);
            else
                LocaleHelperUtils.openMarket(activity, id, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

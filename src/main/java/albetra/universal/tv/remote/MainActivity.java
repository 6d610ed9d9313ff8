/*
 * Hosts the main navigation graph with a bottom bar and gives other screens helpers: a shared
 * five-second slideshow timer, reading text shared into the app, toggling the bottom bar and
 * showing the rate prompt. onCreate must run first, because the navigation and bottom-bar helpers
 * use the binding and NavController it sets. The timer and the casting flag are static, so every
 * instance shares them and they outlive any one activity.
 */
package albetra.universal.tv.remote;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import albetra.universal.tv.remote.media.ui.base.BaseActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import albetra.universal.tv.remote.databinding.ActivityMainBinding;
import albetra.universal.tv.remote.popupsale.PopupSaleApplication;
import albetra.universal.tv.remote.service.BaseServiceMessageFCM;
import com.orhanobut.hawk.Hawk;
import com.syvifen.rating.RateBottomDialog;
import com.syvifen.rating.utils.RateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class MainActivity extends BaseActivity {
    public static boolean mediaCasting = false;
    /**
     * Only one timer exists at a time, because getCountDownTimer replaces it.
     */
    public static CountDownTimer countDownTimer;
    public boolean gotoYoutubeRalveza = false;
    private ActivityMainBinding binding;
    private NavController navController;

    public static void setMediaCasting(boolean casting) {
        mediaCasting = casting;
    }

    /** Photo slideshow timer: replaces the running one and starts it. */
    public static CountDownTimer getCountDownTimer(Function1<Long, Unit> onTick, Function0<Unit> onFinish) {
        // Cancelling first stops an older timer from still firing its callbacks alongside the new
        // one.
        if (countDownTimer != null) countDownTimer.cancel();
        // Five seconds in total with a tick each second. onTick gets the remaining milliseconds,
        // counting down from about 5000, and onFinish follows after about five seconds. The timer
        // is started before it is stored and returned.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                onTick.invoke(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                onFinish.invoke();
            }
        }.start();
        return countDownTimer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The cast and getNavController need the container to hold a NavHostFragment already,
        // which the layout set just above provides.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_nav_host_fragment);
        navController = host.getNavController();
        // Selecting a bottom-bar item navigates to the destination with the same id.
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
        PopupSaleApplication.Companion.get().listenerClearFromRecent(this);
        BaseServiceMessageFCM.checkNotifyPermission(this);
    }

    public boolean isGotoYoutubeRalveza() {
        return gotoYoutubeRalveza;
    }

    public void setGotoYoutubeRalveza(boolean gotoYoutubeRalveza) {
        this.gotoYoutubeRalveza = gotoYoutubeRalveza;
    }

    public void gotoHomeBrowser() {
        navController.navigate(R.id.homeBrowserFragment);
    }

    /** The text shared to the app (SEND text/plain), or "". */
    public String getIntentResult(Intent intent) {
        // The action and type must match exactly, so any other action or MIME type gives "".
        if (intent == null || !Intent.ACTION_SEND.equals(intent.getAction()) || !"text/plain".equals(intent.getType())) return "";
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        return text == null ? "" : text;
    }

    public void showBottomNavigation(boolean show) {
        // GONE frees the bar's space, while INVISIBLE would keep it.
        binding.layoutBottomMain.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Rate prompt: a submitted rating is stored as "is_rated"; 4-5 stars open the store page. */
    public void showDialogRate() {
        showDialogRate(this);
    }

    public static void showDialogRate(FragmentActivity activity) {
        RateBottomDialog dialog = new RateBottomDialog();
        dialog.setClickListener(new RateBottomDialog.OnActionClickListener() {
            @Override
            public void onNotNow() {
            }

            @Override
            public void onSubmit(float stars) {
                // Stored on every submission, whatever the star count.
                Hawk.put("is_rated", true);
                // For example, 4.0 or 5.0 stars open the store page and 3.5 does not.
                if (stars >= 4) RateUtils.rate(activity, activity.getPackageName());
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "RateBottomDialog");
    }
}

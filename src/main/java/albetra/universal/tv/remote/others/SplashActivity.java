/*
 * Launch screen that starts config, source and location checks, loads the consent form and sets up
 * the ad SDKs once consent is settled. A stored flag decides whether it waits for a button tap or
 * for two seconds. It then shows a loaded splash interstitial when Utils.isVip is false, and moves
 * on to the language picker when no language is saved, otherwise to MainActivity with any target
 * extra forwarded.
 */
package albetra.universal.tv.remote.others;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import albetra.universal.tv.remote.MainActivity;
import albetra.universal.tv.remote.MainApplication;
import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.ConsentSDK;
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences;
import albetra.universal.tv.remote.ads.config.AdsInventoryManager;
import albetra.universal.tv.remote.ads.config.SourceHelper;
import albetra.universal.tv.remote.ads.interstitialAd.AdInterstitial;
import albetra.universal.tv.remote.ads.location.LocationHelper;
import albetra.universal.tv.remote.ads.pangleads.Pangle;
import albetra.universal.tv.remote.databinding.ActivitySplashBinding;
import albetra.universal.tv.remote.language.SetupLanguage;
import albetra.universal.tv.remote.media.ui.base.BaseActivity;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.setting.PolicyActivity;
import com.google.android.ump.FormError;
import com.obroria.channel.admob.AdMobConfig;
import ralveza.training.localize.helper.core.LocaleHelper;

/** Launcher: start-up config, consent and ads, then first run -> language picker, else -> main screen. */
public class SplashActivity extends BaseActivity {
    /**
     * Main-thread handler for the delayed and re-posted next calls; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActivitySplashBinding binding;
    /** The timer ran out while another screen (the policy page) was in front: go on when the splash is back. */
    private boolean waiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdsInventoryManager.get().fetchConfig();
        SourceHelper.getInstance().check();
        LocationHelper.INSTANCE.request();
        // Both the dismissal, even with a form error, and onInitAds lead to initAds, so ads are
        // set up whichever way consent ends.
        ConsentSDK.getInstance().loadForm(this, new ConsentSDK.OnConsentDismissListener() {
            @Override
            public void onDialogConsentDismiss(@Nullable FormError formError) {
                initAds();
            }

            @Override
            public void onInitAds() {
                initAds();
            }
        });
        binding.tvPolicy.setOnClickListener(v -> PolicyActivity.open(this, getString(R.string.url_policy)));
        boolean withButton = AdsConfigPreferences.getInstance(this).getBoolean("albetra_style_splash_with_button", false);
        binding.viewBottomStart.setVisibility(withButton ? View.VISIBLE : View.GONE);
        binding.viewBottomDefault.setVisibility(withButton ? View.GONE : View.VISIBLE);
        if (withButton) binding.tvLetGetStarted.setOnClickListener(v -> next());
        else handler.postDelayed(this::next, 2000);
    }

    private void initAds() {
        AdMobConfig.initSdk(this);
        Pangle.get().init(getApplication());
        // The SDKs are still set up for VIP users; only the splash interstitial load and
        // showAdIfAvailable are skipped.
        if (Utils.INSTANCE.isVip()) return;
        AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.SPlash);
        MainApplication.instance.showAdIfAvailable(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted rather than called directly, because ON_RESUME reaches the lifecycle after
        // onResume returns; by the time the post runs, the RESUMED check in next passes.
        if (waiting) handler.post(this::next);
    }

    private void next() {
        // Once route has finished the activity, this stops a second tap or a late timer from
        // navigating again.
        if (isFinishing()) return;
        // For example, if the policy page opens at 1 s, the 2 s timer finds the splash paused,
        // sets waiting and stops; onResume then tries again.
        waiting = !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (waiting) return;
        if (!Utils.INSTANCE.isVip() && AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.SPlash))
            AdInterstitial.INSTANCE.show(this, AdInterstitial.PlacementLoad.SPlash, code -> route());
        else route();
    }

    private void route() {
        if (isFinishing()) return;
        if (LocaleHelper.getInstance().getLanguage(this) == null) {
            // No saved language means first run: the language picker takes over and the splash
            // finishes.
            SetupLanguage.startLanguage(this, false);
            finish();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        String target = getIntent().getStringExtra("target");
        if (target != null) intent.putExtra("target", target);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * The screen is opened through start with an ads payload, and it closes at once when the payload
 * is absent. The current choice is held in selected: it starts as the stored language, else the
 * device language, else English, else the first entry, and each tap reported by the adapter
 * replaces it. The static styleNative and localeChangeListener are set by the host and shared by
 * every instance. When ads are enabled a native ad is requested, and if loading fails a CP
 * campaign view is shown instead in a separate container.
 */
package ralveza.training.localize.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;
import java.util.Locale;

import ralveza.training.localize.helper.adapter.LocaleHelperAdapter;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPLargeView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPMediumView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPSmallView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPView;
import ralveza.training.localize.helper.core.LocaleAwareCompatActivity;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.databinding.ActivityLocaleHelperBinding;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeLargeLocaleHelperBinding;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeMediumLocaleHelperBinding;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeSmallLocaleHelperBinding;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

/**
 * Language picker: a tap selects, the check icon stores the locale and calls localeChangeListener.
 * styleNative ("small", "large", else medium) picks the native ad and CP layout.
 */
public class LocaleHelperActivity extends LocaleAwareCompatActivity {
    /**
     * Compared exactly and case-sensitively, so a value such as "Small" falls through to the
     * medium layout.
     */
    public static String styleNative = "";
    /**
     * When this is null, confirming only stores the locale and closes the screen.
     */
    public static LocaleHelper.OnLocaleChangeListener localeChangeListener;
    private static final String EXTRA_ADS = "data_ads", EXTRA_SPLASH = "is_open_from_splash";
    private ActivityLocaleHelperBinding binding;
    private Language selected;

    public static void start(Context context, boolean isOpenFromSplash, DataAds ads) {
        Intent intent = new Intent(context, LocaleHelperActivity.class)
                .putExtra(EXTRA_SPLASH, isOpenFromSplash).putExtra(EXTRA_ADS, ads);
        // Starting an activity from a context that is not an Activity requires the new-task flag.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocaleHelperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the extra is missing, the screen finishes right after its content is set.
        DataAds ads = (DataAds) getIntent().getSerializableExtra(EXTRA_ADS);
        if (ads == null) {
            finish();
            return;
        }
        List<Language> languages = ads.getLanguages();
        String code = LocaleHelper.getInstance().getLanguage(this);
        // With no stored language, the device's current language code, such as "de", is used.
        if (code == null) code = Locale.getDefault().getLanguage();
        // The loop has no break, so if codes repeat, the last matching entry wins.
        for (Language l : languages) if (l.getLanguageCode().equals(code)) selected = l;
        if (selected == null) {
            for (Language l : languages) if (l.getLanguageCode().equals("en")) selected = l;
            // languages must not be empty here, because the last fallback takes the first entry.
            if (selected == null) selected = languages.get(0);
        }
        // Marks the initial choice. Taps replace selected through the adapter callback, and the
        // choice takes effect only when the check icon is pressed.
        selected.setSelected(true);
        binding.rcvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvLanguage.setAdapter(new LocaleHelperAdapter(languages, language -> selected = language));
        // When the screen is opened from the splash screen, the toolbar back icon is hidden.
        binding.ivBackToolbarLanguage.setVisibility(getIntent().getBooleanExtra(EXTRA_SPLASH, false) ? View.GONE : View.VISIBLE);
        binding.ivBackToolbarLanguage.setOnClickListener(v -> finish());
        binding.ivCheckToolbarLanguage.setOnClickListener(v -> {
            // Stores the chosen locale, then notifies the listener, then closes the screen, in
            // that order.
            LocaleHelper.getInstance().setLocale(this, LocaleHelper.toLocale(selected.getLanguageCode()));
            if (localeChangeListener != null) localeChangeListener.onLocaleChanged();
            finish();
        });
        // When isShowAds is false, no request is made and both ad containers stay as they are.
        if (ads.isShowAds()) loadAds(ads);
    }

    private void loadAds(DataAds ads) {
        // A loaded ad goes to showNative, and a load failure switches to the CP campaign, passing
        // the ad source as the referrer.
        new AdLoader.Builder(this, ads.getAdUnitId()).forNativeAd(this::showNative).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                showCp(ads.getCpCampaignModel(), ads.getSource());
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void showNative(NativeAd ad) {
        // Ad callbacks can arrive after the screen has started closing, and a finishing activity
        // receives no views.
        if (isFinishing()) return;
        LayoutInflater inflater = getLayoutInflater();
        View root;
        NativeAdView view;
        TextView primary, body, cta;
        // Each branch sets root, view and the three text views from its own layout, and only the
        // large layout also registers a media view.
        if ("small".equals(styleNative)) {
            AdsLayoutAdmobNativeSmallLocaleHelperBinding b = AdsLayoutAdmobNativeSmallLocaleHelperBinding.inflate(inflater);
            root = b.getRoot(); view = b.nativeAdView; primary = b.primary; body = b.body; cta = b.cta;
        } else if ("large".equals(styleNative)) {
            AdsLayoutAdmobNativeLargeLocaleHelperBinding b = AdsLayoutAdmobNativeLargeLocaleHelperBinding.inflate(inflater);
            root = b.getRoot(); view = b.nativeAdView; primary = b.primary; body = b.body; cta = b.cta;
            view.setMediaView(b.mediaView);
        } else {
            AdsLayoutAdmobNativeMediumLocaleHelperBinding b = AdsLayoutAdmobNativeMediumLocaleHelperBinding.inflate(inflater);
            root = b.getRoot(); view = b.nativeAdView; primary = b.primary; body = b.body; cta = b.cta;
        }
        primary.setText(ad.getHeadline());
        body.setText(ad.getBody());
        cta.setText(ad.getCallToAction());
        // Registering the asset views before setNativeAd lets the ads SDK attribute impressions
        // and clicks to them.
        view.setHeadlineView(primary);
        view.setBodyView(body);
        view.setCallToActionView(cta);
        view.setNativeAd(ad);
        // Clearing the container first makes a newly loaded ad replace any earlier one.
        binding.nativeAdViewLanguage.removeAllViews();
        binding.nativeAdViewLanguage.addView(root);
    }

    private void showCp(LocaleHelperCPCampaignModel model, String referrer) {
        // A missing or inactive campaign shows nothing.
        if (model == null || !model.isActive() || isFinishing()) return;
        LocaleHelperNativeCPView view = "small".equals(styleNative) ? new LocaleHelperNativeCPSmallView(this)
                : "large".equals(styleNative) ? new LocaleHelperNativeCPLargeView(this) : new LocaleHelperNativeCPMediumView(this);
        binding.layoutAdsLanguage.removeAllViews();
        binding.layoutAdsLanguage.addView(view);
        // The view is attached to the container before showView fills it with the model and
        // referrer.
        view.showView(this, model, referrer);
    }
}

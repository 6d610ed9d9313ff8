package albetra.universal.tv.remote.others;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import albetra.universal.tv.remote.MainActivity;
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences;
import albetra.universal.tv.remote.ads.config.AdsInventoryManager;
import albetra.universal.tv.remote.ads.pangleads.Pangle;
import albetra.universal.tv.remote.databinding.ActivitySplashBinding;
import albetra.universal.tv.remote.language.SetupLanguage;
import albetra.universal.tv.remote.media.ui.base.BaseActivity;
import com.obroria.channel.admob.AdMobConfig;

public class SplashActivity extends BaseActivity {
    private static final String KEY_LANGUAGE_CHOSEN = "language_chosen";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdMobConfig.initSdk(this);
        Pangle.get().init(getApplication());
        AdsInventoryManager.get().fetchConfig();
        boolean withButton = AdsConfigPreferences.getInstance(this).getBoolean("albetra_style_splash_with_button", false);
        binding.viewBottomStart.setVisibility(withButton ? View.VISIBLE : View.GONE);
        binding.viewBottomDefault.setVisibility(withButton ? View.GONE : View.VISIBLE);
        if (withButton) binding.tvLetGetStarted.setOnClickListener(v -> next());
        else handler.postDelayed(this::next, 2000);
    }

    private void next() {
        if (isFinishing()) return;
        SharedPreferences prefs = getSharedPreferences("splash", MODE_PRIVATE);
        if (!prefs.getBoolean(KEY_LANGUAGE_CHOSEN, false)) {
            prefs.edit().putBoolean(KEY_LANGUAGE_CHOSEN, true).apply();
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

/*
 * Initialises the Pangle SDK from an Application, using a config with the app id, the launcher
 * icon, debug logging on and multi-process support off. The static sInit flag is set only by the
 * SDK's success callback. That callback then notifies initListener, if one was registered
 * beforehand.
 */
package albetra.universal.tv.remote.ads.pangleads;

import android.app.Application;

import albetra.universal.tv.remote.R;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class Pangle {
    private static Pangle instance;

    public static boolean sInit = false;

    private static InitListener initListener;

    public interface InitListener {
        void onInitSuccess();
    }

    private static PAGConfig buildConfig() {
        return new PAGConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appIcon(R.mipmap.ic_launcher)
                .debugLog(true)
                .supportMultiProcess(false).build();
    }

    public static synchronized Pangle get() {
        if (instance == null) {
            instance = new Pangle();
        }
        return instance;
    }

    public static boolean issInit() {
        return sInit;
    }

    /**
     * Only a listener registered before success is called; setting one after sInit is already true
     * never triggers it.
     */
    public static void setInitListener(InitListener listener) {
        initListener = listener;
    }

    public void init(Application ctx) {
        // Once success has set sInit, later calls do nothing. The fail callback leaves sInit
        // false, so init can be tried again.
        if (!sInit) {
            PAGSdk.init(ctx, buildConfig(), new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    sInit = true;
                    if (initListener != null) {
                        initListener.onInitSuccess();
                    }
                }

                @Override
                public void fail(int i, String s) {
                }

            });
        }

    }

}

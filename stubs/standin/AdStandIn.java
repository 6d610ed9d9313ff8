// Stand-in support shared by the ad SDK stand-ins: main-thread delivery, the fail-to-load setting and the placeholder ad view.
package standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdStandIn {
    /** Set System property "standin.ads.fail" to "true" and every ad load fails; read at each load. */
    public static boolean fails() {
        return Boolean.getBoolean("standin.ads.fail");
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs loaded or failed on the main thread, later. */
    public static void load(Runnable loaded, Runnable failed) {
        post(fails() ? failed : loaded);
    }

    public static View placeholder(Context c) {
        TextView t = new TextView(c);
        t.setText("Ad");
        t.setGravity(Gravity.CENTER);
        t.setMinHeight((int) (50 * c.getResources().getDisplayMetrics().density));
        t.setTextColor(0xFF555555);
        t.setBackgroundColor(0xFFEEEEEE);
        return t;
    }
}

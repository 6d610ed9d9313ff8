// Stand-in for the Pangle SDK viewability support missing beside the first commit's trackers: written from their calls, reports go nowhere.
package com.bytedance.sdk.openadsdk.viewability;

import android.graphics.Rect;
import android.view.View;

public class ViewVisibility {
    public static boolean isViewShown(View view) {
        return view != null && view.isShown() && view.getWindowVisibility() == View.VISIBLE && view.getAlpha() > 0f;
    }

    /** Shown with at least half its area on screen, or 30% for a large view. */
    public static boolean isVisible(View view, boolean large) {
        Rect r = new Rect();
        if (!isViewShown(view) || !view.getGlobalVisibleRect(r)) return false;
        long area = (long) view.getWidth() * view.getHeight();
        return area > 0 && (long) r.width() * r.height() * 100 >= area * (large ? 30 : 50);
    }
}

/*
 * Helper code for the lucky wheel game. It defines integer keys for reward values, converts dp
 * sizes to pixels, and turns any Drawable into a Bitmap. It also builds the fixed, read-only list
 * of twelve LuckyItem rewards, each tagged with one of those keys.
 */
package albetra.universal.tv.remote.game.luckywheel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.game.luckywheel.model.LuckyItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Helper class
 *
 */
public class LuckyWheelUtils {
    /**
     * Each numeric key is the reward divided by ten (KEY_POINT_120 = 12), so values 11 and 13 are
     * unused. KEY_POINT_X2 sits far outside that range so it cannot collide with a numeric key.
     */
    public static final int KEY_POINT_0 = 0;
    public static final int KEY_POINT_10 = 1;
    public static final int KEY_POINT_20 = 2;
    public static final int KEY_POINT_30 = 3;
    public static final int KEY_POINT_40 = 4;
    public static final int KEY_POINT_50 = 5;
    public static final int KEY_POINT_60 = 6;
    public static final int KEY_POINT_70 = 7;
    public static final int KEY_POINT_80 = 8;
    public static final int KEY_POINT_90 = 9;
    public static final int KEY_POINT_100 = 10;
    public static final int KEY_POINT_120 = 12;
    public static final int KEY_POINT_140 = 14;
    public static final int KEY_POINT_150 = 15;
    public static final int KEY_POINT_160 = 16;
    public static final int KEY_POINT_X2 = 101010;

    /**
     * Convert dp to pixel
     */
    public static float convertDpToPixel(float dp, Context context) {
        // Scales by the current display density, so 10 dp on a density-2.0 screen returns 20.0f.
        // The Context must be non-null.
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Convert a drawable object into Bitmap
     *
     * @return Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        // A BitmapDrawable that already has a bitmap returns that same instance rather than a
        // copy, so callers must not recycle it while the drawable is still in use.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        // Drawables with no intrinsic size, which report zero or -1 for width or height, get a 1x1
        // bitmap so that createBitmap does not throw.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // This call changes the drawable's own bounds to the bitmap size, and that change persists
        // after the method returns.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * List of all rewards
     *
     * @return List of LuckyItem
     */
    public static List<LuckyItem> getListLucky(Context context) {
        // Each entry's last argument matches its label number, except the x2 entry, which uses
        // KEY_POINT_X2 and -1.
        LuckyItem x3 = new LuckyItem(KEY_POINT_30, "30", null, 0, R.drawable.game_spin_ic_gold, Color.parseColor("#FA9D50"), 30);
        LuckyItem zero = new LuckyItem(KEY_POINT_0, "0", null, 0, R.drawable.game_spin_ic_zero, Color.parseColor("#C18FFA"), 0);
        LuckyItem x8 = new LuckyItem(KEY_POINT_80, "80", null, 0, R.drawable.game_spin_ic_crown, Color.parseColor("#FA6D65"), 80);
        LuckyItem bottle = new LuckyItem(KEY_POINT_20, "20", null, 0, R.drawable.game_spin_ic_gold, Color.parseColor("#73BBFB"), 20);
        LuckyItem x4 = new LuckyItem(KEY_POINT_40, "40", null, 0, R.drawable.game_spin_ic_gold, Color.parseColor("#CCA2FB"), 40);
        LuckyItem smile = new LuckyItem(KEY_POINT_0, "0", null, 0, R.drawable.game_spin_ic_zero, Color.parseColor("#7D7CE7"), 0);
        LuckyItem x1 = new LuckyItem(KEY_POINT_10, "10", null, 0, R.drawable.game_spin_ic_gold, Color.parseColor("#FA9A4D"), 10);
        LuckyItem x6 = new LuckyItem(KEY_POINT_60, "60", null, 0, R.drawable.game_spin_ic_mony, Color.parseColor("#74E1C6"), 60);
        LuckyItem x2 = new LuckyItem(KEY_POINT_X2, "x2", null, 0, R.drawable.game_spin_ic_crown, Color.parseColor("#FA6961"), -1);
        LuckyItem x0 = new LuckyItem(KEY_POINT_0, "0", null, 0, R.drawable.game_spin_ic_zero, Color.parseColor("#7D7CE7"), 0);
        LuckyItem barrel = new LuckyItem(KEY_POINT_50, "50", null, 0, R.drawable.game_spin_ic_cup, Color.parseColor("#6FB9FB"), 50);
        LuckyItem x7 = new LuckyItem(KEY_POINT_70, "70", null, 0, R.drawable.game_spin_ic_mony, Color.parseColor("#70E0C4"), 70);
        // The list holds all twelve items in declaration order, and any attempt to modify it
        // throws UnsupportedOperationException. Three entries share KEY_POINT_0, so only their
        // position in the list tells them apart.
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(x3, zero, x8, bottle, x4,
                smile, x1, x6, x2, x0, barrel, x7)));
    }
}

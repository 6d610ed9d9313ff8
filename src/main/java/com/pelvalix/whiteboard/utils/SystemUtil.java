/*
 * Device and app helpers for the whiteboard: screen size, preferences, a permission prompt, image
 * sharing, text wrapping and drawing, and system bar sizes. Several methods read
 * WhiteBoardActivity.mContext instead of taking a context, so that field must be set before they
 * are called. checkPermission also casts that context to an Activity.
 */
package com.pelvalix.whiteboard.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelvalix.whiteboard.R;
import com.pelvalix.whiteboard.WhiteBoardActivity;

public class SystemUtil {

    /**
     * A fixed-order palette of colour resource ids that callers index into.
     */
    private static final int[] COLOR_IDS = {R.color.black, R.color.red, R.color.blue, R.color.white, R.color.gainsboro,
            R.color.cornsilk, R.color.wb_gray, R.color.wb_orange, R.color.wb_yellow, R.color.wb_green, R.color.wb_cyan,
            R.color.wb_purple, R.color.wb_pink, R.color.wb_brown, R.color.wb_navy, R.color.wb_olive};

    public static Point getAppUsableScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int getAppSpacingWidth(Context context, int spacing) {
        // Full display width minus the spacing, so a width of 1080 with a spacing of 32 gives
        // 1048.
        return getAppUsableScreenSize(context).x - spacing;
    }

    public static String getDatabykey(String key) {
        // Uses one preferences file under a fixed name in private mode (0), and an absent key
        // gives null.
        return WhiteBoardActivity.mContext.getSharedPreferences("com.pelvalix.whiteboard", 0).getString(key, null);
    }

    public static void saveDatabykey(String key, String value) {
        // apply returns at once and writes to disk in the background, while getDatabykey sees the
        // new value immediately.
        WhiteBoardActivity.mContext.getSharedPreferences("com.pelvalix.whiteboard", 0).edit().putString(key, value).apply();
    }

    public static int[] getColorIds() {
        // Returns the shared array itself, so writing into it changes the palette for every
        // caller.
        return COLOR_IDS;
    }

    public static void gotoTipActivity(Activity activity, boolean showTip, boolean isneedTip) {
    }

    public static boolean checkPermission() {
        Context context = WhiteBoardActivity.mContext;
        // On Android 10 and later this always returns true without asking, and below that the
        // result depends on the write-storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Request code 1. The user's answer arrives later in the activity's
        // onRequestPermissionsResult, so false here means the permission was requested, not that
        // it was denied.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    public static void showPermissionDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);
        ((TextView) view.findViewById(R.id.title_btn)).setText(R.string.permisssion);
        ((TextView) view.findViewById(R.id.tv_1)).setText(R.string.permisssion_des);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        TextView button = view.findViewById(R.id.dialog_button);
        button.setText(R.string.go_to_setting);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            // Opens this app's details page in system settings, and the new-task flag allows
            // starting it from a context that is not an Activity.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        dialog.show();
    }

    public static void shareImg(String dlgTitle, String subject, String content, Uri uri) {
        Context context = WhiteBoardActivity.mContext;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // subject, content and dlgTitle must not be null. Empty strings skip the extras, and an
        // empty title falls back to the more_sharetofriend_note string.
        if (!subject.isEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (!content.isEmpty()) intent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(intent, dlgTitle.isEmpty() ? context.getString(R.string.more_sharetofriend_note) : dlgTitle));
    }

    public static String apppendLineBreak(String text) {
        StringBuilder sb = new StringBuilder();
        int column = 0;
        for (char c : text.toCharArray()) {
            // Breaks a line before its 21st character unless that character is already a newline.
            // For example, 45 characters with no newlines become lines of 20, 20 and 5.
            if (c != '\n' && column == 20) {
                sb.append('\n');
                column = 0;
            }
            sb.append(c);
            // An existing newline resets the count, so text that is already short per line passes
            // through unchanged.
            column = c == '\n' ? 0 : column + 1;
        }
        return sb.toString();
    }

    public static void drawMultiLineText(Canvas canvas, String text, Integer x, Integer y, Paint paint, float lineSpacing) {
        // ascent is negative, so descent minus ascent is the full line height. For example, an
        // ascent of -30, a descent of 8 and a spacing of 1.2 give 45.6 px between baselines, and y
        // is the first line's baseline.
        float lineHeight = (paint.descent() - paint.ascent()) * lineSpacing;
        // split drops trailing empty strings, so trailing newlines add no lines.
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, y + i * lineHeight, paint);
        }
    }

    public static String randomFileName() {
        // The current millisecond count followed by four random digits.
        return System.currentTimeMillis() + DoubleUtil.createRandom(true, 4);
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the name is not found, and this method then returns 0
        // instead of throwing.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean isPORTRAIT() {
        // Any orientation other than landscape, including an undefined one, counts as portrait,
        // and the value comes from the system resources' configuration.
        return Resources.getSystem().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}

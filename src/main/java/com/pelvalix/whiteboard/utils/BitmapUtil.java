/*
 * Bitmap helpers for the whiteboard. They render views and drawables into bitmaps, decode
 * downsampled images from files, and store PNGs either in app-private storage by name or in the
 * shared image collection. Save, load and delete take the same file name, so a name written by
 * saveInternalBitmap reads back with loadInternalBitmap and is removed by deleteInternalBitmap.
 * Saving to the gallery reads WhiteBoardActivity.mContext, so that field must be set first.
 */
package com.pelvalix.whiteboard.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalix.whiteboard.R;
import com.pelvalix.whiteboard.WhiteBoardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapUtil {

    public static Bitmap adjustPhotoRotation(Bitmap bm, int degree) {
        Matrix m = new Matrix();
        m.setRotate(degree);
        // The result is the bounding box of the rotated image, so any angle that is not a multiple
        // of 90, such as 45, gives larger output dimensions. The filter flag smooths the resampled
        // pixels.
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
    }

    public static Bitmap createEmptyBitmap(View view) {
        // A view that has not been laid out reports a width and height of 0, and clamping to 1
        // keeps createBitmap from rejecting a zero size.
        return Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
    }

    public static Bitmap view2Bitmap(View view) {
        Bitmap bitmap = createEmptyBitmap(view);
        // Draws the view's current content at its current size, so a view that has not been laid
        // out yields a blank 1×1 bitmap.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own backing bitmap is returned as it is, not a new copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colour drawables, report -1, and clamping
        // turns that into a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap decodeSampledBitmapFromFilePath(String path, int reqWidth, int reqHeight) {
        if (path == null || path.isEmpty()) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size while both halved dimensions still meet the request, and treats
        // a non-positive request as 1. For example, 4000×3000 with a 1000×1000 request goes from
        // sample 1 to 2 (2000×1500), then stops because 3000/4 = 750 < 1000, so it decodes at
        // 2000×1500.
        while (options.outWidth / (sample * 2) >= Math.max(1, reqWidth) && options.outHeight / (sample * 2) >= Math.max(1, reqHeight)) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    public static void saveInternalBitmap(Context context, Bitmap bitmap, String name) {
        // MODE_PRIVATE replaces any existing file of that name, and PNG is lossless, so the
        // quality value of 100 has no effect. Any exception from opening or writing ends the
        // method silently.
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception ignored) {
        }
    }

    public static Bitmap loadInternalBitmap(Context context, String name) {
        if (name == null || name.isEmpty()) return null;
        File file = new File(context.getFilesDir(), name);
        // A missing file gives null without attempting to decode it.
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public static void deleteInternalBitmap(Context context, String name) {
        if (name != null && !name.isEmpty()) context.deleteFile(name);
    }

    public static Uri saveBmp2Gallery(Bitmap bmp, String name) {
        Context context = WhiteBoardActivity.mContext;
        ContentValues values = new ContentValues();
        // ".png" is appended, so callers pass the name without an extension.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the image is placed under the Pictures directory through
            // RELATIVE_PATH.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // When the insert fails, nothing is written and the caller gets null.
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // A failed write also returns null, before any toast is shown.
            return null;
        }
        // The save_ok toast with the custom layout appears only after a successful write.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        ((TextView) view.findViewById(R.id.toast_text)).setText(R.string.save_ok);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.show();
        return uri;
    }
}

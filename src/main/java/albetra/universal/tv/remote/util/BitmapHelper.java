/*
 * Loads images and shrinks them. fetchAndRescaleBitmap downloads a stream and marks it, lets
 * findScaleFactor read only the image size, rewinds, then decodes with that factor through
 * scaleBitmap(int, InputStream). scaleBitmap(Bitmap, int, int) separately fits an existing bitmap
 * inside a box while keeping its aspect ratio.
 */
package albetra.universal.tv.remote.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class BitmapHelper {
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // Returns null for a missing or empty bitmap.
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        double widthRatio = maxWidth / (double) bitmap.getWidth();
        double heightRatio = maxHeight / (double) bitmap.getHeight();
        // The smaller ratio keeps both sides inside the box, e.g. 400x200 into 200x200 gives
        // ratios 0.5 and 1.0, so 0.5 yields 200x100.
        double ratio = Math.min(widthRatio, heightRatio);
        int newWidth = (int) (ratio * bitmap.getWidth());
        int newHeight = (int) (ratio * bitmap.getHeight());
        // Filtering is off, so scaling is done without smoothing.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
    }

    public static Bitmap scaleBitmap(int scaleFactor, InputStream inputStream) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = false;
        // A factor of 4 decodes a 1000x800 image at about 250x200.
        bitmapOptions.inSampleSize = scaleFactor;
        return BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
    }

    public static Bitmap fetchAndRescaleBitmap(String urlString, int requestedWidth, int requestedHeight)
            throws IOException {
        URL url = new URL(urlString);
        URLConnection urlConnection = null;
        int scaleFactor;
        BufferedInputStream bufferedInputStream = null;
        Bitmap bitmap;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
            // The mark lets the stream be rewound after the size pass; that pass must read no more
            // than 1 MiB, or reset throws an IOException.
            bufferedInputStream.mark(1024 * 1024);
            scaleFactor = findScaleFactor(requestedWidth, requestedHeight, bufferedInputStream);
            // Rewinds so the full decode starts from the first byte again.
            bufferedInputStream.reset();
            bitmap = scaleBitmap(scaleFactor, bufferedInputStream);
        } finally {
            if (bufferedInputStream != null) {
                bufferedInputStream.close();
            }
        }
        return bitmap;
    }

    public static int findScaleFactor(int targetWidth, int targetHeight, InputStream inputStream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // Integer division truncates, e.g. 1000x800 for 200x200 gives min(5, 4) = 4.
        return Math.min(width / targetWidth, height / targetHeight);
    }
}

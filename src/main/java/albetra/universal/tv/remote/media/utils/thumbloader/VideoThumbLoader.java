/*
 * Loads video mini thumbnails by MediaStore id on one background thread and shows them in
 * ImageViews. DisplayImage records the id each view wants, then uses a cached bitmap or shows the
 * video placeholder and pushes a request onto a shared stack. PhotosLoader pops the newest
 * request, fetches the thumbnail, caches it and posts a VideoBitmapDisplayer to the UI thread if
 * the view still wants that id. The thread starts on the first request, and stopThread interrupts
 * it.
 */
package albetra.universal.tv.remote.media.utils.thumbloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import albetra.universal.tv.remote.R;

import java.util.Collections;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

public class VideoThumbLoader {

    /**
     * Latest id per view, held weakly. Both the loader and the displayer compare against it to
     * discard stale results.
     */
    private Map<ImageView, String> viewUrls = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    /**
     * Bitmaps by id with weak keys. Null results are stored too, and DisplayImage treats them as
     * misses.
     */
    private Map<String, Bitmap> bitmapCache = Collections.synchronizedMap(new WeakHashMap<String, Bitmap>());
    PhotosQueue photosQueue = new PhotosQueue();
    PhotosLoader photosLoader;
    private Context context;

    public VideoThumbLoader(Context context) {
        photosLoader = new PhotosLoader();
        // Below normal priority, so decoding yields to the UI thread.
        photosLoader.setPriority(Thread.NORM_PRIORITY - 1);
        this.context = context;
    }

    /**
     * Ends the loader thread. The screen that shows the thumbnails calls it when it is destroyed.
     */
    public void stopThread() {
        // Ends a wait at once through InterruptedException. Otherwise the loop stops after its
        // current item.
        photosLoader.interrupt();
    }

    private void enqueuePhoto(String url, Context context, ImageView imageView, ProgressBar progressBar) {
        // Removes older pending requests for the same view before the new one is pushed.
        photosQueue.Clean(imageView);
        PhotoToLoad p = new PhotoToLoad(url, imageView, progressBar);
        synchronized (photosQueue.photos) {
            photosQueue.photos.push(p);
            // Wakes the loader if it is waiting on an empty stack.
            photosQueue.photos.notifyAll();
        }

        // Started only from the NEW state. Once stopped, the thread is not restarted.
        if (photosLoader.getState() == Thread.State.NEW)
            photosLoader.start();
    }

    public void DisplayImage(String url, Context activity, ImageView imageView, ProgressBar progressBar) {
        // Set before the cache lookup, so any older pending result for this view is ignored.
        viewUrls.put(imageView, url);
        Bitmap bitmap = bitmapCache.get(url);

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (progressBar != null)
                progressBar.setVisibility(View.INVISIBLE);
        } else {
            enqueuePhoto(url, activity, imageView, progressBar);
            // The placeholder stays until the loaded thumbnail arrives.
            imageView.setImageResource(R.drawable.ic_video_default);
        }
    }

    public Bitmap getBitmap(String url) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sample size 1 keeps the mini thumbnail at its full size.
        options.inSampleSize = 1;
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(
                context.getContentResolver(),
                Long.parseLong(url),
                MediaStore.Video.Thumbnails.MINI_KIND, options
        );

        return bitmap;

    }


    public class PhotosQueue {
        private Stack<PhotoToLoad> photos = new Stack<PhotoToLoad>();

        PhotosQueue() {
        }

        public void Clean(ImageView image) {
            synchronized (photos) {
                if (!photos.isEmpty()) {
                    // The index advances only when nothing was removed, because a removal shifts
                    // the next entry into slot j.
                    for (int j = 0; j < photos.size(); ) {
                        if (photos.get(j).imageView == image)
                            photos.remove(j);
                        else ++j;
                    }
                }
            }
        }
    }

    class VideoBitmapDisplayer implements Runnable {
        Bitmap bitmap;
        ImageView imageView;
        ProgressBar progressBar;
        String url;

        public VideoBitmapDisplayer(Bitmap b, ImageView i, ProgressBar p) {
            bitmap = b;
            imageView = i;
            progressBar = p;
        }

        @Override
        public void run() {
            // Skips the update if the view has since been bound to another id.
            if (url != null && !url.equals(viewUrls.get(imageView)))
                return;
            if (bitmap != null)
                imageView.setImageBitmap(bitmap);
            else
                imageView.setImageResource(R.drawable.ic_video_default);

            if (progressBar != null)
                progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public class PhotosLoader extends Thread {
        PhotosLoader() {
        }

        @Override
        public void run() {
            try {
                while (true) {
                    synchronized (photosQueue.photos) {
                        if (photosQueue.photos.size() == 0)
                            photosQueue.photos.wait();
                    }
                    if (photosQueue.photos.size() != 0) {
                        PhotoToLoad photoToLoad;
                        synchronized (photosQueue.photos) {
                            // LIFO order, so the most recently requested views are served first.
                            photoToLoad = photosQueue.photos.pop();
                        }
                        Bitmap bmp = getBitmap(photoToLoad.url);
                        // Cached even if the view has moved on, so a later DisplayImage for this
                        // id hits the cache.
                        bitmapCache.put(photoToLoad.url, bmp);
                        String tag = viewUrls.get(photoToLoad.imageView);
                        if (tag != null && tag.equals(photoToLoad.url)) {
                            // The cast requires the view to sit in an Activity so the displayer
                            // can be posted with runOnUiThread.
                            Activity a = (Activity) photoToLoad.imageView.getContext();
                            VideoBitmapDisplayer displayer = new VideoBitmapDisplayer(bmp, photoToLoad.imageView, photoToLoad.progressBar);
                            displayer.url = photoToLoad.url;
                            a.runOnUiThread(displayer);
                        }
                    }
                    // Clears and checks the interrupt flag after each item.
                    if (Thread.interrupted())
                        break;
                }
            } catch (InterruptedException e) {
                // interrupted while waiting: stop the loader
            }
        }
    }

    /**
     * One queued request pairing an id with its target view and optional progress bar.
     */
    public class PhotoToLoad {
        public String url;
        public ImageView imageView;
        public ProgressBar progressBar;


        public PhotoToLoad(String u, ImageView i, ProgressBar p) {
            url = u;
            imageView = i;
            progressBar = p;
        }
    }


}

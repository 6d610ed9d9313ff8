/*
 * Shows the cover art embedded in audio files inside ImageViews and decodes it on one background
 * thread. DisplayImage records the latest address for each view. It then either draws a cached
 * bitmap or pushes a request onto the shared pending stack, which the loader thread pops newest
 * first. The loader decodes the picture and caches it under its address. It posts an ImageUpdater
 * to the view's Activity only if the view still wants that address, and the updater checks again
 * on the UI thread.
 */
package albetra.universal.tv.remote.media.utils.thumbloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import albetra.universal.tv.remote.R;

import java.util.Collections;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

public class AudioThumbLoader {
    /**
     * Latest requested address for each view; the weak keys let views that are no longer
     * referenced drop out. The loader and ImageUpdater compare against it to drop stale results.
     */
    private Map<ImageView, String> imageUrls = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    /**
     * Holds results by address, including null for files with no picture. Such a file reads as a
     * cache miss and is queued again on every display.
     */
    private Map<String, Bitmap> bitmapCache = Collections.synchronizedMap(new WeakHashMap<String, Bitmap>());
    PhotosQueue photosQueue = new PhotosQueue();
    PhotosLoader photosLoader;
    private Context context;

    public AudioThumbLoader(Context context) {
        photosLoader = new PhotosLoader();
        // The thread is only created here; enqueueImage starts it on first use.
        photosLoader.setPriority(Thread.NORM_PRIORITY-1);

        this.context = context;
    }

    /**
     * Ends the loader thread. The screen that shows the thumbnails calls it when it is destroyed.
     */
    public void stopThread() {
        photosLoader.interrupt();
    }
    

    //  Replaces any pending request for this view and wakes the loader thread
    private void enqueueImage(String url, Context context, ImageView imageView, ProgressBar pb) {
        photosQueue.Clean(imageView);
        PhotoToLoad p = new PhotoToLoad(url, imageView, pb);
        synchronized (photosQueue.pending) {
            photosQueue.pending.push(p);
            photosQueue.pending.notifyAll();
        }

        // Only a NEW thread is started, so after stopThread has ended it, later requests are
        // queued but never loaded.
        if (photosLoader.getState() == Thread.State.NEW) {
            photosLoader.start();
        }
    }

    public void DisplayImage(String url, Context context, ImageView imageView, ProgressBar pb) {
        // Recorded before the cache lookup, so a load still in flight for an older address is
        // discarded when it finishes.
        imageUrls.put(imageView, url);

        // use get( ) method for getting images from cache
        Bitmap bitmap = bitmapCache.get(url);

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);

            if (pb != null) {
                pb.setVisibility(View.INVISIBLE);
            }
        }

        // image is not available in cache so it is queued for loading
        else {

            enqueueImage(url, context, imageView, pb);
            // The default icon shows until an ImageUpdater replaces it.
            imageView.setImageResource(R.drawable.ic_audio_default);
        }
    }

    /**
     * Reads the picture stored in the file's metadata and decodes it. A missing picture, an
     * undecodable one or any exception gives null.
     */
    public Bitmap getBitmap(String mediaUrl) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(mediaUrl);
            byte[] data = mmr.getEmbeddedPicture();
            mmr.release();
            if (data != null) {
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            } else
                return null;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    public class PhotoToLoad {
        public String url;
        public ImageView imageView;
        public ProgressBar progressBar;

        public PhotoToLoad(String url, ImageView i, ProgressBar pb) {
            this.url = url;
            this.imageView = i;
            this.progressBar = pb;

        }
    }

    public class PhotosQueue {
        private Stack<PhotoToLoad> pending = new Stack<PhotoToLoad>();

        PhotosQueue() {
        }

        /**
         * Removes every pending request for the view, compared by reference. The index only
         * advances when nothing was removed, because a removal shifts later items down.
         */
        public void Clean(ImageView image) {

            if (pending.isEmpty()) {
                return;
            }

            synchronized (pending) {
                for (int j = 0; j < pending.size(); ) {

                    if (pending.get(j).imageView == image) {
                        pending.remove(j);
                    } else {
                        ++j;
                    }
                }
            }
        }
    }

    public class PhotosLoader extends Thread {
        PhotosLoader() {
        }

        @Override
        public void run() {
            try {
                while (true) {

                    synchronized (photosQueue.pending) {
                        // An interrupt during wait throws InterruptedException, which ends the
                        // thread without a message.
                        if (photosQueue.pending.size() == 0) {
                            photosQueue.pending.wait();
                        }
                    }

                    // Checked again because the stack can be empty after waking, for example when
                    // Clean removed the only request.
                    if (photosQueue.pending.size() != 0) {
                        PhotoToLoad photoToLoad;

                        synchronized (photosQueue.pending) {
                            // pop takes the newest request, so the views asked for last are served
                            // first.
                            photoToLoad = photosQueue.pending.pop();
                        }
                        Bitmap bmp = getBitmap(photoToLoad.url);
                        bitmapCache.put(photoToLoad.url, bmp);
                        String tag = imageUrls.get(photoToLoad.imageView);

                        if (tag != null && tag.equals(photoToLoad.url)) {

                            ImageUpdater imageUpdater = new ImageUpdater(bmp, photoToLoad.imageView, photoToLoad.progressBar);
                            imageUpdater.url = photoToLoad.url;

                            // The view's context must be an Activity for the update to be posted
                            // to the UI thread.
                            Activity a = (Activity) photoToLoad.imageView.getContext();
                            a.runOnUiThread(imageUpdater);

                        }

                    }

                    // interrupted() also clears the flag. It is checked after each item, so a load
                    // already under way finishes before the thread stops.
                    if (Thread.interrupted())
                        break;
                }
            } catch (InterruptedException e) {
            }
        }
    }

    class ImageUpdater implements Runnable {
        Bitmap bitmap;
        ImageView imageView;
        ProgressBar progressBar;
        String url;

        public ImageUpdater(Bitmap b, ImageView i, ProgressBar pb) {
            bitmap = b;
            imageView = i;
            progressBar = pb;
        }


        @Override
        public void run() {

            // Checked again on the UI thread because the view may have been given another address
            // after the post.
            if (url != null && !url.equals(imageUrls.get(imageView))) {
                return;
            }

            // A null result shows the default icon; the progress bar is hidden either way.
            if (bitmap != null) {

                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(R.drawable.ic_audio_default);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }

        }
    }

}

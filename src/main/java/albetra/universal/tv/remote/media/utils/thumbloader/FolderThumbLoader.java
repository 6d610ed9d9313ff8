/*
 * Loads thumbnails for folder entries on one background thread and puts them into ImageViews.
 * DisplayImage records the id each view should now show. It then serves a cached bitmap at once,
 * or shows the folder icon and pushes a request onto a shared stack. The PhotosLoader thread pops
 * requests and fetches audio album art or a video mini thumbnail, depending on the type given to
 * setType. It caches the result and posts a FolderBitmapDisplayer to the UI thread only if the
 * view still wants that id. The thread starts on the first enqueue and is ended by stopThread.
 */
package albetra.universal.tv.remote.media.utils.thumbloader;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import albetra.universal.tv.remote.R;

import java.util.Collections;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

public class FolderThumbLoader {

    /**
     * Latest id asked for each view. Weak keys let discarded views drop out. The loader and the
     * displayer both compare against this map so that stale results are skipped.
     */
    private Map<ImageView, String> viewUrls = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Loaded bitmaps by id, with weak keys, so an entry can vanish once its id string is no longer
     * referenced. A null result is stored too, and DisplayImage treats it as a miss and queues the
     * id again.
     */
    private Map<String, Bitmap> bitmapCache = Collections.synchronizedMap(new WeakHashMap<>());
    PhotosQueue photosQueue = new PhotosQueue();
    PhotosLoader photosLoader;
    private Context context;
    private String mediaType;

    public FolderThumbLoader(Context context) {
        photosLoader = new PhotosLoader();
        // One step below normal priority, so decoding yields to the UI thread.
        photosLoader.setPriority(Thread.NORM_PRIORITY - 1);
        this.context = context;
    }

    /**
     * Ends the loader thread. The screen that shows the thumbnails calls it when it is destroyed.
     */
    public void stopThread() {
        // If the loader is blocked in wait, the InterruptedException ends run. Otherwise the flag
        // is seen at the end of the current loop pass.
        photosLoader.interrupt();
    }

    private void enqueuePhoto(String url, Context context, ImageView imageView, ProgressBar progressBar) {
        // Drops earlier pending requests for this view, so a reused view loads only its newest id.
        photosQueue.Clean(imageView);
        PhotoToLoad p = new PhotoToLoad(url, imageView, progressBar);
        synchronized (photosQueue.photos) {
            photosQueue.photos.push(p);
            // The push and notifyAll happen under the stack's own monitor, which wakes the loader
            // if it is waiting on an empty stack.
            photosQueue.photos.notifyAll();
        }

        // A Thread can start only once, so it is started lazily here. After stopThread its state
        // is TERMINATED and it is not started again.
        if (photosLoader.getState() == Thread.State.NEW)
            photosLoader.start();
    }

    public void DisplayImage(String url, Context activity, ImageView imageView, ProgressBar progressBar) {
        // Recorded before the cache lookup, so any older load still pending for this view fails
        // the id check and is not shown.
        viewUrls.put(imageView, url);
        Bitmap bitmap = bitmapCache.get(url);

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        } else {
            enqueuePhoto(url, activity, imageView, progressBar);
            // The placeholder stays until a displayer replaces it.
            imageView.setImageResource(R.drawable.ic_folder_default);
        }
    }

    public Bitmap getBitmap(String url) {
        Bitmap bitmap;
        // With "audio/mp3" the url is an album id. Any other type, or none, treats it as a video
        // id. Either way it must parse as a decimal long.
        if ("audio/mp3".equals(mediaType)) {
            Bitmap bm = null;
            Uri sArtworkUri = Uri
                    .parse("content://media/external/audio/albumart");
            Uri uri = ContentUris.withAppendedId(sArtworkUri,
                    Long.parseLong(url));

            try {
                // If this throws, bm stays null and a null bitmap is returned.
                bm = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            } catch (Exception e) {
                // no album art available; fall through with null
            }
            bitmap = bm;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 1 keeps the mini thumbnail at full resolution.
            options.inSampleSize = 1;
            bitmap = MediaStore.Video.Thumbnails.getThumbnail(
                    context.getContentResolver(),
                    Long.parseLong(url),
                    MediaStore.Video.Thumbnails.MINI_KIND, options
            );
        }

        return bitmap;

    }

    /**
     * Read later on the loader thread, so set it before queuing ids of that type.
     */
    public void setType(String type) {
        mediaType = type;
    }

    public class PhotosQueue {
        private Stack<PhotoToLoad> photos = new Stack<PhotoToLoad>();

        PhotosQueue() {
        }

        public void Clean(ImageView image) {
            synchronized (photos) {
                if (!photos.isEmpty()) {
                    // j advances only when nothing is removed, because a removal shifts the next
                    // element into slot j. With [A(v1), B(v1), C(v2)], cleaning v1 removes at 0
                    // twice, leaving [C].
                    for (int j = 0; j < photos.size(); ) {
                        if (photos.get(j).imageView == image)
                            photos.remove(j);
                        else ++j;
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread by way of runOnUiThread.
     */
    class FolderBitmapDisplayer implements Runnable {
        Bitmap bitmap;
        ImageView imageView;
        ProgressBar progressBar;
        String url;

        public FolderBitmapDisplayer(Bitmap b, ImageView i, ProgressBar p) {
            bitmap = b;
            imageView = i;
            progressBar = p;
        }

        @Override
        public void run() {
            // If the view has been bound to another id since the post, it keeps its newer image. A
            // null url skips this check.
            if (url != null && !url.equals(viewUrls.get(imageView)))
                return;
            // A null bitmap falls back to the folder icon.
            if (bitmap != null)
                imageView.setImageBitmap(bitmap);
            else
                imageView.setImageResource(R.drawable.ic_folder_default);

            if (progressBar != null) progressBar.setVisibility(View.INVISIBLE);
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
                            // Pops the newest request first, so the views bound most recently load
                            // first.
                            photoToLoad = photosQueue.photos.pop();
                        }
                        Bitmap bmp = getBitmap(photoToLoad.url);
                        // Cached before the view check, so a result that is no longer wanted can
                        // still serve later calls.
                        bitmapCache.put(photoToLoad.url, bmp);
                        String tag = viewUrls.get(photoToLoad.imageView);
                        // Posts to the UI only when the view still wants this id.
                        if (tag != null && tag.equals(photoToLoad.url)) {
                            // The view's context must be an Activity for the cast to runOnUiThread
                            // to succeed.
                            Activity a = (Activity) photoToLoad.imageView.getContext();
                            FolderBitmapDisplayer displayer = new FolderBitmapDisplayer(bmp, photoToLoad.imageView, photoToLoad.progressBar);
                            displayer.url = photoToLoad.url;
                            a.runOnUiThread(displayer);
                        }
                    }
                    // interrupted() also clears the flag. The loop ends only after the current
                    // item is finished.
                    if (Thread.interrupted())
                        break;
                }
            } catch (InterruptedException e) {
                // interrupted while waiting: stop the loader
            }
        }
    }

    /**
     * One pending request: the id plus the view and the optional progress bar to update.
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

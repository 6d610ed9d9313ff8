/*
 * Pairs an Android HandlerThread with a Handler bound to its Looper so work can be posted or
 * messaged onto one background thread in order. A caller constructs it and then starts it with
 * startThread or startWithCallback, or uses createAndStart to do both; with a callback every
 * Message sent is handed to it on that thread. Before starting and after either quit method the
 * handler is null, so posts are dropped without notice and sends return false. quit2 discards
 * pending work, while quitSafely2 lets messages already due run first.
 */
package com.lge.lib.lgcast.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class WorkerThread {
    // Interface --------------------------------------------------------------
    public interface Callback {
        void onMessage(Message msg);
    }

    // Members ----------------------------------------------------------------

    private String name;
    private int priority;
    private HandlerThread thread;
    /**
     * Null before start and after quitting; every posting and sending method checks it.
     */
    private Handler handler;

    public Handler getHandler() { return handler; }

    // Creator ----------------------------------------------------------------

    public static WorkerThread createAndStart(final String name) {
        WorkerThread instance = new WorkerThread(name);
        instance.startThread();
        return instance;
    }

    public static WorkerThread createAndStart(final String name, final Callback callback) {
        WorkerThread instance = new WorkerThread(name);
        instance.startWithCallback(callback);
        return instance;
    }

    public WorkerThread(final String name) {
        this.name = name;
        // Priority stays at the default because nothing shown changes it before the thread is
        // created.
        priority = android.os.Process.THREAD_PRIORITY_DEFAULT;
    }

    // Public -----------------------------------------------------------------

    public void post(final Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        }
    }

    public void postDelayed(final Runnable runnable, long delayMillis) {
        if (handler != null) {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    public boolean sendObject(Object object) {
        Message msg = Message.obtain();
        msg.obj = object;
        // Handler.sendMessage also returns false when the looper is already quitting.
        return (handler != null) ? handler.sendMessage(msg) : false;
    }

    public boolean sendMessage(int what, Object object) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = object;
        return (handler != null) ? handler.sendMessage(msg) : false;
    }

    /**
     * Looper.quit drops every pending message; clearing both fields afterwards lets a later start
     * build a fresh thread and handler.
     */
    public void quit2() {
        if (handler != null) {
            handler.getLooper().quit();
        }
        handler = null;
        if (thread != null) {
            thread.quit();
        }
        thread = null;
    }

    /**
     * quitSafely delivers messages already due and drops only those scheduled for later.
     */
    public void quitSafely2() {
        if (handler != null) {
            handler.getLooper().quitSafely();
        }
        handler = null;
        if (thread != null) {
            thread.quitSafely();
        }
        thread = null;
    }

    public void startThread() {
        thread = new HandlerThread(name, priority);
        thread.start();
        // getLooper blocks until the new thread has prepared its looper, so the handler is usable
        // as soon as this returns.
        handler = new Handler(thread.getLooper());
    }

    public void startWithCallback(final Callback callback) {
        // Checked before any thread is created, so a bad argument leaves no running thread behind.
        if (callback == null) throw new IllegalArgumentException();
        thread = new HandlerThread(name, priority);
        thread.start();
        // Only Messages reach handleMessage; Runnables given to post still run directly and bypass
        // the callback.
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                callback.onMessage(msg);
            }
        };
    }
}

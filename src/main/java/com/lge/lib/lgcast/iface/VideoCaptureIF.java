/*
 * Forwards error-listener registration, start, resize and stop calls unchanged to the single
 * VideoCapture it owns.
 */
package com.lge.lib.lgcast.iface;

import android.media.projection.MediaProjection;
import android.os.Handler;

import com.lge.lib.lgcast.func.VideoCapture;

public class VideoCaptureIF {
    private VideoCapture capture = new VideoCapture();

    public void setErrorListener(CaptureErrorListener listener) {
        capture.setErrorListener(listener);
    }

    /**
     * kbps is in kilobits per second; the recorder gets it times 1000, as bits per second.
     */
    public void resizeCapture(int width, int height, int kbps) {
        capture.resizeRecorder(width, height, kbps);
    }

    public void startCapture(int width, int height, int kbps, MediaProjection mediaProjection, Handler outputHandler) {
        capture.startCapture(width, height, kbps, mediaProjection, outputHandler);
    }

    public void stopCapture() {
        capture.stopCapture();
    }
}

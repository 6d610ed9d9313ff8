/*
 * Forwards error-listener registration, start and stop calls unchanged to the single AudioCapture
 * it owns, so calls made on one facade act on the same capture.
 */
package com.lge.lib.lgcast.iface;

import android.media.projection.MediaProjection;
import android.os.Handler;

import com.lge.lib.lgcast.func.AudioCapture;

public class AudioCaptureIF {
    private AudioCapture capture = new AudioCapture();

    public void setErrorListener(CaptureErrorListener listener) {
        capture.setErrorListener(listener);
    }

    public void startCapture(int speed, int channels, MediaProjection mediaProjection, Handler outputHandler) {
        capture.startCapture(speed, channels, mediaProjection, outputHandler);
    }

    public void stopCapture() {
        capture.stopCapture();
    }
}

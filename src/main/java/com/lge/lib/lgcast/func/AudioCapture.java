/*
 * Captures media-usage playback audio through a MediaProjection as 16-bit stereo PCM, encodes it,
 * and sends each encoded chunk to a caller's Handler as a MediaData message. start builds the
 * encoder and AudioRecord, then launches a capture thread that reads blocks of samples and posts a
 * copy of each block to a separate encoding WorkerThread, which encodes it and forwards the
 * result. The running flag links the threads: the capture loop runs only while it is set, and
 * stopCapture clears it before releasing the recorder, encoder and encoding thread. Encoder use
 * and release share the object lock, and failures while starting or reading go to the error
 * listener.
 */
package com.lge.lib.lgcast.func;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Message;

import com.lge.lib.lgcast.common.Logger;
import com.lge.lib.lgcast.common.StreamUtils;
import com.lge.lib.lgcast.common.WorkerThread;
import com.lge.lib.lgcast.iface.CaptureErrorListener;
import com.lge.lib.lgcast.iface.MediaData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

import compat.CaptureSetup;
import compat.PlaybackCaptureFactory;

public class AudioCapture {
    /**
     * Atomic because start and stop threads write it while the capture thread reads it on every
     * loop pass.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private AudioRecord recorder;
    private AudioEncoder encoder;
    private WorkerThread encodeThread;
    private Handler handler;
    private CaptureErrorListener errorListener;

    /**
     * 128 * 1024 = 131072, passed to the encoder as its bitrate.
     */
    public static final int ENCODER_BITRATE = 128 * 1024;
    /**
     * Samples are 16-bit shorts, so one read of 1024 samples fills 2048 bytes.
     */
    public static final int SAMPLES_PER_READ = 1024;
    public static final int ENCODING_PCM_16BIT = android.media.AudioFormat.ENCODING_PCM_16BIT;
    public static final int CHANNEL_MASK_STEREO = android.media.AudioFormat.CHANNEL_IN_STEREO;

    @SuppressLint({"NewApi", "MissingPermission"})
    public void start(int sampleRate, int channelCount, MediaProjection mediaProjection, Handler _handler) {
        try {
            Logger.logInfo("startCapture");
            // Every failure here lands in the catch below, which logs and notifies the listener;
            // start itself never throws.
            if (mediaProjection == null || _handler == null) throw new Exception("Invalid arguments");
            // A second start first stops the earlier capture, waiting up to 5000 ms for it.
            if (running.get()) {
                stopAndJoin();
            }
            encoder = AudioEncoder.create(ENCODER_BITRATE, sampleRate, channelCount);
            if (encoder == null) throw new Exception("Invalid audio encoder");
            CaptureSetup.prepare();

            AudioPlaybackCaptureConfiguration.Builder builder =
                    PlaybackCaptureFactory.create(mediaProjection)
                        .addMatchingUsage(AudioAttributes.USAGE_MEDIA);

            AudioFormat.Builder fBuilder = new AudioFormat.Builder()
                    .setEncoding(ENCODING_PCM_16BIT)
                    .setChannelMask(CHANNEL_MASK_STEREO)
                    .setSampleRate(sampleRate);

            // SAMPLES_PER_READ << 1 = 2048 bytes, the size of one read block; the format is stereo
            // whatever channelCount was passed to the encoder.
            recorder = new AudioRecord.Builder()
                    .setBufferSizeInBytes(SAMPLES_PER_READ << 1)
                    .setAudioPlaybackCaptureConfig(builder.build())
                    .setAudioFormat(fBuilder.build())
                    .build();

            recorder.startRecording();
            // Set only after recording has begun, so a failure while building leaves the flag
            // false and no loop starts.
            running.set(true);

            handler = _handler;
            encodeThread = WorkerThread.createAndStart("Audio Encoding Handler");
            // The capture loop runs on its own thread so start returns immediately.
            StreamUtils.startThread(this::runCapture);

        } catch (Exception e)
        {
            Logger.logException(e);
            if (errorListener != null) errorListener.onError();
        }
    }

    public void setErrorListener(CaptureErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    private void runCapture() {
        captureLoop();
    }

    private void captureLoop() {

        Logger.logInfo("executeAudioCapture start");
        int ret = 0;
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
        short[] buffer = new short[SAMPLES_PER_READ];
        // read gives the number of shorts read or a negative error code; the loop ends on an error
        // or once running is cleared, and a count of 0 still queues an empty chunk.
        while (running.get() && (ret = recorder.read(buffer, 0, SAMPLES_PER_READ)) > -1) {
            queueSamples(buffer, ret);
        }

        // ret is negative only when a read failed; a loop ended by stopping keeps the last count,
        // 0 or more, so no error is reported.
        if (ret <= -1)
        {
            Logger.logError("AudioRecord read error");
            if (errorListener != null) errorListener.onError();
        }
        Logger.logInfo("executeAudioCapture end");
    }
    private void encodeChunk(byte[] chunk) {
        AudioEncoder.EncodedChunk ec = null;
        // Shares the lock with stopCapture, so an encode is never in progress while the encoder is
        // released, and chunks arriving after stop find null and are dropped.
        synchronized (this) {
            if (encoder != null)
                ec = encoder.encode(chunk);
        }
        // Nothing is sent when the encoder was released or encode returned no chunk.
        if (ec != null)
        {
            sendMediaData(ec.timestamp, ec.data);
        }
    }

    private void queueSamples(final short[] buffer, final int samples) {
        // A new array per block is needed because the short buffer is overwritten by the next read
        // before the encoding thread gets to it; e.g. 1024 samples give 2048 bytes in native byte
        // order.
        byte[] chunk = new byte[samples << 1];

        ByteBuffer
                .wrap(chunk)
                .order(ByteOrder.nativeOrder())
                .asShortBuffer()
                .put(buffer, 0, samples);

        if (encodeThread != null) encodeThread.post(() -> encodeChunk(chunk));
    }

    private void sendMediaData(long timestamp, byte[] data)
    {
        Message msg = Message.obtain();
        msg.obj = new MediaData(timestamp, data);

        if (handler != null)
            handler.sendMessage(msg);
    }

    private void stopCapture() {
        try {
            Logger.logInfo("stopCapture");
            // Stopping an idle capture only logs, because the catch below swallows this.
            if (!running.get()) throw new Exception("not started");
            // Cleared first so the capture loop exits after its current read.
            running.set(false);
            if(recorder != null) {
                recorder.stop();
            }
            Logger.logInfo("audio close 1 ok");
            if (recorder != null) recorder.release();
            recorder = null;
            Logger.logInfo("audio close 2 ok");
            synchronized (this) {
                if (encoder != null) encoder.release();
                encoder = null;
            }
            Logger.logInfo("audio close 3 ok");
            // quit2 discards any chunks still queued for encoding.
            if (encodeThread != null) encodeThread.quit2();
            encodeThread = null;
            Logger.logInfo("audio close 4 ok");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void stopAndJoin() {
        // Stopping runs on its own thread, and join gives up after 5000 ms, so the caller never
        // waits longer even if release hangs.
        Thread th = StreamUtils.startThread(this::stopCapture);
        try {
            th.join(5000);
            Logger.logError("audio close completed");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}

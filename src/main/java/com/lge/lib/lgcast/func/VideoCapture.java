/*
 * Mirrors a MediaProjection into an H.264 MPEG-2 transport stream and forwards each frame payload
 * as a MediaData message. startCapture points a virtual display at a MediaRecorder surface whose
 * output goes into a pipe. A reader thread pulls 188-byte packets from the pipe's other end and
 * posts copies to the extract thread. There, parseTsPacket learns the PMT and video PIDs from the
 * PAT and PMT and assembles PES payloads, sending each finished payload when the next one begins.
 * stopCapture tears everything down on a helper thread and waits for it.
 */
package com.lge.lib.lgcast.func;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.Process;

import com.lge.lib.lgcast.common.Logger;
import com.lge.lib.lgcast.common.Utils;
import com.lge.lib.lgcast.common.WorkerThread;
import com.lge.lib.lgcast.iface.CaptureErrorListener;
import com.lge.lib.lgcast.iface.MediaData;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoCapture {
    private MediaRecorder recorder = null;
    private VirtualDisplay virtualDisplay = null;

    private ParcelFileDescriptor readPipe = null;
    private ParcelFileDescriptor writePipe = null;

    private WorkerThread displayThread = null;
    private WorkerThread extractThread = null;

    private Handler outputHandler = null;
    /**
     * Gate for the reader loop: set true only after the recorder has started, and cleared first in
     * releaseCapture so the loop exits at its next check.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);

    /**
     * Holds -1 until a PAT packet has been parsed; videoPid likewise stays -1 until a PMT packet
     * has been parsed.
     */
    private int pmtPid = -1;

    private int videoPid = -1;
    /**
     * Copy of the last payload whose frame type was 7; it stays null until one arrives.
     */
    private byte[] codecConfig = null;
    /**
     * Collects the payload bytes of the PES currently being received, across several TS packets.
     */
    private ByteArrayOutputStream pesBuffer = new ByteArrayOutputStream();
    /**
     * PTS from the header that opened the buffered PES, so each flushed payload carries the
     * timestamp of its own start.
     */
    private long lastPts = 0;
    /**
     * Number of times the config has been re-sent since the last type-7 payload; the count is
     * capped at 5.
     */
    private int configResendCount = 0;

    private CaptureErrorListener errorListener = null;

    public void setErrorListener(CaptureErrorListener listener) {
        this.errorListener = listener;
    }

    /**
     * Rebuilds the recorder with the same settings as startCapture, but with the new size and
     * bitrate. Every setter must be called again in this order, because reset returns the recorder
     * to its initial state. It needs an earlier startCapture, since recorder, writePipe and
     * virtualDisplay are null before that. Failures are only logged; the error listener is not
     * called.
     */
    public void resizeRecorder(int width, int height, int kbps) {
        try {
            recorder.reset();
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_2_TS);
            recorder.setOutputFile(writePipe.getFileDescriptor());
            recorder.setVideoSize(width, height);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoFrameRate(30);
            recorder.setVideoEncodingBitRate(kbps * 1000);
            recorder.prepare();

            // The display is resized and moved to the new surface, which exists only after
            // prepare, before recording restarts.
            virtualDisplay.resize(width, height, 8);
            virtualDisplay.setSurface(recorder.getSurface());

            recorder.start();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Argument checks, restart handling and setup all run inside one try. Any failure is logged
     * and reported once to the error listener, if one is set.
     */
    public void startCapture(int width, int height, int kbps, MediaProjection mediaProjection,
                             Handler outputHandler) {
        try {
            Logger.debug("startCapture (%d x %d)", width, height);

            if (mediaProjection == null || outputHandler == null) {
                throw new Exception("Invalid arguments");
            }

            // A second start first tears down the running session; stopCapture waits up to 5 s for
            // that.
            if (capturing.get() == true) {
                stopCapture();
            }

            // createPipe returns the read end first and the write end second. The recorder writes
            // into the write end, and executeVideoCapture reads from the read end.
            ParcelFileDescriptor[] pipeFds = ParcelFileDescriptor.createPipe();
            readPipe = new ParcelFileDescriptor(pipeFds[0]);
            writePipe = new ParcelFileDescriptor(pipeFds[1]);

            recorder = new MediaRecorder();
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_2_TS);
            recorder.setOutputFile(writePipe.getFileDescriptor());
            recorder.setVideoSize(width, height);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoFrameRate(30);
            recorder.setVideoEncodingBitRate(kbps * 1000);
            // prepare must come before getSurface, because the input surface is only available
            // after it.
            recorder.prepare();

            // The worker's handler is passed with the display, so display callbacks would run on
            // that thread; the callback here is null.
            displayThread = WorkerThread.create("Virtual Display Handler");
            virtualDisplay = mediaProjection.createVirtualDisplay("LGCastVirtualDisplay",
                    width, height, 8,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(),
                    null, displayThread.getHandler());

            recorder.start();
            capturing.set(true);

            // Both the output handler and the extract thread are set before the reader starts, so
            // dispatchPacket and sendMediaData find them.
            this.outputHandler = outputHandler;
            extractThread = WorkerThread.create("Video Extract Handler");
            Utils.startThread(this::runVideoCapture);
        } catch (Exception e) {
            Logger.error(e);
            if (errorListener != null) {
                errorListener.onError();
            }
        }
    }

    /**
     * Runs only on the extract thread, so the PID, buffer, PTS and counter fields are touched by
     * that thread alone. Input that is not exactly 188 bytes is dropped.
     */
    private void parseTsPacket(byte[] packet) {
        TsPacket tsPacket = null;

        if(packet == null || packet.length != 188) {
            return;
        }

        tsPacket = new TsPacket(packet);

        if(tsPacket == null) {
            return;
        }

        if(tsPacket.pid == videoPid) {
            PesHeader pesHeader = new PesHeader(tsPacket.payloadUnitStart, packet, tsPacket.payloadOffset);

            // pesStart of 1 means this packet opens a new PES, so the buffer now holds the whole
            // previous one.
            if (pesHeader.pesStart == 1) {
                if (pesBuffer.size() > 0) {
                    byte[] pesData = pesBuffer.toByteArray();
                    pesBuffer.reset();

                    // NAL unit type after the 4-byte start code: 7 = SPS, 5 = IDR slice
                    byte frameType = (byte) (pesData[4] & 0x0F);
                    // Trace: a type-7 payload is saved and the counter is reset. The next five
                    // type-5 payloads are each preceded by a copy of it with the same PTS. A sixth
                    // type-5 payload goes out alone until another type-7 payload arrives.
                    if (frameType == 0x07) {
                        configResendCount = 0;
                        codecConfig = Utils.copyOf(pesData);
                    } else if (frameType == 0x05 && configResendCount < 5) {
                        sendMediaData(lastPts, codecConfig);
                        configResendCount++;
                    }

                    // The payload itself is always sent after any config copy, so the receiver
                    // gets the config first.
                    sendMediaData(lastPts, pesData);
                }

                lastPts = pesHeader.pts;
            }

            // Every video packet, including the one that opened the PES, adds its payload bytes
            // from dataOffset on.
            pesBuffer.write(packet, pesHeader.dataOffset, pesHeader.dataLength);
        } else if(tsPacket.pid == 0)  // PAT
        {
            // Every PAT packet overwrites pmtPid, and every PMT packet overwrites videoPid.
            PatParser pat = new PatParser(tsPacket.payloadUnitStart, packet, tsPacket.payloadOffset);
            pmtPid = pat.pmtPid;
        } else if(tsPacket.pid == pmtPid) {
            PmtParser pmt = new PmtParser(tsPacket.payloadUnitStart, packet, tsPacket.payloadOffset);
            videoPid = pmt.videoPid;
        }
    }

    /**
     * Fills the packet array over as many reads as needed and dispatches only complete 188-byte
     * packets. For example, reads of 100 and then 88 bytes move tsIndex to 100, then 188, which
     * triggers dispatch and a reset to 0. A read returning zero or less ends the loop, as does a
     * cleared capturing flag.
     */
    private void executeVideoCapture() {
        Logger.debug("executeVideoCapture start");

        Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY);

        byte[] tsPacket = new byte[188];
        int tsIndex = 0;

        FileInputStream fis = new FileInputStream(readPipe.getFileDescriptor());

        while(capturing.get() == true) {
            int readLen = 0;
            readLen = Utils.read(fis, tsPacket, tsIndex, tsPacket.length - tsIndex);

            if(readLen <= 0) {
                break;
            }

            tsIndex += readLen;

            if(tsIndex == tsPacket.length) {
                dispatchPacket(tsPacket);
                tsIndex = 0;
            }
        }

        Logger.debug("executeVideoCapture end");
    }

    /**
     * Copies the packet because the reader reuses the same array for its next read while the
     * posted task may still be queued.
     */
    private void dispatchPacket(byte[] packet) {
        final byte[] packet2 = Utils.copyOf(packet);
        if(extractThread != null) {
            extractThread.post(() -> handlePacket(packet2));
        }
    }

    private void handlePacket(byte[] packet) {
        parseTsPacket(packet);
    }

    private void runVideoCapture() {
        executeVideoCapture();
    }

    /**
     * The MediaData wraps the PTS and bytes as given; msg.what stays at its default.
     */
    private void sendMediaData(long pts, byte[] muxedData) {
        Message msg = Message.obtain();
        msg.obj = new MediaData(pts, muxedData);
        if(outputHandler != null) {
            outputHandler.sendMessage(msg);
        }
    }

    /**
     * Steps run in a fixed order: clear the flag, stop and release the recorder, close both pipe
     * ends, release the display, then quit both workers. It throws "not started" when nothing is
     * capturing, and that error is only logged. An exception at any step skips the steps after it.
     */
    private void releaseCapture() {
        try {
            Logger.debug("stopCapture");

            if (capturing.get() == false) {
                throw new Exception("not started");
            }

            capturing.set(false);

            if (recorder != null) {
                recorder.stop();
            }

            Logger.debug("video close 1 ok");

            if (recorder != null) {
                recorder.release();
            }

            recorder = null;

            Logger.debug("video close 2 ok");

            if (writePipe != null) {
                writePipe.close();
            }

            writePipe = null;

            Logger.debug("video close 3 ok");

            if (readPipe != null) {
                readPipe.close();
            }

            readPipe = null;

            Logger.debug("video close 4 ok");

            if (virtualDisplay != null) {
                virtualDisplay.release();
            }

            virtualDisplay = null;

            Logger.debug("video close 5 ok");

            if (displayThread != null) {
                displayThread.quit();
            }

            displayThread = null;

            Logger.debug("video close 6 ok");

            if (extractThread != null) {
                extractThread.quit();
            }

            extractThread = null;

            Logger.debug("video close 7 ok");
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * releaseCapture runs on its own thread, and the caller waits at most 5000 ms. On timeout this
     * returns while the release goes on in the background.
     */
    public void stopCapture() {
        Thread th = Utils.startThread(this::releaseCapture);
        try {
            th.join(5000);
            Logger.debug("video close completed");
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}

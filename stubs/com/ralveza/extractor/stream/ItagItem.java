// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.stream;

public class ItagItem {
    private final String videoId;
    private final long approxDurationMs;

    public ItagItem(String videoId, long approxDurationMs) {
        this.videoId = videoId;
        this.approxDurationMs = approxDurationMs;
    }

    public String getVideoId() { return videoId; }

    public long getApproxDurationMs() { return approxDurationMs; }
}

// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.stream;

import com.ralveza.extractor.Image;
import com.ralveza.extractor.InfoItem;

import java.util.List;

public class StreamInfoItem extends InfoItem {
    private final String uploaderName;
    private final long duration;
    private final StreamType streamType;

    public StreamInfoItem(String url, String name, List<Image> thumbnails, String uploaderName, long duration, StreamType streamType) {
        super(url, name, thumbnails);
        this.uploaderName = uploaderName;
        this.duration = duration;
        this.streamType = streamType;
    }

    public String getUploaderName() { return uploaderName; }

    /** Seconds; -1 for live streams. */
    public long getDuration() { return duration; }

    public StreamType getStreamType() { return streamType; }
}

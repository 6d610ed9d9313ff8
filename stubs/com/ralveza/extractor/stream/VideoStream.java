// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.stream;

public class VideoStream {
    private final String id;
    private final String content;
    private final int height;
    private final ItagItem itagItem;

    public VideoStream(String id, String content, int height, ItagItem itagItem) {
        this.id = id;
        this.content = content;
        this.height = height;
        this.itagItem = itagItem;
    }

    public String getId() { return id; }

    /** Playable URL. */
    public String getContent() { return content; }

    public int getHeight() { return height; }

    public ItagItem getItagItem() { return itagItem; }
}

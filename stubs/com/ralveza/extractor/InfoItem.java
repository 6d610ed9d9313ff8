// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor;

import java.util.List;

public abstract class InfoItem {
    private final String url;
    private final String name;
    private final List<Image> thumbnails;

    protected InfoItem(String url, String name, List<Image> thumbnails) {
        this.url = url;
        this.name = name;
        this.thumbnails = thumbnails;
    }

    public String getUrl() { return url; }

    public String getName() { return name; }

    public List<Image> getThumbnails() { return thumbnails; }
}

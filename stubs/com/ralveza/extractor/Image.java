// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor;

public class Image {
    private final String url;

    public Image(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

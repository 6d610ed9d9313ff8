// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor;

/** A page cursor: the URL that lists the page. */
public class Page {
    private final String url;

    public Page(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.downloader;

/** A GET of one URL. */
public class Request {
    private final String url;

    public Request(String url) {
        this.url = url;
    }

    public String url() { return url; }
}

// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.downloader;

import java.io.IOException;

/** The app supplies the HTTP transport (musiconline.PipeDownloader); the extractor only sends GETs. */
public abstract class Downloader {
    public abstract Response execute(Request request) throws IOException;
}

// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.downloader;

import java.io.IOException;
import java.util.Collections;

/** The app supplies the HTTP transport (musiconline.PipeDownloader). */
public abstract class Downloader {
    public abstract Response execute(Request request) throws IOException;

    public Response get(String url) throws IOException {
        return execute(new Request("GET", url, Collections.emptyMap(), null));
    }
}

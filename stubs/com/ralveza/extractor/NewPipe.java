// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor;

import com.ralveza.extractor.downloader.Downloader;
import com.ralveza.extractor.downloader.Request;
import com.ralveza.extractor.downloader.Response;
import com.ralveza.extractor.exceptions.ExtractionException;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;

import standin.content.ContentServer;

public class NewPipe {
    private static Downloader downloader;

    public static void init(Downloader d) {
        downloader = d;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static StreamingService getService(int serviceId) throws ExtractionException {
        if (serviceId != ServiceList.YouTube.getServiceId()) throw new ExtractionException("No service " + serviceId, null);
        return ServiceList.YouTube;
    }

    /** GETs a content-server URL (a path is put on the base URL from the content server setting) and parses its JSON. */
    public static <T> T fetchJson(String url, Class<T> type) throws IOException {
        if (downloader == null) throw new IOException("NewPipe.init was not called");
        Response r = downloader.execute(new Request(url.startsWith("/") ? ContentServer.url() + url : url));
        if (r.responseCode() != 200) throw new IOException("HTTP " + r.responseCode() + " for " + url);
        try {
            Object v = new JSONTokener(r.responseBody()).nextValue();
            if (type.isInstance(v)) return type.cast(v);
        } catch (JSONException e) {
            throw new ExtractionException("Bad reply from " + url, e);
        }
        throw new ExtractionException("Bad reply from " + url, null);
    }
}

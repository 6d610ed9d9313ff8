// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.downloader;

import java.util.List;
import java.util.Map;

public class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;

    public Request(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend) {
        this.httpMethod = httpMethod;
        this.url = url;
        this.headers = headers;
        this.dataToSend = dataToSend;
    }

    public String httpMethod() { return httpMethod; }

    public String url() { return url; }

    public Map<String, List<String>> headers() { return headers; }

    /** Body to send, null for GET. */
    public byte[] dataToSend() { return dataToSend; }
}

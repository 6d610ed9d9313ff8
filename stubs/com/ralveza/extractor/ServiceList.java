// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0);
}

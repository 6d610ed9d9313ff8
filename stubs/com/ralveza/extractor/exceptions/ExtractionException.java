// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.exceptions;

import java.io.IOException;

/** An IOException, so that callers catching IOException (MusicPagingSource) see every failure. */
public class ExtractionException extends IOException {
    public ExtractionException(String message, Throwable cause) {
        super(message, cause);
    }
}

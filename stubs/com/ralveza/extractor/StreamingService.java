// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor;

import com.ralveza.extractor.exceptions.ExtractionException;
import com.ralveza.extractor.services.youtube.extractors.YoutubeSearchExtractor;
import com.ralveza.extractor.stream.StreamExtractor;
import com.ralveza.extractor.suggestion.SuggestionExtractor;

public class StreamingService {
    private final int serviceId;

    StreamingService(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    /**
     * Every service here gives a YouTube search extractor; in NewPipe each service subclass
     * supplies its own.
     */
    public YoutubeSearchExtractor getSearchExtractor(String query) {
        return new YoutubeSearchExtractor(query);
    }

    public StreamExtractor getStreamExtractor(String url) throws ExtractionException {
        return new StreamExtractor(url);
    }

    public SuggestionExtractor getSuggestionExtractor() {
        return new SuggestionExtractor();
    }
}

// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.stream;

public enum StreamType { VIDEO_STREAM, LIVE_STREAM, AUDIO_LIVE_STREAM }

// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.stream;

import com.ralveza.extractor.NewPipe;
import com.ralveza.extractor.exceptions.ExtractionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads one watch URL's title and video streams from the content server. */
public class StreamExtractor {
    private static final Pattern ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/|/v/)([\\w-]{11})");
    private final String videoId;
    private String name;
    private final List<VideoStream> videoStreams = new ArrayList<>();

    public StreamExtractor(String url) throws ExtractionException {
        Matcher m = ID.matcher(url == null ? "" : url);
        if (!m.find()) throw new ExtractionException("Not a stream URL: " + url, null);
        videoId = m.group(1);
    }

    public void fetchPage() throws IOException {
        JSONObject o = NewPipe.fetchJson("/stream?v=" + videoId, JSONObject.class);
        try {
            name = o.getString("title");
            long durationMs = o.getLong("duration") * 1000;
            JSONArray a = o.getJSONArray("streams");
            videoStreams.clear();
            for (int i = 0; i < a.length(); i++) {
                JSONObject s = a.getJSONObject(i);
                videoStreams.add(new VideoStream(s.getString("id"), s.getString("url"), s.getInt("height"), new ItagItem(videoId, durationMs)));
            }
        } catch (JSONException e) {
            throw new ExtractionException("Bad stream info for " + videoId, e);
        }
    }

    public String getName() { return name; }

    public List<VideoStream> getVideoStreams() { return videoStreams; }
}

// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.suggestion;

import com.ralveza.extractor.NewPipe;

import org.json.JSONArray;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SuggestionExtractor {
    public List<String> suggestionList(String query) throws IOException {
        JSONArray a = NewPipe.fetchJson("/suggest?q=" + URLEncoder.encode(query, "UTF-8"), JSONArray.class);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.optString(i));
        return out;
    }
}

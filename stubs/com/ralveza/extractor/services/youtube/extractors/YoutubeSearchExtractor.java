// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor.services.youtube.extractors;

import com.ralveza.extractor.Image;
import com.ralveza.extractor.InfoItem;
import com.ralveza.extractor.InfoItemsPage;
import com.ralveza.extractor.NewPipe;
import com.ralveza.extractor.Page;
import com.ralveza.extractor.exceptions.ExtractionException;
import com.ralveza.extractor.stream.StreamInfoItem;
import com.ralveza.extractor.stream.StreamType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Paged search on the content server; every getPage call fetches again. */
public class YoutubeSearchExtractor {
    private final String query;
    private InfoItemsPage initialPage;

    public YoutubeSearchExtractor(String query) {
        this.query = query;
    }

    public void fetchPage() throws IOException {
        initialPage = getPage(new Page("/search?q=" + URLEncoder.encode(query, "UTF-8") + "&page=1"));
    }

    public InfoItemsPage getInitialPage() {
        return initialPage;
    }

    public InfoItemsPage getPage(Page page) throws IOException {
        if (page == null || page.getUrl() == null || page.getUrl().isEmpty()) throw new IOException("No page URL");
        JSONObject o = NewPipe.fetchJson(page.getUrl(), JSONObject.class);
        try {
            List<InfoItem> items = new ArrayList<>();
            JSONArray a = o.getJSONArray("items");
            for (int i = 0; i < a.length(); i++) {
                JSONObject s = a.getJSONObject(i);
                items.add(new StreamInfoItem(s.getString("url"), s.getString("title"), Collections.singletonList(new Image(s.getString("thumbnail"))),
                        s.getString("uploader"), s.getLong("duration"), StreamType.valueOf(s.getString("streamType"))));
            }
            return new InfoItemsPage(items, o.isNull("nextPage") ? null : new Page(o.getString("nextPage")));
        } catch (JSONException | IllegalArgumentException e) {
            throw new ExtractionException("Bad search page " + page.getUrl(), e);
        }
    }
}

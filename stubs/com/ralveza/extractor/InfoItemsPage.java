// Replacement for the renamed stream/search extractor library (com.ralveza.extractor), written from this app's callers.
package com.ralveza.extractor;

import java.util.List;

public class InfoItemsPage {
    private final List<InfoItem> items;
    private final Page nextPage;

    public InfoItemsPage(List<InfoItem> items, Page nextPage) {
        this.items = items;
        this.nextPage = nextPage;
    }

    public List<InfoItem> getItems() { return items; }

    /** Null on the last page. */
    public Page getNextPage() { return nextPage; }
}

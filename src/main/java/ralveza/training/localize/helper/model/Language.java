/*
 * One row of a language list: a code and display name fixed at construction, plus a selected flag
 * that starts false; it is Serializable so it can ride inside DataAds.
 */
package ralveza.training.localize.helper.model;

import java.io.Serializable;

public class Language implements Serializable {
    private final String languageCode;
    private final String name;
    private boolean selected;

    public Language(String languageCode, String name) {
        this.languageCode = languageCode;
        this.name = name;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

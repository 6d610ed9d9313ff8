/*
 * Callback interface that hands a clicked Language item to its listener.
 */
package ralveza.training.localize.helper;

import ralveza.training.localize.helper.model.Language;

public interface ItemListener {
    public void onItemClickListener(Language language);
}

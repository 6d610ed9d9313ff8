// Replacement for com.yarolegovich.discretescrollview, written from this app's callers.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: the item's distance from the centre in item widths (0 = current item). */
    void transformItem(View item, float position);
}

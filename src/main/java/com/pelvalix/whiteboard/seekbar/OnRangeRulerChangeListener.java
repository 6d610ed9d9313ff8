/*
 * Callback through which the ruler slider reports its new integer value.
 */
package com.pelvalix.whiteboard.seekbar;

public interface OnRangeRulerChangeListener {
    void onValueChanged(int currentValue);
}

// Replacement for com.yarolegovich.discretescrollview, written from this app's callers.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Scales items from 1 at the centre down to minScale one item away. */
public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer t = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            t.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return t;
        }
    }
}

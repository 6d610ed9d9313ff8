// Replacement for com.jarvislau.destureviewbinder.GestureViewBinder (pinch-zoom and drag), written from this app's callers.
package com.jarvislau.destureviewbinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

/** Touches the group does not hand to a child pinch-zoom (two fingers) and drag (one finger) the target view. */
public class GestureViewBinder {
    private final ViewGroup group;
    private final View target;
    private final ScaleGestureDetector scaleDetector;
    private boolean fullGroup;
    private float lastX = Float.NaN, lastY;

    @SuppressLint("ClickableViewAccessibility")
    private GestureViewBinder(Context context, ViewGroup group, View target) {
        this.group = group;
        this.target = target;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float s = Math.max(fullGroup ? 1f : 0.3f, Math.min(5f, target.getScaleX() * d.getScaleFactor()));
                target.setScaleX(s);
                target.setScaleY(s);
                fit();
                return true;
            }
        });
        group.setOnTouchListener((v, e) -> {
            scaleDetector.onTouchEvent(e);
            int action = e.getActionMasked();
            if (e.getPointerCount() > 1 || scaleDetector.isInProgress() || action == MotionEvent.ACTION_UP) {
                lastX = Float.NaN;
            } else if (action == MotionEvent.ACTION_MOVE && !Float.isNaN(lastX)) {
                target.setTranslationX(target.getTranslationX() + e.getX() - lastX);
                target.setTranslationY(target.getTranslationY() + e.getY() - lastY);
                fit();
            }
            if (e.getPointerCount() == 1 && action != MotionEvent.ACTION_UP) {
                lastX = e.getX();
                lastY = e.getY();
            }
            return true;
        });
    }

    public static GestureViewBinder bind(Context context, ViewGroup group, View target) {
        return new GestureViewBinder(context, group, target);
    }

    /** true: the target never zooms below its size nor moves to uncover the group. */
    public GestureViewBinder setFullGroup(boolean fullGroup) {
        this.fullGroup = fullGroup;
        fit();
        return this;
    }

    private void fit() {
        if (!fullGroup) return;
        target.setTranslationX(clamp(target.getTranslationX(), target.getLeft(), target.getWidth(), group.getWidth()));
        target.setTranslationY(clamp(target.getTranslationY(), target.getTop(), target.getHeight(), group.getHeight()));
    }

    /** Keeps the scaled span (pivot at its centre) over [0, outer]. */
    private float clamp(float t, int start, int size, int outer) {
        float half = size * target.getScaleX() / 2f, centre = start + size / 2f;
        float min = outer - half - centre, max = half - centre;
        return min > max ? (min + max) / 2f : Math.max(min, Math.min(max, t));
    }
}

// Replacement for com.github.florent37.viewanimator.ViewAnimator (fluent animator on android.animation), written from this app's callers.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final View view;
    private final List<ValueAnimator> animators = new ArrayList<>();
    private long duration = 3000;
    private Interpolator interpolator;
    private int repeatCount;
    private int repeatMode = ValueAnimator.RESTART;
    private AnimatorSet set;

    private ViewAnimator(View view) {
        this.view = view;
    }

    /**
     * Takes one view and keeps the chain on this class; the library's animate takes several views
     * and returns a separate AnimationBuilder that holds duration and start.
     */
    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** One value animates from the current rotation to it. */
    public ViewAnimator rotation(float... rotation) {
        animators.add(ObjectAnimator.ofFloat(view, View.ROTATION, rotation));
        return this;
    }

    public ViewAnimator duration(long millis) {
        duration = millis;
        return this;
    }

    public ViewAnimator interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator repeatCount(int count) {
        repeatCount = count;
        return this;
    }

    public ViewAnimator repeatMode(int mode) {
        repeatMode = mode;
        return this;
    }

    public ViewAnimator start() {
        for (ValueAnimator a : animators) {
            a.setRepeatCount(repeatCount);
            a.setRepeatMode(repeatMode);
        }
        set = new AnimatorSet();
        set.playTogether(new ArrayList<Animator>(animators));
        set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        set.start();
        return this;
    }

    public void cancel() {
        if (set != null) set.cancel();
    }
}

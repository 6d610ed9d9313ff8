package pririrex;

import android.animation.AnimatorListenerAdapter;

/** Animator listener with empty callbacks, so callers override only the ones they need. */
public class AnimListenerImpl extends AnimatorListenerAdapter {
}

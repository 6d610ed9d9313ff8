/*
 * Runs one star's entrance animation when RatingBarLayout.setStarAnimation posts it through the
 * layout's Handler. It adds a listener just before starting, so when the animation starts the star
 * becomes visible, and if it is the layout's first normal star the circle pulse starts too; end,
 * cancel and repeat events do nothing.
 */
package com.syvifen.rating.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

class StarAnimationRunnable implements Runnable {
    final RatingBarLayout layout;
    final ObjectAnimator objectAnimator;
    final ImageView imgStar;

    StarAnimationRunnable(RatingBarLayout layout, ObjectAnimator objectAnimator, ImageView imgStar) {
        this.layout = layout;
        this.objectAnimator = objectAnimator;
        this.imgStar = imgStar;
    }

    @Override
    public final void run() {
        // The listener is added each time run executes, so it is attached to the animator when the
        // delayed post fires.
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // the first star starting kicks off the circle pulse
                if (imgStar == layout.firstNormalStar) {
                    layout.startCirclePulse();
                }
                // Visibility is set at start so a star hidden beforehand appears as its scale and
                // alpha begin.
                imgStar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

}

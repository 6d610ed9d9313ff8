/*
 * Draws a single stroked circle and animates it as a ring that shrinks and fades. onMeasure takes
 * the full offered size and derives the largest and smallest radius from the width. start builds
 * three 480 ms animators on its first call and then runs them together. Only the radius animator
 * triggers a redraw, while the stroke and alpha animators just update fields that onDraw reads.
 * end jumps each animator to its final value.
 */
package com.syvifen.rating.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.syvifen.rating.R;

public class CircleAnimation extends View {
    private Paint paint;

    private float currentRadius;
    private float strokeWidth;
    private float alphaFraction;

    private ValueAnimator radiusAnimator;
    private ValueAnimator strokeWidthAnimator;
    private ValueAnimator alphaAnimator;

    private float minRadius;
    private float maxRadius;
    private int viewWidth;
    private int viewHeight;

    public CircleAnimation(Context context) {
        this(context, null);
    }

    public CircleAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // This is only an initial colour, because onDraw sets its own colour before each draw.
        paint.setColor(ContextCompat.getColor(context, R.color.br_bg_dialog_equalizer));
    }

    public final void end() {
        if (radiusAnimator != null) radiusAnimator.end();
        if (strokeWidthAnimator != null) strokeWidthAnimator.end();
        if (radiusAnimator != null) alphaAnimator.end();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        // alphaFraction runs from 0 to 1 and is scaled to the 0–255 paint range, so 0.5 becomes
        // 127.
        paint.setAlpha((int) (alphaFraction * 255));
        paint.setColor(getResources().getColor(R.color.br_star_selected));
        // The centre is not the middle of the view: a 200×150 view draws around (80, 100).
        canvas.drawCircle((float) (viewWidth / 2.5), (float) (viewHeight / 1.5), currentRadius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getSize ignores the mode, so the view takes the whole offered size even for
        // wrap_content.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        maxRadius = (float) viewWidth / 2.0f;
        // The minimum is truncated to an int: a width of 200 gives a maximum of 100 and a minimum
        // of 31.
        minRadius = (int) (maxRadius * 0.3125f);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public final void start() {
        // The radii are read only when the animators are first built, so later size changes do not
        // affect them, and calling start before measurement fixes both radii at 0.
        if (this.radiusAnimator == null) {
            radiusAnimator = ValueAnimator.ofFloat(maxRadius, minRadius);
            radiusAnimator.setDuration(480L);
            radiusAnimator.setInterpolator(new DecelerateInterpolator());
            radiusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    // This is the only listener that invalidates, and the other two animators
                    // share its duration and start with it, so their values are redrawn on the
                    // same frames.
                    currentRadius = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });

            // The stroke thins linearly from 6 to 3 pixels as the ring shrinks.
            strokeWidthAnimator = ValueAnimator.ofFloat(6f, 3f);
            strokeWidthAnimator.setDuration(480)
            ;
            strokeWidthAnimator.setInterpolator(new LinearInterpolator());
            strokeWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    strokeWidth = (float) animation.getAnimatedValue();
                }
            });

            // Fades in over the first 120 units, then fades out over the remaining 360
            alphaAnimator = ValueAnimator.ofFloat(0f, 120f, 480f);
            alphaAnimator.setDuration(480L);
            alphaAnimator.setInterpolator(new LinearInterpolator());
            alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    // For example, progress 60 gives 0.5, and progress 300 gives 1 − 180/360 =
                    // 0.5.
                    if (progress <= 120) alphaFraction = progress / 120;
                    if (progress > 120) alphaFraction = 1 - (progress - 120) / 360;
                }
            });
        }

        // Calling start again restarts all three animators from their first values.
        radiusAnimator.start();
        strokeWidthAnimator.start();
        alphaAnimator.start();
    }
}

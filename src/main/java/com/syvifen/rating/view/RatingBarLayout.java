/*
 * Builds a five-star rating widget from an inflated layout, where each position holds a normal
 * star and a selected star over it, with three circle views that pulse. Construction reads the
 * drawable and size attributes, inflates the layout, queues a staggered entrance animation for the
 * normal stars, wires the clicks and applies drawables and sizes through initStar, which every
 * setter calls again. A click on star k records k, fades stars 1 to k to their selected image and
 * the rest back to normal, stops the pulse and notifies the listener. All delayed work runs
 * through one Handler, and the pulse loop reads a shared stop flag before it reschedules itself.
 */
package com.syvifen.rating.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.syvifen.rating.R;
import com.syvifen.rating.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout showing five animated rating stars.
 */
public class RatingBarLayout extends ConstraintLayout implements View.OnClickListener {
    /**
     * Package-visible so StarAnimationRunnable can tell when the first star's entrance starts and
     * begin the circle pulse.
     */
    AppCompatImageView firstNormalStar;
    /**
     * Set by stopAnimation and cleared by startCirclePulse; the pulse loop in setAnimation
     * reschedules only while it is false.
     */
    private boolean checkAnimationStop;
    /**
     * Star edge sizes in pixels, where 0 means the layout's own size is kept; starSizeBig, when
     * nonzero, applies only to the fifth star.
     */
    private float starSize;
    private float starSizeBig;
    private CircleAnimation circle1;
    private CircleAnimation circle2;
    private CircleAnimation circle3;
    private Context context;
    private AppCompatImageView fifthNormalStar;
    private AppCompatImageView fifthSelectedStar;
    private AppCompatImageView fourthNormalStar;
    private AppCompatImageView fourthSelectedStar;
    /**
     * Created on the thread that builds the view and used for every delayed entrance, click swap
     * and pulse step.
     */
    private Handler handler = new Handler();
    private Drawable imgStarNormal;
    private Drawable imgStarSelected;
    /**
     * Filled once by initStar in first-to-fifth order, so index 4 is the star that takes
     * starSizeBig.
     */
    private List<AppCompatImageView> listStarNormal = new ArrayList<>();
    private List<AppCompatImageView> listStarSelected = new ArrayList<>();
    /**
     * Rating from the last click, 1 to 5, or 0 after attach or after a click on a view that
     * matches no star id.
     */
    private int numberOfStar;
    private OnClickStarListener onClickStarListener;
    private AppCompatImageView secondNormalStar;
    private AppCompatImageView secondSelectedStar;
    private AppCompatImageView thirdNormalStar;
    private AppCompatImageView thirdSelectedStar;
    private AppCompatImageView firstSelectedStar;

    /**
     * Without attributes the drawables and sizes stay unset, so initStar keeps the layout's own
     * images and sizes.
     */
    public RatingBarLayout(Context context) {
        super(context);
        this.context = context;
        initLayout(context);
        setOnClickStar();
        initStar();
    }

    public RatingBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read before initStar so that the first pass already applies the custom
        // drawables and sizes.
        handleAttributes(attrs);
        // initLayout has to run before setOnClickStar and initStar, because both use the star
        // views it looks up.
        initLayout(context);
        setOnClickStar();
        initStar();
    }

    public RatingBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        handleAttributes(attrs);
        initLayout(context);
        setOnClickStar();
        initStar();
    }

    @SuppressLint("ResourceType")
    public void setImgStarNormal(@DimenRes int imgStarNormal) {
        this.imgStarNormal = ContextCompat.getDrawable(context, imgStarNormal);
        initStar();
    }

    @SuppressLint("ResourceType")
    public void setImgStarSelected(@DimenRes int imgStarSelected) {
        this.imgStarSelected = ContextCompat.getDrawable(context, imgStarSelected);
        initStar();
    }

    public void setStarSize(float starSize) {
        this.starSize = starSize;
        initStar();
    }

    public void setStarSizeBig(float starSizeBig) {
        this.starSizeBig = starSizeBig;
        initStar();
    }

    public void setImgStarNormal(Drawable imgStarNormal) {
        this.imgStarNormal = imgStarNormal;
        initStar();
    }

    public void setImgStarSelected(Drawable imgStarSelected) {
        this.imgStarSelected = imgStarSelected;
        initStar();
    }

    public void setStarSize(@DimenRes int starSize) {
        // getDimension returns pixels, e.g. a 24dp resource at density 2 gives 48f.
        this.starSize = context.getResources().getDimension(starSize);
        initStar();
    }

    public void setStarSizeBig(@DimenRes int starSizeBig) {
        this.starSizeBig = context.getResources().getDimension(starSizeBig);
        initStar();
    }

    /**
     * Swaps one image for another at a star position: after the delay, imgShow grows to 1.2x while
     * fading out over 120 ms, and imgHide becomes visible, fades in over 560 ms and has its scale
     * driven by valueAnimator.
     */
    private void animation(final ImageView imgShow, final ImageView imgHide, long delay) {

        final ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(
                imgShow,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        );
        objectAnimator1.setDuration(120);
        objectAnimator1.setInterpolator(new DecelerateInterpolator());

        // The animated value runs from 0 to 560 over 560 ms, so it works as a timeline position in
        // milliseconds.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 560);
        valueAnimator.setDuration(560);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                float scale;
                // Overshoot curve where the scale rises from 0 to 1.3 by 240, then eases back to
                // 1.0 at 560; e.g. 120 gives 0.65, and 400 gives 1.3 - (160 / 320) * 0.3 = 1.15.
                if (fraction <= 240.0f) {
                    scale = (fraction / 240.0f) * 1.3f;
                } else {
                    scale = 1.3f - ((fraction - 240.0f) / 320.0f) * 0.3f;
                }
                imgHide.setScaleX(scale);
                imgHide.setScaleY(scale);
            }
        });

        final ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(
                imgHide,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        );
        objectAnimator2.setDuration(560);
        objectAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // imgHide is made visible before its alpha and scale animate, otherwise the
                // fade-in would not be seen.
                imgHide.setVisibility(VISIBLE);
                objectAnimator1.start();
                objectAnimator2.start();
                valueAnimator.start();
                if (imgShow == fifthNormalStar) {
                    imgShow.setVisibility(VISIBLE);
                }
            }
        }, delay);
        valueAnimator.cancel();
    }


    /**
     * convert from dp to pixels
     */
    private int getPixelDensity(int dp) {
        // Rounds dp times the display density, e.g. 11dp at density 2.75 gives 30.25, which rounds
        // to 30.
        return Math.round(dp * (getContext().getResources().getDisplayMetrics().density));
    }

    /**
     * Read the custom attributes: star drawables and sizes.
     */
    @SuppressLint("ResourceType")
    private void handleAttributes(AttributeSet attrs) {
        try {
            // Indices are read as normal drawable, selected drawable, star size and big star size;
            // a missing size defaults to 0, which initStar treats as unset.
            TypedArray a = ResourceUtils.getTypeArray(context, "RatingBarLayout", attrs);
            if (a != null) {
                imgStarNormal = a.getDrawable(0);
                imgStarSelected = a.getDrawable(1);
                starSize = a.getDimension(2, 0);
                starSizeBig = a.getDimension(3, 0);
                // Recycled only after all four values are read, since the TypedArray must not be
                // used afterwards.
                a.recycle();
            }
        } catch (Exception e) {
            // An exception is only logged; fields set before it keep their values and the rest
            // stay unset.
            e.printStackTrace();
        }
    }

    /**
     * Hides all five selected overlays so only normal stars show until a click.
     */
    private void hideViewStarRate() {
        firstSelectedStar.setVisibility(INVISIBLE);
        secondSelectedStar.setVisibility(INVISIBLE);
        thirdSelectedStar.setVisibility(INVISIBLE);
        fourthSelectedStar.setVisibility(INVISIBLE);
        fifthSelectedStar.setVisibility(INVISIBLE);
    }

    private void initAnimation() {
        // Lifts the circle container up by 11dp, converted to pixels, before the stars start.
        findViewById(R.id.asr_rl_circle_anim).setTranslationY(-getPixelDensity(11));
        // Entrances are staggered 120 ms apart from first to fifth; the start of the first one
        // also triggers the circle pulse.
        setStarAnimation(firstNormalStar, 0);
        setStarAnimation(secondNormalStar, 120);
        setStarAnimation(thirdNormalStar, 240);
        setStarAnimation(fourthNormalStar, 360);
        setStarAnimation(fifthNormalStar, 480);
        hideViewStarRate();
    }

    /**
     * init layout
     */
    private void initLayout(Context context) {
        // Inflates into this view, so the findViewById calls below search this widget's own
        // children.
        inflate(context, R.layout.br_view_rating_bar, this);
        //init normal star
        firstNormalStar = findViewById(R.id.asr_iv_first_normal_star);
        secondNormalStar = findViewById(R.id.asr_iv_second_normal_star);
        thirdNormalStar = findViewById(R.id.asr_iv_third_normal_star);
        fourthNormalStar = findViewById(R.id.asr_iv_fourth_normal_star);
        fifthNormalStar = findViewById(R.id.asr_iv_fifth_normal_star);
        //init selected star
        firstSelectedStar = findViewById(R.id.asr_iv_first_selected_star);
        secondSelectedStar = findViewById(R.id.asr_iv_second_selected_star);
        thirdSelectedStar = findViewById(R.id.asr_iv_third_selected_star);
        fourthSelectedStar = findViewById(R.id.asr_iv_fourth_selected_star);
        fifthSelectedStar = findViewById(R.id.asr_iv_fifth_selected_star);
        circle1 = findViewById(R.id.asr_anim_circle1);
        circle2 = findViewById(R.id.asr_anim_circle2);
        circle3 = findViewById(R.id.asr_anim_circle3);
        // Runs from every constructor, so the entrance animation is queued as soon as the widget
        // is created.
        initAnimation();
    }

    /**
     * Applies the current drawables and sizes to all ten star views; it can run after each setter
     * because the lists are filled only while empty.
     */
    private void initStar() {
        if (listStarNormal != null) {
            if (listStarNormal.size() == 0) {
                listStarNormal.add(firstNormalStar);
                listStarNormal.add(secondNormalStar);
                listStarNormal.add(thirdNormalStar);
                listStarNormal.add(fourthNormalStar);
                listStarNormal.add(fifthNormalStar);
            }
        }

        if (listStarSelected != null) {
            if (listStarSelected.size() == 0) {
                listStarSelected.add(firstSelectedStar);
                listStarSelected.add(secondSelectedStar);
                listStarSelected.add(thirdSelectedStar);
                listStarSelected.add(fourthSelectedStar);
                listStarSelected.add(fifthSelectedStar);
            }
        }

        if (listStarNormal != null) {
            for (int i = 0; i < listStarNormal.size(); i++) {
                if (imgStarNormal != null) {
                    listStarNormal.get(i).setImageDrawable(imgStarNormal);
                }
                ViewGroup.LayoutParams params = listStarNormal.get(i).getLayoutParams();
                // With a big size set, starSize goes to every star except the fifth; e.g. starSize
                // 60 and starSizeBig 90 give 60x60 for stars 1 to 4 and 90x90 for star 5.
                if (starSizeBig == 0 || i != listStarNormal.size() - 1) {
                    // A zero starSize leaves the layout width and height untouched.
                    if (starSize != 0) {
                        params.width = (int) starSize;
                        params.height = (int) starSize;
                    }
                }

                if (starSizeBig != 0 && i == listStarNormal.size() - 1) {
                    params.width = (int) starSizeBig;
                    params.height = (int) starSizeBig;
                }

            }
        }
        if (listStarSelected != null) {
            for (int i = 0; i < listStarSelected.size(); i++) {
                if (imgStarSelected != null) {
                    listStarSelected.get(i).setImageDrawable(imgStarSelected);
                    // Selected stars are hidden each time a selected drawable is applied, so a
                    // setter call also hides any shown rating overlay.
                    listStarSelected.get(i).setVisibility(INVISIBLE);
                }
                ViewGroup.LayoutParams params = listStarSelected.get(i).getLayoutParams();
                if (starSizeBig == 0 || i != listStarSelected.size() - 1) {
                    if (starSize != 0) {
                        params.width = (int) starSize;
                        params.height = (int) starSize;
                    }
                }

                if (starSizeBig != 0 && i == listStarNormal.size() - 1) {
                    params.width = (int) starSizeBig;
                    params.height = (int) starSizeBig;
                }

            }
        }
    }

    /**
     * Restart the circle pulse animation.
     */
    final void startCirclePulse() {
        //runs once, then repeats 3 more times
        checkAnimationStop = false;
        // 3 is the remaining repeat count, and 800 ms is the lead delay before each round.
        setAnimation(3, 800);
    }


    /**
     * Start the three circles in turn, then repeat while not stopped and count is not zero.
     */
    private void setAnimation(final int count, final long delay) {
        if (handler == null) {
            return;
        }
        // Each round starts the circles 160 ms apart, at delay, delay + 160 and delay + 320 after
        // the call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                circle1.start();
            }
        }, delay);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                circle2.start();
            }
        }, delay + 160);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                circle3.start();
            }
        }, delay + 320);

        // At delay + 680 the next round is scheduled unless stopped, so rounds begin 1480 ms
        // apart; count 3 gives rounds for 3, 2, 1 and 0, four in all.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable fires, so stopAnimation during a round prevents the
                // next round but not circles already posted.
                if (!checkAnimationStop) {
                    if (count != 0) {
                        setAnimation(count - 1, delay);
                    }
                }
            }
        }, delay + 680);
    }

    private void setOnClickStar() {
        try {
            firstNormalStar.setOnClickListener(this);
            secondNormalStar.setOnClickListener(this);
            thirdNormalStar.setOnClickListener(this);
            fourthNormalStar.setOnClickListener(this);
            fifthNormalStar.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops a star in over 320 ms: it rises from 10 to -20 then settles at 0, goes from half to
     * full opacity, grows from 0.2 to full size and turns back from -60 degrees.
     */
    private void setStarAnimation(ImageView imgStar, long delay) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                imgStar,
                PropertyValuesHolder.ofFloat("translationY", 10, -20, 0),
                PropertyValuesHolder.ofFloat("alpha", .5f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 0.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.2f, 1f),
                PropertyValuesHolder.ofFloat("rotation", -60f, 0)
        );
        objectAnimator.setDuration(320);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        // The runnable adds the start listener that makes the star visible and, for the first
        // star, starts the pulse.
        handler.postDelayed(new StarAnimationRunnable(this, objectAnimator, imgStar), delay);
    }

    public int getNumberOfStar() {
        return numberOfStar;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listeners are set again here, so a widget whose clicks were removed by
        // unableClickListener gets them back on reattach.
        setOnClickStar();
        // The rating resets to 0 each time the view is attached.
        numberOfStar = 0;
    }

    @Override
    public void onClick(View v) {
        // Reset first, so a click from a view matching none of the ids reports 0 and leaves the
        // pulse running.
        numberOfStar = 0;
        int id = v.getId();
        // For clicked star k, positions 1 to k fade from normal to selected and later positions
        // fade from selected back to normal, each 120 ms after the previous position.
        if (id == R.id.asr_iv_first_normal_star) {
            numberOfStar = 1;
            animation(firstNormalStar, firstSelectedStar, 0);
            animation(secondSelectedStar, secondNormalStar, 120);
            animation(thirdSelectedStar, thirdNormalStar, 240);
            animation(fourthSelectedStar, fourthNormalStar, 360);
            animation(fifthSelectedStar, fifthNormalStar, 480);
        } else if (id == R.id.asr_iv_second_normal_star) {
            numberOfStar = 2;
            animation(firstNormalStar, firstSelectedStar, 0);
            animation(secondNormalStar, secondSelectedStar, 120);
            animation(thirdSelectedStar, thirdNormalStar, 240);
            animation(fourthSelectedStar, fourthNormalStar, 360);
            animation(fifthSelectedStar, fifthNormalStar, 480);
        } else if (id == R.id.asr_iv_third_normal_star) {
            numberOfStar = 3;
            animation(firstNormalStar, firstSelectedStar, 0);
            animation(secondNormalStar, secondSelectedStar, 120);
            animation(thirdNormalStar, thirdSelectedStar, 240);
            animation(thirdNormalStar, thirdSelectedStar, 240);
            animation(fourthSelectedStar, fourthNormalStar, 360);
            animation(fifthSelectedStar, fifthNormalStar, 480);
        } else if (id == R.id.asr_iv_fourth_normal_star) {
            numberOfStar = 4;
            animation(firstNormalStar, firstSelectedStar, 0);
            animation(secondNormalStar, secondSelectedStar, 120);
            animation(thirdNormalStar, thirdSelectedStar, 240);
            animation(fourthNormalStar, fourthSelectedStar, 360);
            animation(fifthSelectedStar, fifthNormalStar, 480);
        } else if (id == R.id.asr_iv_fifth_normal_star) {
            numberOfStar = 5;
            animation(firstNormalStar, firstSelectedStar, 0);
            animation(secondNormalStar, secondSelectedStar, 120);
            animation(thirdNormalStar, thirdSelectedStar, 240);
            animation(fourthNormalStar, fourthSelectedStar, 360);
            animation(fifthNormalStar, fifthSelectedStar, 480);
        }
        // Any click on a known star ends the circle pulse.
        if (getNumberOfStar() != 0) {
            stopAnimation();
        }
        if (onClickStarListener != null) {
            // The listener receives 1 to 5 for a star click, or 0 otherwise.
            onClickStarListener.onClickStar(getNumberOfStar());
        }
    }

    public void setNumberOfStar(int numberOfStar) {
        // Only stores the value; no star views or animations change.
        this.numberOfStar = numberOfStar;
    }

    public void setOnClickStarListener(OnClickStarListener onClickStarListener) {
        this.onClickStarListener = onClickStarListener;
    }

    public void stopAnimation() {
        // The flag is set before the circles end so that the pending reschedule runnable sees it
        // and stops the loop.
        checkAnimationStop = true;
        circle1.end();
        circle2.end();
        circle3.end();
    }

    /**
     * Removes click handling from all five normal stars until onAttachedToWindow restores it.
     */
    public void unableClickListener() {
        firstNormalStar.setOnClickListener(null);
        secondNormalStar.setOnClickListener(null);
        thirdNormalStar.setOnClickListener(null);
        fourthNormalStar.setOnClickListener(null);
        fifthNormalStar.setOnClickListener(null);
    }

    /**
     * Callback run after each click with the rating stored at that moment.
     */
    public interface OnClickStarListener {
        void onClickStar(int numberOfStar);
    }

}

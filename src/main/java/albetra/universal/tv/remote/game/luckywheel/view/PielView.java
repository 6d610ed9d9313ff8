/*
 * Draws a wheel of equal slices, one per item, and spins it so a chosen item ends at the top.
 * onDraw lays the slices clockwise with slice 0 centred at the top, then adds each item's arc
 * text, icon and secondary text, an optional edge ring and a centre image. rotateTo animates the
 * view's own rotation property; when the animation ends it clears isRunning and reports the index
 * through PieRotateListener. Items, style and round count are read at draw or spin time, so
 * setters take effect on the next frame or spin.
 */
package albetra.universal.tv.remote.game.luckywheel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import albetra.universal.tv.remote.game.luckywheel.model.LuckyItem;
import albetra.universal.tv.remote.game.luckywheel.utils.LuckyWheelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pie of the lucky wheel: one slice per item, the item at index 0 centred at the top.
 */
public class PielView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF range = new RectF();
    private List<LuckyItem> items = new ArrayList<>();
    private int backgroundColor = Color.TRANSPARENT, edgeColor = Color.WHITE, topTextColor = Color.WHITE;
    private float edgeWidth, topTextSize, secondaryTextSize, topTextPadding;
    private Drawable centerImage;
    /**
     * Full turns added before the target in rotateTo; it also sets the duration, one second per
     * turn plus one.
     */
    private int round = 3;
    private boolean isRunning;
    private PieRotateListener rotateListener;

    public interface PieRotateListener {
        void rotateDone(int index);
    }

    public PielView(Context context) {
        this(context, null);
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixel defaults, kept unless setStyle receives a positive value.
        topTextSize = LuckyWheelUtils.convertDpToPixel(14, context);
        secondaryTextSize = topTextSize;
        topTextPadding = LuckyWheelUtils.convertDpToPixel(10, context);
    }

    public void setData(List<LuckyItem> items) {
        // The list is kept, not copied; a spin already under way keeps the target it started with.
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setStyle(int backgroundColor, int edgeColor, float edgeWidth, int topTextColor, float topTextSize,
                         float secondaryTextSize, float topTextPadding, Drawable centerImage) {
        this.backgroundColor = backgroundColor;
        this.edgeColor = edgeColor;
        this.edgeWidth = edgeWidth;
        this.topTextColor = topTextColor;
        // Zero or negative sizes leave the earlier value, so the 0 defaults read from XML fall
        // back to the constructor's dp values.
        if (topTextSize > 0) this.topTextSize = topTextSize;
        if (secondaryTextSize > 0) this.secondaryTextSize = secondaryTextSize;
        if (topTextPadding > 0) this.topTextPadding = topTextPadding;
        this.centerImage = centerImage;
        invalidate();
    }

    public void setPieRotateListener(PieRotateListener listener) {
        rotateListener = listener;
    }

    public boolean isRunning() {
        return isRunning;
    }

    private float sweep() {
        // Avoids dividing by zero: an empty list gives a single 360 degree sweep. With 8 items
        // each slice is 45 degrees.
        return 360f / Math.max(1, items.size());
    }

    /**
     * Spins round full turns plus the way to the target, so the item at index ends under the top cursor.
     */
    public void rotateTo(final int index) {
        // A second call during a spin is dropped, not queued. An empty list also returns here,
        // because no index is below a size of 0.
        if (isRunning || index < 0 || index >= items.size()) return;
        isRunning = true;
        // Bringing the start angle within one turn keeps each spin the same length. Without it,
        // repeated spins start from ever larger angles, and the new absolute target could lie
        // behind the current angle and turn the wheel backwards.
        setRotation(getRotation() % 360f);
        // Slice index starts index*sweep clockwise from the top, so turning the view by minus
        // that, plus whole turns, brings it up. With 4 items, round 3 and index 2: 1440 - 180 =
        // 1260 degrees, which is 3 turns plus 180. That puts slice 2, drawn at the bottom, under
        // the cursor.
        float target = 360f * (round + 1) - index * sweep();
        // Round 3 gives 4000 ms; DecelerateInterpolator slows the wheel towards the end.
        animate().rotation(target).setDuration(round * 1000L + 1000L).setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The ViewPropertyAnimator keeps its listener for later animations, so it
                        // is removed before the next spin or any other animate call reuses it.
                        animate().setListener(null);
                        isRunning = false;
                        // Reports the requested index; it is not recomputed from the final angle.
                        if (rotateListener != null) rotateListener.rotateDone(index);
                    }
                }).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Forces a square of the smaller of width and height, using width alone when the parent
        // sets no height limit. Width 1080 with height at most 900 measures 900 by 900.
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? w : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses width and left padding only, relying on the square measure. Width 600, padding 20
        // and edge 10 give center 300 and radius 270.
        float center = getWidth() / 2f, radius = center - edgeWidth - getPaddingLeft();
        if (radius <= 0) return;
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(backgroundColor);
        // The background disc reaches the padding, edgeWidth wider than the slices, so it also
        // fills under the edge ring.
        canvas.drawCircle(center, center, center - getPaddingLeft(), arcPaint);
        range.set(center - radius, center - radius, center + radius, center + radius);
        // Canvas angles run clockwise from 3 o'clock, so -90 is the top; subtracting half a sweep
        // centres slice 0 there. With 4 items slice 0 spans -135 to -45 degrees.
        float sweep = sweep(), start = -90f - sweep / 2f;
        for (LuckyItem item : items) {
            arcPaint.setColor(item.getColor());
            // useCenter true closes each arc through the centre, giving a filled wedge.
            canvas.drawArc(range, start, sweep, true, arcPaint);
            double mid = Math.toRadians(start + sweep / 2f);
            if (item.getTopText() != null) {
                textPaint.setColor(topTextColor);
                textPaint.setTextSize(topTextSize);
                Path path = new Path();
                path.addArc(range, start, sweep);
                // Arc length is pi times radius times sweep over 180. Half of what remains after
                // the text width centres the text along the arc; radius 270 and sweep 90 give
                // about 424 px of arc.
                float offset = (float) (Math.PI * radius * sweep / 180f - textPaint.measureText(item.getTopText())) / 2f;
                // The vertical offset moves the baseline towards the centre by the padding plus
                // one text height, keeping the letters inside the rim.
                canvas.drawTextOnPath(item.getTopText(), path, offset, topTextPadding + topTextSize, textPaint);
            }
            if (item.getIcon() != 0) {
                Drawable d = ContextCompat.getDrawable(getContext(), item.getIcon());
                if (d != null) {
                    Bitmap icon = LuckyWheelUtils.drawableToBitmap(d);
                    // The icon is a square of side radius/4, centred at 60% of the radius along
                    // the slice's middle angle.
                    float half = radius / 8f, x = center + (float) (radius * 0.6 * Math.cos(mid)), y = center + (float) (radius * 0.6 * Math.sin(mid));
                    canvas.drawBitmap(icon, null, new RectF(x - half, y - half, x + half, y + half), null);
                }
            }
            if (item.getSecondaryText() != null) {
                textPaint.setTextSize(secondaryTextSize);
                // Placed at 35% of the radius on the same middle angle. The x is shifted back by
                // half the text width so the text is centred there; y is the baseline.
                float x = center + (float) (radius * 0.35 * Math.cos(mid)), y = center + (float) (radius * 0.35 * Math.sin(mid));
                canvas.drawText(item.getSecondaryText(), x - textPaint.measureText(item.getSecondaryText()) / 2f, y, textPaint);
            }
            start += sweep;
        }
        if (edgeWidth > 0) {
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(edgeWidth);
            arcPaint.setColor(edgeColor);
            // A stroke is centred on its path, so drawing at radius plus half the width fills the
            // band from radius to radius plus edgeWidth, just outside the slices.
            canvas.drawCircle(center, center, radius + edgeWidth / 2f, arcPaint);
        }
        if (centerImage != null) {
            int half = (int) (radius / 6f);
            // The centre image is a square of side radius/3, drawn last so it sits over the slices
            // and the ring.
            centerImage.setBounds((int) center - half, (int) center - half, (int) center + half, (int) center + half);
            centerImage.draw(canvas);
        }
    }
}

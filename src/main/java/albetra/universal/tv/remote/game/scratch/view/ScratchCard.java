/*
 * A cover layer the user wipes away by touch to reveal whatever lies behind the view.
 * onSizeChanged paints the cover drawable into an offscreen bitmap. Each touch event then erases a
 * round-capped line from the previous point to the current one and marks which cells of a 20 by 20
 * grid the line came near. The listener hears when a touch starts and, on every event, the share
 * of the 400 cells marked so far, from 0 to 1.
 */
package albetra.universal.tv.remote.game.scratch.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import albetra.universal.tv.remote.R;

/**
 * A cover the finger scratches away; reports the scratched share (0..1) of a 20x20 grid on every move.
 */
public class ScratchCard extends View {
    private static final int GRID = 20;
    /**
     * One entry per cell, row by row: index i is column i % 20 and row i / 20. scratchedCount
     * counts the true entries, so the share needs no rescan.
     */
    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable scratchDrawable;
    private Bitmap cover;
    private Canvas coverCanvas;
    private float lastX, lastY;
    private int scratchedCount;
    private OnScratchListener listener;

    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visiblePercent);

        void startTouchView();
    }

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScratchCard);
        scratchDrawable = a.getDrawable(R.styleable.ScratchCard_scratchDrawable);
        // The default stroke is 30 dp scaled by screen density, for example 90 px at density 3.
        erasePaint.setStrokeWidth(a.getDimension(R.styleable.ScratchCard_scratchWidth, 30 * getResources().getDisplayMetrics().density));
        a.recycle();
        if (scratchDrawable == null) scratchDrawable = new ColorDrawable(Color.GRAY);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        // CLEAR turns the pixels under the stroke transparent in the cover bitmap, so whatever is
        // drawn beneath this view shows through.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        // Each size change builds a new bitmap that is fully covered again. Zero sizes are skipped
        // because createBitmap rejects them.
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        scratchDrawable.setBounds(0, 0, w, h);
        scratchDrawable.draw(coverCanvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) canvas.drawBitmap(cover, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before a cover exists leaves the touch to other views.
        if (!isShown() || cover == null) return false;
        float x = event.getX(), y = event.getY();
        // On ACTION_DOWN the last point is reset to the touch point. The first line then has zero
        // length and the round cap erases a dot there, instead of joining up with the previous
        // gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (listener != null) listener.startTouchView();
            lastX = x;
            lastY = y;
        }
        coverCanvas.drawLine(lastX, lastY, x, y, erasePaint);
        markScratched(lastX, lastY, x, y);
        lastX = x;
        lastY = y;
        invalidate();
        if (listener != null) listener.onScratch(this, scratchedCount / (float) scratched.length);
        // Returning true claims the gesture so that the move events that follow reach this view.
        return true;
    }

    private void markScratched(float x0, float y0, float x1, float y1) {
        float r = erasePaint.getStrokeWidth() / 2f, cw = getWidth() / (float) GRID, ch = getHeight() / (float) GRID;
        // Samples the segment every quarter stroke width, at least one pixel apart, so no cell
        // centre within reach falls between samples. A 60 px stroke gives r 30 and spacing 15, and
        // a 100 px move gives 6 steps, or 7 sample points.
        int steps = (int) Math.max(1, Math.hypot(x1 - x0, y1 - y0) / Math.max(1f, r / 2f));
        for (int s = 0; s <= steps; s++) {
            float px = x0 + (x1 - x0) * s / steps, py = y0 + (y1 - y0) * s / steps;
            for (int i = 0; i < scratched.length; i++) {
                // A cell counts once its centre lies within half the stroke width of a sample
                // point. Cells already marked are skipped, so the count never passes 400.
                if (!scratched[i] && Math.hypot((i % GRID + 0.5f) * cw - px, (i / GRID + 0.5f) * ch - py) <= r) {
                    scratched[i] = true;
                    scratchedCount++;
                }
            }
        }
    }
}

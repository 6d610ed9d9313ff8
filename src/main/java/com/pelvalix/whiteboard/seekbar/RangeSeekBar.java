/*
 * Draws a horizontal ruler slider: a baseline with a tick every step, labelled major ticks, and a
 * thumb made of a vertical line and a circle. The ruler geometry is fixed in the constructor from
 * the screen width, starting at x = 44 with stepPx pixels per step. Touches move thumbX, which is
 * turned back into minValue plus a whole number of steps and passed to the listener on each
 * accepted move and on release. With snapToStep set the thumb follows the finger and settles on
 * the nearest tick on release; without it the thumb jumps to either end.
 */
package com.pelvalix.whiteboard.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.pelvalix.whiteboard.R;
import com.pelvalix.whiteboard.utils.SystemUtil;

public class RangeSeekBar extends View {

    /**
     * 滑块画笔
     */
    private Paint thumbPaint;
    /**
     * 滑块半径
     */
    private float thumbRadius;

    private Paint textPaint;
    /**
     * 缩放比例
     */
    private float scale;
    /**
     * 当前值
     */
    private float currentValue = 3000;
    /**
     * 刻度右侧最大值
     */
    private int maxValue = 30000;
    /**
     * 刻度左侧最小值
     */
    private int minValue = 0;
    /**
     * 滑块顶部圆颜色
     */
    private int thumbColor = 0xffff0000;
    /**
     * 刻度尺颜色
     */
    private int rulerColor = 0xff888888;
    /**
     * 刻度文本颜色
     */
    private int textColor = 0xff888888; // 刻度文本颜色
    /**
     * 两小刻度的差值
     */
    private int step = 1000; // 两小刻度的差值
    /**
     * 两大刻度的差值
     */
    private int majorStep = 5000; // 两大刻度的差值
    /**
     * 刻度尺线宽
     */
    private float strokeWidth = 4.0f; // 滑块及刻度尺线宽
    /**
     * 是否卡位
     */
    private boolean snapToStep = true; // 是否卡位
    /**
     * 绘制直线画笔
     */
    private Paint rulerPaint;
    /**
     * The constant 44 used throughout is the ruler's left edge and the pixel position of minValue.
     */
    private float thumbX; // 滑块X坐标
    /**
     * Set once in the constructor, so the ruler keeps its geometry after later size or orientation
     * changes.
     */
    final int stepCount; // 总共步数
    final float stepPx; // 每步像素
    final float rightEdge; // 刻度右侧位置
    /**
     * 是否符合范围内
     */
    private boolean touchInRange; // 滚动范围内

    /**
     * 回调监听
     */
    private OnRangeRulerChangeListener listener;

    /**
     * 构造函数
     *
     * @param context
     */
    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * @param context
     * @param attrs
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化构造变量
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public RangeSeekBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Values are read by their position in the RangeSeekBar styleable array, so each index
        // must match that styleable's attribute order; the field defaults apply when an attribute
        // is absent.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, 0, 0);
        thumbColor = array.getColor(1, thumbColor);
        textColor = array.getColor(9, textColor);
        rulerColor = array.getColor(2, rulerColor);
        maxValue = array.getInteger(4, maxValue);
        minValue = array.getInteger(5, minValue);
        step = array.getInteger(7, step);
        majorStep = array.getInteger(6, majorStep);
        currentValue = array.getFloat(0, currentValue);
        strokeWidth = array.getFloat(3, strokeWidth);
        snapToStep = array.getBoolean(8, snapToStep);


        // Integer division: a range that is not a whole number of steps loses its remainder, and a
        // step of zero throws ArithmeticException. The defaults give 30000 / 1000 = 30 steps.
        stepCount = (maxValue - minValue) / step; // 总共步数

        int screenWidth = getScreenWidth(getContext().getApplicationContext());
        int navigationBarHeight = 0;
        if (!SystemUtil.isPORTRAIT()) {
            navigationBarHeight = SystemUtil.getNavigationBarHeight();
        }
        // Example: a 1080 px portrait screen gives (1080 - 88) / 30 ≈ 33.07 px per step and a
        // right edge of 44 + 992 = 1036.
        stepPx = (screenWidth - 88 - navigationBarHeight) / (float) stepCount; // 每步像素
        rightEdge = 44 + stepCount * stepPx; // 刻度右侧位置


        // With the defaults, 3000 is 3 steps from the minimum, so the thumb starts near 44 + 3 ×
        // 33.07 ≈ 143 px.
        thumbX = (44 + (currentValue - minValue) / step * stepPx); // 初始滑块X坐标

        array.recycle();

        //滑块画笔初始化
        initPaints();
    }

    /**
     * Uses 300 px unless the parent gives an exact height or a smaller upper bound.
     */
    private int measureHeight(int measureSpec) {
        final int defaultSize = 300;
        int result = defaultSize;

        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    /**
     * Prefers the screen width, but an exact or unspecified spec takes the spec size as given.
     */
    private int measureWidth(int measureSpec) {
        int screenWidth = getScreenWidth(getContext().getApplicationContext());
        int result = screenWidth;

        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(screenWidth, specSize);
        } else if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.UNSPECIFIED) {
            result = specSize;
        }
        return result;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * The widths and text size set here are replaced in onMeasure by scaled values, and
     * thumbRadius stays 0 until onMeasure runs.
     */
    private void initPaints() {
        rulerPaint = new Paint();
        rulerPaint.setColor(rulerColor);
        rulerPaint.setAntiAlias(true);
        rulerPaint.setStyle(Paint.Style.STROKE);
        rulerPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(36);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every tick is drawn at x = 44 while the canvas shifts stepPx per value; restoring before
        // the thumb lets it use its absolute thumbX.
        canvas.save();
        // 绘制基准线
        canvas.drawLine(44, getHeight(), rightEdge, getHeight(), rulerPaint);
        // 绘制刻度（包括大刻度与小刻度）
        for (double i = minValue; i <= maxValue; i += step) {
            // Major ticks fall on multiples of majorStep counted from zero, plus the first tick so
            // the left end always has a label; the defaults label 0, 5000, up to 30000.
            if (i % majorStep == 0 || i == minValue) {
                // 绘制大刻度
                canvas.drawLine(44, getHeight(), 44, getHeight() / 2 + scale * 16, rulerPaint);
                // The label is the value in thousands as a double, so 5000 prints as 5.0.
                String textNum = i / 1000 + "";
                Rect bounds = new Rect();
                float drawTextW = textPaint.measureText(textNum);
                textPaint.getTextBounds(textNum, 0, textNum.length(), bounds);
                // Centres the text on the tick and lifts it by its own height above the tick's
                // top.
                canvas.drawText(textNum, 44 - drawTextW / 2, getHeight() / 2 + scale * 16 - bounds.height(), textPaint);

            } else if (i % step == 0) {
                // 绘制小刻度
                canvas.drawLine(44, getHeight(), 44, getHeight() / 2 + (float) (getHeight() / 2 * 0.6), rulerPaint);
            }
            canvas.translate(stepPx, 0);
        }
        canvas.restore();
        // 绘制滑块（竖线部分）
        canvas.drawLine(thumbX, getHeight() / 2, thumbX, getHeight(), thumbPaint);
        // 绘制滑块（圆形部分）
        canvas.drawCircle(thumbX, getHeight() / 2, thumbRadius, thumbPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Scale is fixed at 0.5: text becomes 18 px, line widths halve and the thumb radius
        // becomes 5 px.
        scale = 0.5f;
        textPaint.setTextSize(36 * scale);
        //刻度尺设置画笔粗细
        rulerPaint.setStrokeWidth(strokeWidth * scale);
        //滑块设置画笔粗细
        thumbPaint.setStrokeWidth(strokeWidth * scale);
        thumbRadius = 10 * scale;
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN: // 按下
                // Accepts a press between 44 and rightEdge + 44, a margin to the right of the
                // ruler; later moves must still stay within 44 to rightEdge.
                touchInRange = !(event.getX() > rightEdge + 44 || event.getX() < 44); // 判断touch事件是否在刻度内
                return true;
            case MotionEvent.ACTION_MOVE: // 移动
                if (touchInRange) { // 在刻度内才滑动
                    float x = event.getX();
                    if (x < 44 || x > rightEdge) { // 超出刻度范围
                        // A move past either end is refused and leaves the thumb where it was.
                        return false;
                    }
                    // In this mode the thumb tracks the finger freely and the reported value
                    // rounds to the nearest step; the thumb settles on a tick only on release.
                    if (snapToStep) {
                        thumbX = x; //直接设置thumbX = x，使滑块位置始终与touch点的坐标重合
                    } else {
                        // The split compares x with half of rightEdge in view pixels: with
                        // rightEdge 1036 the thumb jumps left for any x below 518.
                        if (x < rightEdge / 2) { // 判断是否超过一半，若一半则优先显示左侧
                            thumbX = 44;
                        } else {
                            thumbX = rightEdge;
                        }
                    }
                    // Example: thumbX 200 with 33.07 px per step gives 156 / 33.07 ≈ 4.72, rounded
                    // to 5, so the value is 5000.
                    currentValue = minValue + (Math.round((thumbX - 44) / stepPx)) * step; // 直接计算刻度值
                    // 回调
                    if (listener != null) {
                        listener.onValueChanged((int) currentValue);
                    }
                    invalidate(); // 绘制
                    return true;
                }
                return false;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP: // 离开
                // A touch that began outside the ruler leaves the thumb and the value as they are.
                if (!touchInRange) {
                    return true;
                }
                float x = event.getX();
                // 判断当前位置是否合法
                if (snapToStep) {
                    // The release point may lie outside the ruler, so the step index is clamped: x
                    // = -20 gives round(-1.93) = -2, clamped to 0.
                    int index = Math.round((x - 44) / stepPx);
                    if (index < 0) {
                        index = 0;
                    } else if (index > stepCount) {
                        index = stepCount;
                    }
                    thumbX = 44 + index * stepPx;
                } else {
                    if (x < rightEdge / 2) { // 判断是否超过一半，若一半则优先显示左侧
                        thumbX = 44;
                    } else {
                        thumbX = 44 + stepCount * stepPx;
                    }
                }
                invalidate(); // 绘制
                // Recomputed from the settled thumb, so the reported value is always minValue plus
                // a whole number of steps; the listener fires on release even if the value did not
                // change.
                currentValue = minValue + (Math.round((thumbX - 44) / stepPx)) * step;
                // 回调
                if (listener != null) {
                    listener.onValueChanged((int) currentValue);
                }
                return true;
        }
        return true;
    }

    /**
     * Current and minValue are truncated to whole steps separately and the result is not clamped.
     * Example: current 4500, step 1000, minValue 0 puts the thumb at step 4 and reports 4000; the
     * currentValue field is left unchanged.
     */
    public void setCurrentProgress(int current) {
        thumbX = 44 + ((current / step) - (minValue / step)) * stepPx;
        invalidate(); // 绘制
        // 回调
        if (listener != null) {
            listener.onValueChanged(minValue + (Math.round((thumbX - 44) / stepPx)) * step);
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops the callbacks.
     */
    public void setOnRangeRulerChangeListener(OnRangeRulerChangeListener listener) {
        this.listener = listener;
    }
}

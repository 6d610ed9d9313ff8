/*
 * Turns touch gestures into freehand strokes, marker and laser strokes, erasing, straight lines,
 * arrows, rectangles, ovals and text, all painted into an off-screen bitmap that onDraw shows.
 * onTouchEvent sends each gesture through onTouchDown, onMove, onTouchUp and onTouchCancel. Down
 * rebuilds the bitmap from lastBitmap and rebuilds the paints, move extends the path or redraws
 * the shape preview, and up commits the path to the bitmap and to the history object. The start*
 * flags pick one tool at a time, and mode picks erasing (0) or drawing (1). Undo, redo and clear
 * wipe the canvas and replay history, and screen snapshots are stored as internal bitmaps by name.
 */
package com.pelvalix.whiteboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvalix.whiteboard.utils.BitmapUtil;
import com.pelvalix.whiteboard.utils.SystemUtil;

public class DrawingWithBezier extends View {
    //创建编辑画笔
    private Path path;

    //创建画布及画笔
    public Bitmap mBitmap;
    /**
     * Rebuilt by initPaints on every touch down and touch up, so colour, size, eraser size and
     * fill changes reach these paints only at the next gesture.
     */
    private Paint brushPaint, eraserPaint;
    /**
     * Draws into mBitmap; initCanvas replaces both together and copies lastBitmap in first.
     */
    private Canvas canvas;
    private int eraserSize;
    /**
     * Anchor of the gesture: freehand tools move it forward with each accepted point, while shape
     * tools keep it at the down point so every move redraws from the same corner.
     */
    private float lastX, lastY;
    /**
     * Set true when a cancel adds a small dot segment and reset to false after each accepted
     * smooth segment.
     */
    boolean hasMoved = false;

    //保存历史笔刷
    final paintModel history;
    /**
     * 1 draws and 0 erases; onTouchUp sets it back to 1 after each committed gesture, so erasing
     * applies to one stroke at a time.
     */
    private int mode;
    //获取资源Resources
    final Context context;

    //监听一些draw状态，根据这些状态进行相应的结构处理

    public Boolean fillmodel = false;
    /**
     * setAlltoFalse clears every flag, and the setters below then raise one tool flag, plus
     * fillmodel for the filled rectangle or oval.
     */
    public Boolean startMove = false;
    public Boolean startBrush = true;
    public Boolean startLine = false;
    public Boolean startArrow = false;
    public Boolean startOval = false;
    public Boolean startRectangle = false;
    public Boolean startLaser = false;
    public Boolean startMarker = false;
    public Boolean startText = false;
    private Paint markerPaint;

    /**
     * Each draw method checks its own flag and does nothing otherwise, so calling all five in a
     * row draws only the selected tool.
     */
    private void onMove(MotionEvent event) {
        if (startText) {
            return;
        }
        float newX = event.getX();
        float newY = event.getY();
        drawSmothLine(newX, newY);
        drawArrow(newX, newY);
        drawLine(newX, newY);
        drawRectangle(newX, newY);
        drawOval(newX, newY);
    }


    /**
     * Text size and marker width grow with size: for size 5 the text is 45+20=65 and the marker
     * stroke is 45+10=55, and alpha 125 of 255 makes the marker about half transparent. The
     * eraser's CLEAR mode wipes bitmap pixels to transparent instead of painting a colour.
     */
    private void initPaints() {
        path = new Path();

        brushPaint = createPaint();

        eraserPaint = createPaint();
        eraserPaint.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setStrokeWidth(eraserSize);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(this.color);
        textPaint.setTextSize(45 + this.size * 4);
        markerPaint = new Paint();
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(45 + this.size * 2);
        markerPaint.setColor(this.color);
        markerPaint.setAlpha(125);
    }

    private int size;

    private int color;
    private Paint textPaint;

    /**
     * Fill style is read from fillmodel at call time, so a filled shape relies on the initPaints
     * call in onTouchDown that follows the toggle.
     */
    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        if (fillmodel) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }

        paint.setStrokeWidth(this.size);
        paint.setColor(this.color);

        paint.setStrokeCap(Paint.Cap.ROUND);

        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    /**
     * A mode other than 0 or 1 draws nothing here.
     */
    private void drawCurrentPath(Canvas canvas) {
        if (mode == 1) {
            if (startMarker) {
                canvas.drawPath(path, markerPaint);
            } else
                canvas.drawPath(path, brushPaint);
        }
        if (mode == 0)
            canvas.drawPath(path, eraserPaint);
    }

    /**
     * Moves under 3 px on both axes are skipped. Each accepted point adds a quadratic curve with
     * the previous point as control and the midpoint as end, which keeps the joins smooth: from
     * (10,10) to (20,14) the control is (10,10) and the end is (15,12).
     */
    public void drawSmothLine(float newX, float newY) {
        if (startBrush || mode == 0 || startLaser || startMarker) {
            float deltaX = Math.abs(newX - lastX);
            float deltaY = Math.abs(newY - lastY);
            if (deltaX >= 3 || deltaY >= 3) {
                float midX = (newX + lastX) / 2;
                float midY = (newY + lastY) / 2;
                path.quadTo(lastX, lastY, midX, midY);
                // Erasing is painted into the bitmap at once because onDraw previews the path only
                // in mode 1, so without this the eraser would show no effect until the finger
                // lifts.
                if (mode == 0)
                    canvas.drawPath(path, eraserPaint);

                lastX = newX;
                lastY = newY;
                hasMoved = false;
            }
        }
    }

    /**
     * Fallback for the toggle setters: tapping the active tool again returns here and the activity
     * highlights the brush button.
     */
    public void selectSmoothLine() {
        setAlltoFalse();
        startBrush = true;
        ((WhiteBoardActivity) context).set_LayoutParams_selected(((WhiteBoardActivity) context).btn_smothline, true);

    }


    /**
     * The canvas is rebuilt from lastBitmap before anything else, so previews start from the
     * committed image, and the paints are rebuilt so new colour and size settings apply.
     */
    private void onTouchDown(MotionEvent event) {
        initCanvas();
        ((WhiteBoardActivity) context).resetUIStartTouch();
        initPaints();
        float newX = event.getX();
        float newY = event.getY();
        // Text mode places currentText at the tap point instead of starting a path.
        if (startText) {
            drawText((int) newX, (int) newY);
            return;
        }
        lastX = newX;
        lastY = newY;
        // Only freehand tools start the path here; shape tools build a fresh path on each move.
        if (startBrush || mode == 0 || startLaser || startMarker) {
            path.moveTo(newX, newY);
        }
    }

    /**
     * For each entry, the snapshot named by its note is drawn first onto the field canvas, not the
     * argument. Then either its text is drawn at the stored point or its stored path is drawn with
     * the stored paint.
     */
    private void redrawHistory(Canvas canvas) {
        for (int i = 0; i < history.getmPenModels().size(); i++) {
            DrawingState currentPenStatus = history.getmPenModels().get(i);
            drawlastScreenStatus(WhiteBoardActivity.mContext, currentPenStatus.note);

            if (currentPenStatus.text.length() > 0) {
                SystemUtil.drawMultiLineText(canvas, currentPenStatus.text, currentPenStatus.lastX, currentPenStatus.lastY, currentPenStatus.paint, 1.0f);
            } else
                canvas.drawPath(currentPenStatus.path, currentPenStatus.paint);
        }

    }

    /**
     * Sized to the app's usable screen. ARGB_8888 keeps alpha, so erased pixels become transparent
     * and the background shows through. Copying lastBitmap back in also wipes the previous shape
     * preview on every move.
     */
    private void initCanvas() {
        mBitmap = Bitmap.createBitmap(
                SystemUtil.getAppUsableScreenSize(WhiteBoardActivity.getAppContext()).x,
                SystemUtil.getAppUsableScreenSize(WhiteBoardActivity.getAppContext()).y,
                Bitmap.Config.ARGB_8888);
        canvas = new Canvas(mBitmap);
        if (lastBitmap != null)
            canvas.drawBitmap(lastBitmap, 0, 0, null);
    }

    /**
     * Move and text tools commit nothing. For freehand and erase, lineTo(lastX, lastY) draws the
     * last half-segment that the midpoint curves leave open.
     */
    private void onTouchUp() {
        if (startMove || startText)
            return;
        if (startBrush || mode == 0) {
            path.lineTo(lastX, lastY);
        }

        // Laser strokes are never written into the bitmap or the history.
        if (!startLaser) {
            drawCurrentPath(canvas);
            if (mode == 0) {
                history.addStroke(0, path, eraserPaint, "", 0, 0, "");
            }
            if (mode == 1) {
                if (startMarker) {
                    history.addStroke(1, path, markerPaint, "", 0, 0, "");
                } else
                    history.addStroke(1, path, brushPaint, "", 0, 0, "");
            }
            // The committed bitmap becomes the base that the next gesture copies in initCanvas.
            lastBitmap = mBitmap;
        }
        ((WhiteBoardActivity) context).btn_textselected.setVisibility(View.GONE);
        ((WhiteBoardActivity) context).btn_selected.setVisibility(View.VISIBLE);
        startText = false;
        setmMode(1);
        ((WhiteBoardActivity) context).resetUIafterTouch();
        initPaints();
    }


    /**
     * When a brush cancel arrives exactly at the last point, a 2 px diagonal segment is added so
     * the touch leaves a visible dot: at (50,50) it draws to (52,52).
     */
    private void onTouchCancel(MotionEvent event) {
        if (startText) {
            return;
        }
        float newX = event.getX();
        float newY = event.getY();
        float deltaX = Math.abs(newX - lastX);
        float deltaY = Math.abs(newY - lastY);
        if (startBrush && deltaX == 0 && deltaY == 0) {
            hasMoved = true;
            float newX2 = newX + 2;
            float newY2 = newY + 2;
            path.lineTo(newX2, newY2);
            lastX = newX2;
            lastY = newY2;
            invalidate();
        }
    }

    /**
     * The activity's UI is reset only when switching back to drawing.
     */
    public void setmMode(int mode) {
        this.mode = mode;
        if (mode == 1)
            ((WhiteBoardActivity) context).resetUIafterTouch();
    }

    /**
     * Applied to eraserPaint by initPaints, so it takes effect at the next touch.
     */
    public void setmEraserSize(int eraserSize) {

        this.eraserSize = eraserSize;
    }

    public void setColor(int color) {
        this.color = color;

    }

    /**
     * updates the brush size to the chosen size
     *
     * @param size - new brush size
     */
    public void setSize(int size) {
        // The text and marker paints update at once; the brush width waits for the next
        // initPaints.
        this.size = size;
        textPaint.setTextSize(45 + this.size * 2);
        markerPaint.setStrokeWidth(45 + this.size * 2);
    }

    /**
     * Makes the next onDraw skip the bitmap so a clear shows at once; onDraw resets it after one
     * frame.
     */
    private boolean clearing;
    public String currentText;

    /**
     * With an empty history nothing happens. Otherwise the current view is saved as a snapshot
     * entry first, then the canvas is wiped and lastBitmap is replaced by an empty bitmap so the
     * next gesture starts blank.
     */
    public void clear() {
        if (history.penModels.size() == 0)
            return;
        dowithLastImage();
        clearing = true;
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
        lastBitmap = BitmapUtil.createEmptyBitmap(this);
        history.addNormaltoCLEAR();

        String sizes = "";
        sizes += history.penModels.size();
        sizes += "";
        sizes += history.clearPenModels.size();
        sizes += "";
        sizes += history.tmpPenModels.size();
    }

    /**
     * The "lastScreenStatus" entry is skipped because LoadlastScreenStatus only loads that bitmap
     * and never saves it under that note.
     */
    public void deleteHistoryImages() {
        for (int i = 0; i < history.penModels.size(); i++) {
            String name = history.penModels.get(i).note;
            if (name == "lastScreenStatus")
                continue;
            BitmapUtil.deleteInternalBitmap(WhiteBoardActivity.mContext, name);
        }

    }

    /**
     * The stored path is reset to empty, so on replay redrawHistory draws this entry from its
     * non-empty text and its position.
     */
    public void drawText(Integer x, Integer y) {
        if (startText && currentText.length() > 0) {
            SystemUtil.drawMultiLineText(canvas, currentText, x, y, textPaint, 1.0f);
            path.reset();
            history.addStroke(1, path, textPaint, currentText, x, y, "");
            startText = false;
            ((WhiteBoardActivity) context).resetUIafterTouch();
            lastBitmap = mBitmap;
        }
    }

    /**
     * Only when history reports a change is the canvas wiped with CLEAR and every entry replayed
     * from the start; the result then becomes lastBitmap for the next gesture.
     */
    public void redo() {
        boolean isredoed = history.redo();
        if (isredoed) {
            path.reset();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            invalidate();
            redrawHistory(canvas);
            invalidate();
            lastBitmap = mBitmap;
        }

        String sizes = "";
        sizes += history.penModels.size();
        sizes += "";
        sizes += history.clearPenModels.size();
        sizes += "";
        sizes += history.tmpPenModels.size();

    }

    /**
     * Same wipe-and-replay steps as redo, run only when history reports an undo.
     */
    public void undo() {
        boolean isundoed = history.undo();
        if (isundoed) {
            path.reset();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            invalidate();
            redrawHistory(canvas);
            invalidate();
            lastBitmap = mBitmap;
        }

        String sizes = "";
        sizes += history.penModels.size();
        sizes += "";
        sizes += history.clearPenModels.size();
        sizes += "";
        sizes += history.tmpPenModels.size();

    }


    /**
     * The background sits beneath onDraw's bitmap and shows through transparent and erased pixels.
     * "repeat" tiles the decoded image, "color" treats res as a colour resource, and any other
     * type falls back to defaultcolor.
     */
    public void setBG(int res, String type) {
        switch (type) {
            case "repeat":
                BitmapDrawable bg = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), res));
                bg.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                bg.setDither(true);//开启抖动
                this.setBackground(bg);
                break;
            case "norepeat":
                this.setBackgroundResource(res);
                break;
            case "color":
                this.setBackgroundColor(ContextCompat.getColor(context, res));
                break;
            default:
                this.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultcolor));
                break;
        }
    }

    //保存当前画面为图片并记录到历史
    public void dowithLastImage() {
        // The random name goes into the new history entry's note so that redrawHistory can later
        // load and draw the view snapshot saved under the same name.
        String name = SystemUtil.randomFileName();
        history.addStroke(1, path, brushPaint, "", 0, 0, name);
        Bitmap snapshot = BitmapUtil.view2Bitmap(this);
        BitmapUtil.saveInternalBitmap(context, snapshot, name);

    }

    public Bitmap lastBitmap;

    /**
     * Putting the loaded bitmap in both mBitmap and lastBitmap makes the next touch start from it.
     * The history entry carries the literal note "lastScreenStatus", which deleteHistoryImages
     * skips.
     */
    public void LoadlastScreenStatus(Context context, String name) {
        mBitmap = BitmapUtil.loadInternalBitmap(context, name);
        this.lastBitmap = mBitmap;
        history.addStroke(1, path, brushPaint, "", 0, 0, "lastScreenStatus");
    }

    public void drawlastScreenStatus(Context context, String name) {
        Bitmap b = BitmapUtil.loadInternalBitmap(context, name);
        if (b != null)
            canvas.drawBitmap(b, 0, 0, null);
    }


    /**
     * Each move rebuilds the canvas from lastBitmap and draws a new rectangle from the down point
     * to the finger, so only the latest preview stays; onTouchUp commits that last path.
     */
    public void drawRectangle(float newX, float newY) {
        if (startRectangle && mode == 1) {
            initCanvas();
            path = new Path();
            path.reset();
            float x1 = lastX;
            float y1 = lastY;
            float x2 = newX;
            float y2 = newY;
            path.addRect(x1, y1, x2, y2, Path.Direction.CW);
            path.close();
            canvas.drawPath(path, brushPaint);
        }
    }

    /**
     * Same preview steps as drawRectangle: the committed image is restored, then one segment is
     * drawn from the down point to the finger.
     */
    public void drawLine(float newX, float newY) {
        if (startLine && mode == 1) {
            initCanvas();
            path = new Path();
            path.reset();
            path.moveTo(lastX, lastY);
            path.lineTo(newX, newY);
            path.close();
            canvas.drawPath(path, brushPaint);
        }
    }

    public void drawOval(float newX, float newY) {
        if (startOval && mode == 1) {
            initCanvas();
            path = new Path();
            path.reset();
            float x1 = lastX;
            float y1 = lastY;
            float x2 = newX;
            float y2 = newY;
            path.addOval(x1, y1, x2, y2, Path.Direction.CW);
            path.close();
            canvas.drawPath(path, brushPaint);
        }


    }

    /**
     * Dividing by the vector length gives unit steps, with y flipped. The tip lies 20 px past the
     * finger, and the two barbs run from the tip to points 10 px either side of the finger. From
     * (0,0) to (30,0): tip (50,0), barbs to (30,-10) and (30,10).
     */
    public void drawArrow(float newX, float newY) {
        if (startArrow && mode == 1) {
            float px = newX - lastX;
            float py = lastY - newY;

            float px1 = (newX - lastX) * 20 / ((float) Math.sqrt(px * px + py * py));
            float py1 = (lastY - newY) * 20 / ((float) Math.sqrt(px * px + py * py));
            float px2 = (lastY - newY) * 10 / ((float) Math.sqrt(px * px + py * py));
            float py2 = (newX - lastX) * 10 / ((float) Math.sqrt(px * px + py * py));
            initCanvas();
            path = new Path();
            path.reset();
            path.moveTo(lastX, lastY);
            path.lineTo(newX + px1, newY - py1);
            path.moveTo(newX + px1, newY - py1);
            path.lineTo(newX - px2, newY - py2);
            path.moveTo(newX + px1, newY - py1);
            path.lineTo(newX + px2, newY + py2);
            path.close();
            canvas.drawPath(path, brushPaint);
        }


    }

    /**
     * Draws the committed bitmap, then previews the live path in drawing mode; eraser strokes are
     * already in the bitmap.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            //判断是否清屏
            if (!clearing) {
                canvas.drawBitmap(mBitmap, 0, 0, null);
            }
        }
        if (mode == 1) {
            if (startMarker) {
                canvas.drawPath(path, markerPaint);
            } else {
                canvas.drawPath(path, brushPaint);
            }
        }

        clearing = false;
        super.onDraw(canvas);
    }

    /**
     * Returning false in move mode leaves the touch unhandled by this view, and per the Android
     * view contract a false for ACTION_DOWN stops the rest of that gesture from arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                // 触点按下
                onTouchDown(event);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // 触点移动
                onMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // 触点抬起
                onTouchUp();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                //触点取消
                onTouchCancel(event);
                invalidate();
                break;
        }

        return !startMove;
    }

    public void setStartLine() {
        if (startLine) {
            selectSmoothLine();
        } else {
            setAlltoFalse();
            startLine = true;

        }

    }

    public void setStartArrow() {
        if (startArrow) {
            selectSmoothLine();
        } else {
            setAlltoFalse();
            startArrow = true;

        }

    }

    /**
     * Cycles outline, then filled, then back to the brush. fillmodel is set after setAlltoFalse
     * because that call clears it.
     */
    public void setStartRectangle() {
        if (!startRectangle) {
            setAlltoFalse();
            startRectangle = true;
            fillmodel = false;
        } else {
            if (!fillmodel) {
                setAlltoFalse();
                fillmodel = true;
                startRectangle = true;
            } else {
                selectSmoothLine();
            }
        }
    }

    public void setStartOval() {
        if (!startOval) {
            setAlltoFalse();
            startOval = true;
            fillmodel = false;
        } else {
            if (!fillmodel) {
                setAlltoFalse();
                fillmodel = true;
                startOval = true;
            } else {
                selectSmoothLine();
            }
        }

    }

    /**
     * Also sets the rectangle and oval buttons back to their outline icons.
     */
    public void setAlltoFalse() {
        startBrush = false;
        startMove = false;
        startLaser = false;
        startMarker = false;
        startLine = false;
        startArrow = false;
        startRectangle = false;
        startOval = false;
        fillmodel = false;
        startText = false;
        ((WhiteBoardActivity) context).btn_rectangle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.drawrectangle));
        ((WhiteBoardActivity) context).btn_oval.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.drawoval));
    }

    public void setStartMove() {
        if (startMove) {
            selectSmoothLine();
        } else {
            setAlltoFalse();
            startMove = true;
        }

    }

    public void setLaser() {
        if (startLaser) {
            selectSmoothLine();
        } else {
            setAlltoFalse();
            startLaser = true;

        }

    }

    public void setMarker() {
        if (startMarker) {
            selectSmoothLine();
        } else {
            setAlltoFalse();
            startMarker = true;

        }

    }

    /**
     * history must exist before the first touch. size and color are still 0 when initPaints runs
     * here, and lastBitmap is null, so the first canvas starts empty.
     */
    public DrawingWithBezier(Context context) {
        super(context);
        this.context = context;
        history = new paintModel();
        mode = 1;
        eraserSize = 45;
        initPaints();
        initCanvas();
    }


}

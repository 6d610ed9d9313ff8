/*
 * Robolectric tests with native graphics that drive the whiteboard through touch events and button
 * clicks. Each drag adds one entry to board.history.penModels, which undo removes and redo
 * restores. Rectangle mode makes a drag add a shape entry. Saving inserts a MediaStore row with a
 * PNG MIME type and writes the image to the inserted URI. Sharing starts a chooser whose inner
 * intent carries the image URI. A touch beside the size ruler must leave the shown size unchanged.
 */
package com.pelvalix.whiteboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import standin.media.StandInMediaProvider;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WhiteBoardActivityTest {

    /**
     * Down, a move to the midpoint, a move to the end and up, at 0, 10, 20 and 30 ms, make one
     * complete stroke, so one call adds one history entry.
     */
    private static void drag(DrawingWithBezier view, float x1, float y1, float x2, float y2) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void drawUndoRedoShapeAndSave() {
        WhiteBoardActivity activity = Robolectric.buildActivity(WhiteBoardActivity.class).setup().get();
        // Idling 100 ms lets work posted during setup run before the board is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DrawingWithBezier board = activity.viewfordraw;
        // Counts are taken relative to the starting size, so entries present at launch do not
        // upset the checks.
        int start = board.history.penModels.size();

        drag(board, 40, 40, 120, 120);
        assertEquals(start + 1, board.history.penModels.size());
        // Point (80,80) lies on the line from (40,40) to (120,120), so non-zero alpha there shows
        // the stroke reached lastBitmap.
        assertTrue(Color.alpha(board.lastBitmap.getPixel(80, 80)) > 0);
        activity.findViewById(R.id.btn_undo).performClick();
        assertEquals(start, board.history.penModels.size());
        activity.findViewById(R.id.btn_redo).performClick();
        assertEquals(start + 1, board.history.penModels.size());

        activity.findViewById(R.id.btn_rectangle).performClick();
        assertTrue(board.startRectangle);
        drag(board, 50, 150, 150, 250);
        assertEquals(start + 2, board.history.penModels.size());

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Robolectric raises this counter before each insert, so the first insert returns a URI
        // ending in 1, where the image stream below is captured.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), image);
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        // Bytes 1 to 3 of a PNG signature spell "PNG", so this checks the saved data is PNG
        // without decoding it.
        assertEquals("PNG", new String(image.toByteArray(), 1, 3));
    }

    @Test
    public void shareOpensTheShareSheetWithTheBoardsImage() throws Exception {
        Robolectric.setupContentProvider(StandInMediaProvider.class, MediaStore.AUTHORITY);
        WhiteBoardActivity activity = Robolectric.buildActivity(WhiteBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.btn_more).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the image URI sits in that
        // inner intent's EXTRA_STREAM.
        Uri image = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = activity.getContentResolver().openInputStream(image)) {
            // Only the first two bytes of the shared file are checked.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void aPressBesideTheSizeRulerLeavesTheSize() {
        WhiteBoardActivity activity = Robolectric.buildActivity(WhiteBoardActivity.class).setup().get();
        activity.findViewById(R.id.btn_big).performClick();
        TextView size = activity.findViewById(R.id.tv_money);
        String before = size.getText().toString();
        View ruler = activity.findViewById(R.id.seekbar_money);
        // The press lands at x 10, y 5 on seekbar_money, and the unchanged tv_money text shows no
        // size was taken from it.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 5, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 5, 0));
        assertEquals(before, size.getText().toString());
    }
}

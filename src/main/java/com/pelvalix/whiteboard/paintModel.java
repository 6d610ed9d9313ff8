/*
 * Holds a whiteboard's drawing history in three lists of DrawingState: strokes shown, strokes
 * undone and waiting for redo, and strokes removed by a clear. Undo and redo move the newest entry
 * between the first two lists, and undo first restores a cleared snapshot when nothing is shown.
 * The getters return the live lists, so callers share this state directly.
 */
package com.pelvalix.whiteboard;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class paintModel {
    final List<DrawingState> penModels = new ArrayList<>();
    final List<DrawingState> tmpPenModels = new ArrayList<>();
    final List<DrawingState> clearPenModels = new ArrayList<>();

    /**
     * Runs only when the board is empty, so a clear can be taken back; the snapshot is then
     * emptied so it is restored at most once.
     */
    public void addCLEARtoNormal() {
        if (clearPenModels.size() > 0 && penModels.size() == 0) {
            penModels.clear();
            penModels.addAll(clearPenModels);
            clearPenModels.clear();
        }
    }

    /**
     * Clearing an empty board keeps the earlier snapshot; otherwise the redo list is dropped along
     * with the old snapshot.
     */
    public void addNormaltoCLEAR() {
        if (penModels.size() > 0) {
            clearPenModels.clear();
            tmpPenModels.clear();
            clearPenModels.addAll(penModels);
            penModels.clear();
        }

    }

    public void addStroke(int strokeWidth, Path path, Paint paint, String text, Integer lastX, Integer lastY,
                          String note) {
        // A new stroke ends any chance to redo or to restore a clear.
        tmpPenModels.clear();
        clearPenModels.clear();
        DrawingState drawingState = new DrawingState();
        drawingState.strokeWidth = strokeWidth;
        drawingState.paint = paint;
        drawingState.path = path;
        drawingState.text = text;
        drawingState.lastX = lastX;
        drawingState.lastY = lastY;
        drawingState.note = note;

        penModels.add(drawingState);
    }

    public List<DrawingState> getmPenModels() {
        return penModels;
    }

    public List<DrawingState> getmPenModelsClear() {
        return clearPenModels;
    }

    public List<DrawingState> getmPenModelsTMP() {
        return tmpPenModels;
    }

    /**
     * These three throw IndexOutOfBoundsException on an empty list, so callers check the size
     * first.
     */
    public DrawingState lastmPenModels() {
        return penModels.get(penModels.size() - 1);
    }

    public DrawingState lastmPenModelsCLEAR() {

        return clearPenModels.get(clearPenModels.size() - 1);
    }

    public DrawingState lastmPenModelsTMP() {
        return tmpPenModels.get(tmpPenModels.size() - 1);
    }

    public Boolean redo() {
        if (tmpPenModels.size() > 0) {
            penModels.add(lastmPenModelsTMP());
            tmpPenModels.remove(tmpPenModels.size() - 1);
            return true;
        }
        return false;
    }

    public void removeAllNotTMP() {
        penModels.clear();
    }

    public void removeAllTMP() {
        tmpPenModels.clear();
    }

    /**
     * Example: after three strokes are cleared, one undo restores all three and then moves the
     * third to the redo list, leaving two shown.
     */
    public Boolean undo() {
        addCLEARtoNormal();
        if (penModels.size() > 0) {
            tmpPenModels.add(lastmPenModels());
            penModels.remove(penModels.size() - 1);
            return true;
        }
        return false;
    }
}

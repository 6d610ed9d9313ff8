/*
 * Groups mutable drawing settings into one object: a fresh Paint and empty Path, stroke width 1,
 * two empty strings, and zero coordinates.
 */
package com.pelvalix.whiteboard;

import android.graphics.Paint;
import android.graphics.Path;

class DrawingState {
    Paint paint = new Paint();
    Path path = new Path();
    Integer strokeWidth = 1;
    String text = "";
    Integer lastY = 0;
    Integer lastX = 0;
    String note = "";

    DrawingState() {
    }
}

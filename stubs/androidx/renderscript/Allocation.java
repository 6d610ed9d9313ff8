// Replacement for androidx.renderscript (plain Java blur on Bitmap pixels), written from this app's callers.
package androidx.renderscript;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** Pixels as 4 bytes each, in the bitmap's own memory order. */
public class Allocation {
    final Type type;
    final byte[] data;

    private Allocation(Type type) {
        this.type = type;
        data = new byte[type.x * type.y * 4];
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap b) {
        Allocation a = new Allocation(new Type(b.getWidth(), b.getHeight()));
        b.copyPixelsToBuffer(ByteBuffer.wrap(a.data));
        return a;
    }

    /**
     * Every cell is 4 bytes regardless of element; the library sizes cells from the type's
     * element.
     */
    public static Allocation createTyped(RenderScript rs, Type type) {
        return new Allocation(type);
    }

    public Type getType() {
        return type;
    }

    public void copyTo(Bitmap b) {
        b.copyPixelsFromBuffer(ByteBuffer.wrap(data));
    }

    /** Plain Java memory: nothing native to release. */
    public void destroy() {
    }
}

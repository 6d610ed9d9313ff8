// Replacement for androidx.renderscript (plain Java blur on Bitmap pixels), written from this app's callers.
package androidx.renderscript;

public class Type {
    /**
     * Only the sizes are kept, with no getters, unlike the library's Type.
     */
    final int x, y;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }
}

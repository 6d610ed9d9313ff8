// Replacement for androidx.renderscript (plain Java blur on Bitmap pixels), written from this app's callers.
package androidx.renderscript;

/** Only 4 x 8-bit pixels (ARGB_8888 bitmaps) are supported. */
public class Element {
    /**
     * Ignores rs and returns a new empty element, while the library's U8_4 returns the element
     * belonging to that context.
     */
    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}

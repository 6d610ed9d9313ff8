// Replacement for androidx.renderscript (plain Java blur on Bitmap pixels), written from this app's callers.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    /**
     * Ignores context and creates nothing native, unlike the library's create.
     */
    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    /** Plain Java memory: nothing native to release. */
    public void destroy() {
    }
}

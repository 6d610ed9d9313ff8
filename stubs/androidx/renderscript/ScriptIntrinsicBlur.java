// Replacement for androidx.renderscript (plain Java blur on Bitmap pixels), written from this app's callers.
package androidx.renderscript;

/** Separable gaussian blur, sigma = 0.4 * radius + 0.6, edges clamped. */
public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    /**
     * Accepts any element and ignores rs, whereas the library's create throws for elements other
     * than 8-bit one- or four-channel ones.
     */
    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        return new ScriptIntrinsicBlur();
    }

    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) throw new IllegalArgumentException("Radius out of range (0 < r <= 25)");
        this.radius = radius;
    }

    public void setInput(Allocation in) {
        input = in;
    }

    public void forEach(Allocation out) {
        int w = input.type.x, h = input.type.y, r = (int) Math.ceil(radius);
        double sigma = 0.4 * radius + 0.6, sum = 0;
        double[] k = new double[2 * r + 1];
        for (int i = -r; i <= r; i++) sum += k[i + r] = Math.exp(-i * i / (2 * sigma * sigma));
        for (int i = 0; i < k.length; i++) k[i] /= sum;
        byte[] tmp = new byte[input.data.length];
        pass(input.data, tmp, w, h, k, 4, 4 * w);
        pass(tmp, out.data, h, w, k, 4 * w, 4);
    }

    /** Blurs along lines of n pixels (step apart); lines are stride apart. */
    private static void pass(byte[] src, byte[] dst, int n, int lines, double[] k, int step, int stride) {
        int r = k.length / 2;
        for (int l = 0; l < lines; l++)
            for (int i = 0; i < n; i++)
                for (int c = 0; c < 4; c++) {
                    double v = 0;
                    for (int j = -r; j <= r; j++)
                        v += k[j + r] * (src[l * stride + Math.min(n - 1, Math.max(0, i + j)) * step + c] & 0xff);
                    dst[l * stride + i * step + c] = (byte) Math.round(v);
                }
    }

    /** Plain Java memory: nothing native to release. */
    public void destroy() {
    }
}

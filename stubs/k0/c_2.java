// Stand-in for androidx.core.graphics.Insets (obfuscated k0.c_2), written for this project: a = left, b = top, c = right, d = bottom.
package k0;

public final class c_2 {
    public final int a, b, c, d;

    public c_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}

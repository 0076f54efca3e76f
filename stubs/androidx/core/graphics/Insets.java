// Stand-in for androidx.core.graphics.Insets, written for this project: the left, top, right and bottom insets.
package androidx.core.graphics;

public final class Insets {
    public final int left, top, right, bottom;

    /**
     * Public constructor here; androidx Insets is made through Insets.of.
     */
    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

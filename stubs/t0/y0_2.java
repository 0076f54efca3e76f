// Stand-in for androidx ViewCompat (obfuscated t0.y0_2), written for this project: C0 = setOnApplyWindowInsetsListener over the platform listener.
package t0;

import android.view.View;

public final class y0_2 {
    public interface OnApplyWindowInsetsListener {
        d3_2 onApplyWindowInsets(View view, d3_2 insets);
    }

    public static void C0(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new d3_2(insets)).insets);
    }
}

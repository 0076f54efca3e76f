// Stand-in for androidx.core.view.ViewCompat, written for this project: setOnApplyWindowInsetsListener over the platform listener.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener still sets this lambda, which throws when insets arrive; ViewCompat
        // clears the listener instead.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}

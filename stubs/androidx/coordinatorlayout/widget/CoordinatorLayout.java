// Stand-in for androidx CoordinatorLayout, written for this project: a vertical LinearLayout (behaviors are not applied).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CoordinatorLayout extends LinearLayout {
    /**
     * Only the inflation constructor exists here; androidx CoordinatorLayout also has a
     * Context-only constructor for building it in code.
     */
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

// Stand-in for androidx ConstraintLayout, written for this project: a vertical LinearLayout (constraints are not applied).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    /**
     * Only the inflation constructor exists here; androidx ConstraintLayout also has a
     * Context-only constructor for building it in code.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

// Stand-in for ExpandableLayout (com.skydoves.expandablelayout), written for this project: a vertical
// LinearLayout whose second child starts hidden; a tap on the layout shows or hides it.
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnClickListener(v -> {
            if (getChildCount() > 1) getChildAt(1).setVisibility(getChildAt(1).getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) getChildAt(1).setVisibility(GONE);
    }
}

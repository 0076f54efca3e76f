// Stand-in for androidx.fragment.app.FragmentContainerView as the navigation host, written for this project: a FrameLayout that keeps its app:navGraph resource id.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public int navGraph;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++)
            if ("navGraph".equals(attrs.getAttributeName(i))) navGraph = attrs.getAttributeResourceValue(i, 0);
    }
}

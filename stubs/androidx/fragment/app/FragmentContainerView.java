// Stand-in for androidx.fragment.app.FragmentContainerView as the navigation host, written for this project: a FrameLayout that keeps its app:navGraph resource id.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public int navGraph;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads app:navGraph itself; androidx leaves that attribute to NavHostFragment.
        navGraph = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "navGraph", 0);
    }
}

// Stand-in for androidx.viewpager.widget.PagerAdapter, written for this project: page count, titles and page views for the ViewPager stand-in.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    // Makes the view of one page inside the container.
    public abstract View instantiateItem(ViewGroup container, int position);

    public void notifyDataSetChanged() {
        // Only appends new pages; androidx also rechecks existing ones.
        if (pager != null) pager.populate();
    }
}

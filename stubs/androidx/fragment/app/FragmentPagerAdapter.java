// Stand-in for androidx.fragment.app.FragmentPagerAdapter, written for this project: each page is the view of getItem(position), made by the fragment manager stand-in.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager fm) {
        manager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Returns the page view, whereas androidx returns the fragment.
        return manager.addView(getItem(position), container);
    }
}

// Stand-in for androidx.viewpager.widget.ViewPager, written for this project: a FrameLayout that makes every page of its adapter and shows the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<View> pages = new ArrayList<>();
    private PagerAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, whereas androidx's setAdapter accepts null.
        adapter.pager = this;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    // Every page is kept, so the limit changes nothing.
    public void setOffscreenPageLimit(int limit) {
    }

    public void setCurrentItem(int item) {
        // No clamping, whereas androidx clamps the item to the page range.
        current = item;
        show();
    }

    public int getCurrentItem() {
        return current;
    }

    void populate() {
        for (int i = pages.size(); i < adapter.getCount(); i++) pages.add(adapter.instantiateItem(this, i));
        show();
    }

    private void show() {
        for (int i = 0; i < pages.size(); i++)
            if (pages.get(i) != null) pages.get(i).setVisibility(i == current ? VISIBLE : GONE);
    }
}

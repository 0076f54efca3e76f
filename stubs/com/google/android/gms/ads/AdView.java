// Stand-in for AdMob's banner AdView (com.google.android.gms.ads), written for this project: a blank FrameLayout; loading an ad only counts the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AdView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    private int loads;

    public void loadAd(AdRequest request) {
        loads++;
    }

    // Test hook: how many ads were requested.
    public int getLoadCount() { return loads; }
}

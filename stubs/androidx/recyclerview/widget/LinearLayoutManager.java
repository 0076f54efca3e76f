// Stand-in for androidx.recyclerview.widget.LinearLayoutManager, written for this project: the RecyclerView stand-in is always a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}

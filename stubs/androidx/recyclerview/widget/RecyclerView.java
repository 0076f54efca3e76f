// Stand-in for androidx.recyclerview.widget.RecyclerView, written for this project: a vertical LinearLayout whose child i is a freshly bound holder of item i, rebuilt on setAdapter and notifyDataSetChanged.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored; no layout manager is kept.
     */
    public void setLayoutManager(LinearLayoutManager layout) {
    }

    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.list = null;
        this.adapter = adapter;
        if (adapter != null) adapter.list = this;
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        if (adapter != null) for (int i = 0; i < adapter.getItemCount(); i++) addView(adapter.bound(this, i));
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (list != null) list.rebuild();
        }

        View bound(ViewGroup parent, int position) {
            // The view type is always 0, whereas androidx passes getItemViewType(position).
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        /**
         * No null check, whereas androidx throws IllegalArgumentException for a null itemView.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

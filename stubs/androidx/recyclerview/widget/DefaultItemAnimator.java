// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator, written for this project: the RecyclerView stand-in does not animate.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}

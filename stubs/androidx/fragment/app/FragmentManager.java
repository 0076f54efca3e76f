// Stand-in for androidx.fragment.app.FragmentManager, written for this project: puts fragment views into container views of its activity, keeps a back stack and runs the fragment lifecycle calls.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity activity;
    private final List<Fragment> created = new ArrayList<>();
    private final Deque<Entry> backStack = new ArrayDeque<>();

    // A replace on the back stack: the fragment it added and those whose views it took down.
    private static final class Entry {
        final int containerId;
        final Fragment added;
        final List<Fragment> replaced;

        Entry(int containerId, Fragment added, List<Fragment> replaced) {
            this.containerId = containerId;
            this.added = added;
            this.replaced = replaced;
        }
    }

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /**
     * Pops at once, whereas androidx's popBackStack is asynchronous.
     */
    public void popBackStack() {
        Entry entry = backStack.poll();
        if (entry == null) return;
        destroy(entry.added);
        ViewGroup container = activity.findViewById(entry.containerId);
        for (Fragment fragment : entry.replaced) addView(fragment, container);
    }

    /**
     * Runs as soon as commit is called, whereas androidx queues the transaction and runs it later
     * on the main thread unless commitNow or executePendingTransactions is used.
     */
    void run(FragmentTransaction transaction) {
        List<Fragment> replaced = new ArrayList<>();
        for (Fragment fragment : new ArrayList<>(created)) {
            if (fragment.view == null || fragment.containerId != transaction.containerId) continue;
            replaced.add(fragment);
            if (transaction.toBackStack) destroyView(fragment);
            else destroy(fragment);
        }
        addView(transaction.fragment, activity.findViewById(transaction.containerId));
        if (transaction.toBackStack) backStack.push(new Entry(transaction.containerId, transaction.fragment, replaced));
    }

    void attach(Fragment fragment) {
        fragment.host = activity;
        if (!created.contains(fragment)) {
            created.add(fragment);
            fragment.onCreate(null);
        }
    }

    View addView(Fragment fragment, ViewGroup container) {
        attach(fragment);
        fragment.containerId = container.getId();
        fragment.viewOwner = new LifecycleOwner() {
        };
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
            fragment.onViewCreated(fragment.view, null);
        }
        return fragment.view;
    }

    private void destroyView(Fragment fragment) {
        if (fragment.view == null) return;
        fragment.onDestroyView();
        ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        LiveData.destroyed(fragment.viewOwner);
        fragment.view = null;
        fragment.viewOwner = null;
    }

    private void destroy(Fragment fragment) {
        destroyView(fragment);
        fragment.onDestroy();
        created.remove(fragment);
        ViewModelProvider.clear(fragment);
        LiveData.destroyed(fragment);
        fragment.host = null;
    }

    void destroyAll() {
        backStack.clear();
        for (Fragment fragment : new ArrayList<>(created)) destroy(fragment);
    }
}

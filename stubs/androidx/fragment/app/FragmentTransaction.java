// Stand-in for androidx.fragment.app.FragmentTransaction, written for this project: one replace, optionally on the back stack, run at commit.
package androidx.fragment.app;

public class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
    private final FragmentManager manager;
    int containerId;
    Fragment fragment;
    boolean toBackStack;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction setTransition(int transit) {
        // The transition is ignored.
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        containerId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        toBackStack = true;
        return this;
    }

    public int commit() {
        manager.run(this);
        // Always 0, whereas androidx returns a negative number without addToBackStack.
        return 0;
    }
}

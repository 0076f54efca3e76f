// Stand-in for androidx.fragment.app.Fragment, written for this project: a plain object whose view the FragmentManager stand-in puts into a container.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    FragmentActivity host;
    View view;
    LifecycleOwner viewOwner;
    int containerId;

    public Fragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Returns null like androidx Fragment built without a layout id; this stub has no constructor
     * that takes one.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() {
        return host;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) throw new IllegalStateException("Fragment " + this + " has no view.");
        return viewOwner;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }
}

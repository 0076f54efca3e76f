// Stand-in for androidx.fragment.app.FragmentActivity, written for this project: an Activity with the fragment manager stand-in; Back pops the back stack first.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onDestroy() {
        fragments.destroyAll();
        LiveData.destroyed(this);
        // Clears view models on every destroy, a configuration change included, whereas androidx
        // keeps them across one.
        ViewModelProvider.clear(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (fragments.getBackStackEntryCount() > 0) fragments.popBackStack();
        else super.onBackPressed();
    }
}

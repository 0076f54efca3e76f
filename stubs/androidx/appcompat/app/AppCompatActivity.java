// Stand-in for androidx.appcompat.app.AppCompatActivity, written for this project: getSupportActionBar() over the platform action bar.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /**
     * A new wrapper is made on every call; androidx returns its delegate's single ActionBar
     * instead.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}

// Stand-in for androidx.appcompat.app.AppCompatActivity, written for this project: n0() = getSupportActionBar() over the platform action bar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.fragment.app.FragmentActivity;

import f.a_2;

public class AppCompatActivity extends FragmentActivity {
    public a_2 n0() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}

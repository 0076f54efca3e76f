// Stand-in for appcompat's ActionBar (obfuscated f.a_2), written for this project: s = setTitle on the platform action bar.
package f;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void s(CharSequence title) {
        bar.setTitle(title);
    }
}

// Stand-in for androidx WindowInsetsCompat (obfuscated t0.d3_2), written for this project: f = getInsets over android.view.WindowInsets; m_2.d() = Type.systemBars().
package t0;

import android.graphics.Insets;
import android.view.WindowInsets;

import k0.c_2;

public class d3_2 {
    public final WindowInsets insets;

    public d3_2(WindowInsets insets) {
        this.insets = insets;
    }

    public c_2 f(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return new c_2(i.left, i.top, i.right, i.bottom);
    }

    public static final class m_2 {
        public static int d() {
            return WindowInsets.Type.systemBars();
        }
    }
}

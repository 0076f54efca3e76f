// Stand-in for Volley's Volley (com.android.volley.toolbox) under its obfuscated name: hands on to the real one.
package c3;

import android.content.Context;
import b3.o_2;
import com.android.volley.toolbox.Volley;

public class m_2 {
    public static o_2 a(Context context) {
        return new o_2(Volley.newRequestQueue(context));
    }
}

// Stand-in for Volley's VolleyError (com.android.volley) under its obfuscated name: carries the real error.
package b3;

import com.android.volley.VolleyError;

public class u_2 extends VolleyError {
    public u_2(VolleyError cause) {
        super(cause.getMessage(), cause);
    }
}

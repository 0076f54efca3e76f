// Stand-in for Volley's JsonObjectRequest (com.android.volley.toolbox) under its obfuscated name: a real JsonObjectRequest.
package c3;

import b3.n_2;
import b3.p_2;
import b3.r_2;
import b3.u_2;
import com.android.volley.AuthFailureError;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;
import org.json.JSONObject;

public class i_2 extends JsonObjectRequest implements n_2 {
    public i_2(int method, String url, JSONObject body, p_2.b_2<JSONObject> listener, p_2.a_2 errorListener) {
        super(method, url, body, listener::a, e -> errorListener.a(e instanceof u_2 ? (u_2) e : new u_2(e)));
    }

    // Headers for the request (getHeaders); subclasses override this.
    public Map<String, String> B() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return B();
    }

    @Override
    public void d0(r_2 policy) {
        setRetryPolicy(new RetryPolicy() {
            public int getCurrentTimeout() {
                return policy.a();
            }

            public int getCurrentRetryCount() {
                return policy.b();
            }

            public void retry(VolleyError e) throws VolleyError {
                policy.c(e instanceof u_2 ? (u_2) e : new u_2(e));
            }
        });
    }
}

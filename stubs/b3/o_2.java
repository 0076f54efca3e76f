// Stand-in for Volley's RequestQueue (com.android.volley) under its obfuscated name: wraps the real queue.
package b3;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class o_2 {
    private final RequestQueue queue;

    public o_2(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(n_2 request) {
        queue.add((Request<?>) request);
    }
}

// Stand-in for Volley's Request (com.android.volley) under its obfuscated name: implemented by c3.i_2, a real Volley Request.
package b3;

public interface n_2 {
    void d0(r_2 policy);
}

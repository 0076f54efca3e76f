// Stand-in for Volley's RetryPolicy (com.android.volley) under its obfuscated name: timeout, retry count, retry.
package b3;

public interface r_2 {
    int a();

    int b();

    void c(u_2 error) throws u_2;
}

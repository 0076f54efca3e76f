// Stand-in for Volley's Response (com.android.volley) under its obfuscated name: its two listener types.
package b3;

public final class p_2 {
    public interface a_2 {
        void a(u_2 error);
    }

    public interface b_2<T> {
        void a(T response);
    }
}

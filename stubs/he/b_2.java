// Stand-in for the cancellable call (obfuscated he.b_2) that a loading event carries.
package he;

public interface b_2 {
    void cancel();
}

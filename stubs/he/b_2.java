// Stand-in for the cancellable call that a loading event carries.
package he;

public interface b_2 {
    void cancel();
}

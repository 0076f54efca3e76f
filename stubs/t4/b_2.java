// Stand-in for Glide's Transition (obfuscated t4.b_2), written for this project; no transitions are run.
package t4;

public interface b_2<R> {
}

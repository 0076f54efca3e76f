// Stand-in for Kotlin's Unit (kotlin.Unit) under its obfuscated name; a is the single instance.
package wc;

public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }
}

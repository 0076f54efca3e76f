// Stand-in for Kotlin's Function1 (kotlin.jvm.functions) under its obfuscated name.
package hd;

public interface l_2<P1, R> {
    R invoke(P1 p1);
}

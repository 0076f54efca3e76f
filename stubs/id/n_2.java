// Stand-in for Kotlin's Lambda (kotlin.jvm.internal) under its obfuscated name: base of the app's function classes.
package id;

public abstract class n_2 {
    public n_2(int arity) {
    }
}

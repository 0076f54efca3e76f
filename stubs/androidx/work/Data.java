// Stand-in for androidx.work.Data: the progress payload type.
package androidx.work;

/**
 * Holds no key-value pairs, unlike androidx Data.
 */
public final class Data {
}

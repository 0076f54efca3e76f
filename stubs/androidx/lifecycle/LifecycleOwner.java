// Stand-in for androidx.lifecycle.LifecycleOwner, written for this project: a marker; owners end through LiveData.destroyed.
package androidx.lifecycle;

/**
 * No getLifecycle, unlike androidx.
 */
public interface LifecycleOwner {
}

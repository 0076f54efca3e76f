// Stand-in for androidx.lifecycle.ViewModelStoreOwner, written for this project: a marker; the store is in ViewModelProvider.
package androidx.lifecycle;

/**
 * No getViewModelStore, unlike androidx.
 */
public interface ViewModelStoreOwner {
}

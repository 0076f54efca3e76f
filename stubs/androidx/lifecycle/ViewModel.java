// Stand-in for androidx.lifecycle.ViewModel, written for this project: onCleared runs when its owner is destroyed.
package androidx.lifecycle;

public abstract class ViewModel {
    public ViewModel() {
    }

    protected void onCleared() {
    }
}

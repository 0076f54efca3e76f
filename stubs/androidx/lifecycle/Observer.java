// Stand-in for androidx.lifecycle.Observer, written for this project.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}

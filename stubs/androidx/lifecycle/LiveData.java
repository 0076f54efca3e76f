// Stand-in for androidx.lifecycle.LiveData, written for this project: keeps the latest value and hands it to observers on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LiveData<T> {
    private static final Map<LifecycleOwner, Set<LiveData<?>>> OWNED = new WeakHashMap<>();
    private final List<Entry> observers = new ArrayList<>();
    private T value;
    private int version;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
        version = 1;
    }

    private final class Entry {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int seen;

        Entry(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }
    }

    // A value already held reaches the new observer on a later pass of the main loop.
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Entry entry = new Entry(owner, observer);
        observers.add(entry);
        OWNED.computeIfAbsent(owner, o -> Collections.newSetFromMap(new WeakHashMap<>())).add(this);
        if (version > 0) new Handler(Looper.getMainLooper()).post(() -> deliver(entry));
    }

    public T getValue() {
        return value;
    }

    /**
     * No main-thread check here, whereas androidx throws when setValue runs off it.
     */
    protected void setValue(T value) {
        this.value = value;
        version++;
        // Delivers to every observer at once, whereas androidx skips owners that are not yet
        // started.
        for (Entry entry : new ArrayList<>(observers)) deliver(entry);
    }

    protected void postValue(T value) {
        // Each post delivers its own value, whereas androidx keeps only the latest pending one.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    private void deliver(Entry entry) {
        if (observers.contains(entry) && entry.seen < version) {
            entry.seen = version;
            entry.observer.onChanged(value);
        }
    }

    // The stand-in's own call: drops every observer of an owner that has been destroyed.
    public static void destroyed(LifecycleOwner owner) {
        Set<LiveData<?>> all = OWNED.remove(owner);
        if (all != null) for (LiveData<?> data : all) data.observers.removeIf(entry -> entry.owner == owner);
    }
}

// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task), written for this project: listeners run on the main thread, also when added after completion.
package p7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class j_2<T> {
    public interface OnSuccess<T> { void a(T result); }
    public interface OnFailure { void a(Exception e); }
    public interface OnComplete<T> { void a(j_2<T> task); }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    // Completion calls used by the other stand-ins.
    public void setResult(T value) { finish(value, null); }
    public void setException(Exception e) { finish(null, e); }

    private synchronized void finish(T value, Exception e) {
        result = value;
        error = e;
        done = true;
        for (Runnable r : waiting) main.post(r);
        waiting.clear();
    }

    private synchronized j_2<T> when(Runnable r) {
        if (done) main.post(r); else waiting.add(r);
        return this;
    }

    public j_2<T> h(OnSuccess<? super T> l) { return when(() -> { if (error == null) l.a(result); }); }
    public j_2<T> addOnSuccessListener(OnSuccess<? super T> l) { return h(l); }
    public j_2<T> f(OnFailure l) { return when(() -> { if (error != null) l.a(error); }); }
    public j_2<T> b(Activity activity, OnComplete<T> l) { return when(() -> l.a(this)); }
    public synchronized boolean r() { return done && error == null; }
}

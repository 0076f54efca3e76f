// Stand-in for Google Play services' Task (com.google.android.gms.tasks), written for this project: listeners run on the main thread, also when added after completion.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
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

    private synchronized Task<T> when(Runnable r) {
        if (done) main.post(r); else waiting.add(r);
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) { return when(() -> { if (error == null) l.onSuccess(result); }); }
    public Task<T> addOnFailureListener(OnFailureListener l) { return when(() -> { if (error != null) l.onFailure(error); }); }
    /**
     * The activity is ignored; Play services drops the listener once that activity stops.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> l) { return when(() -> l.onComplete(this)); }
    public synchronized boolean isSuccessful() { return done && error == null; }
}

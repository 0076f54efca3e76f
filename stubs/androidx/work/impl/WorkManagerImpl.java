// Stand-in for WorkManager's runtime (androidx.work.impl.WorkManagerImpl): one process-wide instance that keeps the
// work it is given; the app defines no Worker, so nothing runs it.
package androidx.work.impl;

import android.content.Context;

import androidx.work.Configuration;

import java.util.ArrayList;
import java.util.List;

import app.work.Operation;
import app.work.WorkManager;
import app.work.WorkRequest;

public final class WorkManagerImpl extends WorkManager {
    private static WorkManagerImpl sInstance;
    public final Configuration configuration;
    public final List<WorkRequest> enqueued = new ArrayList<>();

    private WorkManagerImpl(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void initialize(Context context, Configuration configuration) {
        // A second call is ignored, whereas androidx throws IllegalStateException when it is
        // already initialized.
        if (sInstance == null) {
            sInstance = new WorkManagerImpl(configuration);
        }
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (sInstance == null) {
            throw new IllegalStateException("WorkManager is not initialized");
        }
        return sInstance;
    }

    @Override
    public Operation enqueue(List<? extends WorkRequest> workRequests) {
        enqueued.addAll(workRequests);
        return new Operation() { };
    }

    @Override
    public Operation cancelUniqueWork(String name) {
        // Cancels nothing; enqueued work stays in the list.
        return new Operation() { };
    }
}

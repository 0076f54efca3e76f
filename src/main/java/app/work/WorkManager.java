package app.work;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.Configuration;

import java.util.Collections;
import java.util.List;

import androidx.work.impl.WorkManagerImpl;

/**
 * Enqueues and manages {@link WorkRequest}s.
 */
@SuppressLint("AddedAbstractMethod")
public abstract class WorkManager {

    /**
     * Initializes the singleton using the given {@link Configuration}.
     */
    public static void initialize(Context context, Configuration configuration) {
        // Delegates to WorkManagerImpl, which owns the singleton.
        WorkManagerImpl.initialize(context, configuration);
    }

    /**
     * Retrieves the singleton instance of WorkManager.
     *
     * @param context a context used to look up the instance
     * @return The singleton WorkManager instance for this process
     */
    public static WorkManager getInstance(Context context) {
        // Delegates the lookup to WorkManagerImpl.
        return WorkManagerImpl.getInstance(context);
    }

    /**
     * Enqueues a single {@link WorkRequest}.
     *
     * @param workRequest the {@link WorkRequest} to enqueue
     * @return An {@link Operation} describing the enqueue
     */
    public final Operation enqueue(WorkRequest workRequest) {
        // Wraps the request in Collections.singletonList, which is immutable, so the list overload
        // must not add to or remove from the list it receives.
        return enqueue(Collections.singletonList(workRequest));
    }

    /**
     * Enqueues a list of {@link WorkRequest}s.
     *
     * @param workRequests A list of {@link WorkRequest}s to enqueue
     * @return An {@link Operation} describing the enqueue
     */
    public abstract Operation enqueue(
        List<? extends WorkRequest> workRequests);

    /**
     * Cancels work with the given unique name.
     *
     * @param name The unique name to cancel
     * @return An {@link Operation} describing the cancellation
     */
    public abstract Operation cancelUniqueWork(String name);
}

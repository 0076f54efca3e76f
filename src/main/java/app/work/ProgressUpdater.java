package app.work;

import android.content.Context;

import androidx.work.Data;

import java.util.UUID;

import future.FutureResult;

/**
 * Asynchronous: the caller receives a FutureResult rather than waiting for the progress update.
 */
public interface ProgressUpdater {
    FutureResult<Void> updateProgress(Context context, UUID id, Data data);
}

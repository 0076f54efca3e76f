package app.work;

import android.content.Context;

import androidx.work.Data;

import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Asynchronous: the caller receives a ListenableFuture rather than waiting for the progress update.
 */
public interface ProgressUpdater {
    ListenableFuture<Void> updateProgress(Context context, UUID id, Data data);
}

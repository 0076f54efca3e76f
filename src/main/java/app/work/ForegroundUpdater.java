package app.work;

import android.content.Context;

import java.util.UUID;

import future.FutureResult;

/**
 * Asynchronous: the caller receives a FutureResult rather than waiting for the update.
 */
public interface ForegroundUpdater {
    FutureResult<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo);
}

// Stand-in for androidx.work's WorkManagerInitializer: sets WorkManager up at start with a default Configuration.
package androidx.work;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.startup.Initializer;
import app.work.WorkManager;

public final class WorkManagerInitializer implements Initializer<WorkManager> {
    @Override
    public WorkManager create(Context context) {
        WorkManager.initialize(context, new Configuration());
        return WorkManager.getInstance(context);
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}

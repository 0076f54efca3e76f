/*
 * Checks the start-up machinery in two ways under Robolectric. The first test lets the manifest's
 * InitializationProvider run as it would at app start, then confirms WorkManagerInitializer was
 * discovered and WorkManager behaves as one shared instance. The second feeds parseMetadata
 * hand-made Bundles and uses the static created list to see which initializers ran and in what
 * order, including a self-dependent one that must be refused.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManagerInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.work.WorkManager;
import app.work.WorkRequest;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Static so the nested initializers can record into it; cleared at the start of the order test
     * because it outlives a single test.
     */
    static final List<String> created = new ArrayList<>();

    public static class First implements Initializer<String> {
        public String create(Context context) {
            created.add("First");
            return "first";
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Second implements Initializer<String> {
        public String create(Context context) {
            created.add("Second");
            return "second";
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            // Makes First a prerequisite, so creating Second has to create First before it.
            return Collections.singletonList(First.class);
        }
    }

    public static class Loop implements Initializer<String> {
        public String create(Context context) {
            return "loop";
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            // Depends on itself, the shortest possible cycle.
            return Collections.singletonList(Loop.class);
        }
    }

    @Test
    public void appStartSetsUpWorkManagerThroughTheProvider() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric, the host here, creates the manifest's provider as the system would.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.belrator.androidx-startup");
        // Starting the provider is enough for AppInitializer to have discovered
        // WorkManagerInitializer.
        assertTrue(AppInitializer.getInstance(context).isDiscovered(WorkManagerInitializer.class));
        WorkManager workManager = WorkManager.getInstance(context);
        // Repeated getInstance calls return one instance.
        assertSame(workManager, WorkManager.getInstance(context));
        // An empty anonymous subclass is enough, since WorkRequest is abstract and declares no
        // members.
        assertNotNull(workManager.enqueue(new WorkRequest() { }));
        assertNotNull(workManager.cancelUniqueWork("sync"));
    }

    @Test
    public void dependenciesComeFirstOthersAreSkippedAndCyclesRefused() {
        created.clear();
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle metadata = new Bundle();
        metadata.putString(Second.class.getName(), "androidx.startup");
        // String is not an Initializer; the parse passes over it without throwing.
        metadata.putString(String.class.getName(), "androidx.startup");
        // Loop is not marked with "androidx.startup", so it is ignored here; otherwise this first
        // parse would already throw.
        metadata.putString(Loop.class.getName(), "something else");
        initializer.parseMetadata(metadata);
        // First ran before Second, and each ran once.
        assertEquals(Arrays.asList("First", "Second"), created);
        assertTrue(initializer.isDiscovered(Second.class));
        // First was created only as a dependency, so it is not counted as discovered.
        assertFalse(initializer.isDiscovered(First.class));
        // get returns the value First.create produced.
        assertEquals("first", initializer.get(First.class));

        Bundle cycle = new Bundle();
        cycle.putString(Loop.class.getName(), "androidx.startup");
        // The same initializer throws once Loop is marked, because Loop needs itself.
        assertThrows(InitializationException.class, () -> initializer.parseMetadata(cycle));
    }
}

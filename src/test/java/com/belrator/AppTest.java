/*
 * Shared base for Robolectric tests that puts the app back to a known state before each test and
 * stops the data server after it. The reset clears the database, resets store billing, signs out,
 * and nulls MatchRepository's static instance field so the next use builds a new repository.
 * Subclasses call serve() to publish files, then idle(), waitFor() or backgroundDone() to drain
 * the main looper until results posted back from background work have arrived.
 */
package com.belrator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

import billing.StoreBillingClient;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dataserver.DataServer;
import viewmodel.MatchRepository;

/**
 * Base of the job tests: each starts with an empty database, no purchases, nobody signed in and a
 * fresh data repository; serve() gives the data server stand-in the test's own files.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void resetStandIns() throws Exception {
        FirebaseDatabase.clear();
        StoreBillingClient.reset();
        FirebaseAuth.getInstance().signOut();
        // The field is looked up by its declared name, so renaming it makes every test fail here
        // with NoSuchFieldException; passing null as the target works because the field is static.
        Field repository = MatchRepository.class.getDeclaredField("instance");
        repository.setAccessible(true);
        repository.set(null, null);
    }

    @After
    public void stopServer() {
        DataServer.stop();
    }

    /** Serves the given name/content pairs from a fresh folder on the data_server_url port. */
    protected static void serve(String... nameAndContent) throws IOException {
        File dir = Files.createTempDirectory("data").toFile();
        // Arguments are read in pairs of name and content; an odd count makes index i + 1 run past
        // the end and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < nameAndContent.length; i += 2) {
            Files.writeString(new File(dir, nameAndContent[i]).toPath(), nameAndContent[i + 1]);
        }
        // Stopping first lets one test call serve() twice with new files on the same port.
        DataServer.stop();
        // The port comes from the configured URL so the app's requests reach this folder; that URL
        // must carry an explicit port, since Uri.getPort returns -1 otherwise.
        DataServer.start(Uri.parse(App.instance.getString(R.string.data_server_url)).getPort(), dir);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    protected static boolean waitFor(BooleanSupplier condition) {
        // 250 rounds with a 20 ms sleep give roughly a 5 second limit; idling before each check
        // lets posted callbacks run before the condition is read.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of losing it, and the loop keeps going.
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Waits until the AsyncTask work started so far has ended (AsyncTask.execute runs it in order). */
    protected static void backgroundDone() {
        AtomicBoolean done = new AtomicBoolean();
        AsyncTask.execute(() -> done.set(true));
        // Fails the test if the marker task has not run within waitFor's limit.
        assertTrue(waitFor(done::get));
    }
}

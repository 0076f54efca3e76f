/*
 * Tests the app's push wiring. FCM topic subscriptions are decided by App.onCreate and
 * MainActivity from sign-in and purchases. GooglePlayIntentActivity opens a store listing only
 * when the flag extra is present. MyFirebaseMessagingService copies each message into
 * NotificationData's static fields and loads its image before any notification would be posted.
 * The analytics senders report their failures to System.err. Topic tests read the test
 * FirebaseMessaging's topic set after each step. The push tests depend on how their helper orders
 * image loads on the main looper against later messages.
 */
package com.belrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;

import analytics.AnalyticsTracker;

import app.label.LongLabels;

import billing.StoreBillingClient;

import com.belrator.service.MyFirebaseMessagingService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.Set;

import notification.NotificationData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import types.DialogResult;
import types.NotificationTypeFlag;

import viewmodel.MatchViewModel;

public class PushJobsTest extends AppTest {
    /**
     * Topic names are the enum constants' toString() values, the same strings the app subscribes
     * with.
     */
    private static final String ALL = NotificationTypeFlag.ALL.toString(), SESSION = NotificationTypeFlag.SESSION.toString(),
            ALERTS = NotificationTypeFlag.ALERTS.toString();
    private final FirebaseMessaging fcm = FirebaseMessaging.getInstance();

    // B1: ALL on every start; SESSION only with a signed-in user or a stored session.
    @Test
    public void appStartSubscribesAllAndSessionOnlyWhenSignedInOrSubscribed() {
        // The state starts as the opposite of the expected one: ALL off and SESSION on. The start
        // must therefore both add ALL and remove SESSION.
        fcm.unsubscribeFromTopic(ALL);
        fcm.subscribeToTopic(SESSION);
        // Calling onCreate again reruns the startup topic logic on the same App instance, so each
        // step reflects the current sign-in state.
        App.instance.onCreate();
        assertEquals(Set.of(ALL), fcm.getTopics());
        FirebaseAuth.registerAccount("admin@x.y", "pw");
        FirebaseAuth.getInstance().signInWithEmailAndPassword("admin@x.y", "pw");
        App.instance.onCreate();
        assertTrue(fcm.getTopics().contains(SESSION));
        FirebaseAuth.getInstance().signOut();
        App.instance.onCreate();
        assertFalse(fcm.getTopics().contains(SESSION));
        // A stored subscription alone brings SESSION back, with no user signed in.
        App.instance.session.setSubscribed(true);
        App.instance.onCreate();
        assertTrue(fcm.getTopics().contains(SESSION));
    }

    // Job 3: a purchase subscribes SESSION; none drops SESSION and ALERTS, unless an admin is signed in.
    @Test
    public void mainActivityPurchasesAndSignInDecideSessionAndAlertsTopics() {
        // Both topics are switched on first, so their removal by the activity can be observed.
        fcm.subscribeToTopic(SESSION);
        fcm.subscribeToTopic(ALERTS);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The wait covers the asynchronous purchase query that decides the topics.
        assertTrue(waitFor(() -> !fcm.getTopics().contains(SESSION)));
        assertFalse(fcm.getTopics().contains(ALERTS));

        FirebaseAuth.registerAccount("admin@x.y", "pw");
        FirebaseAuth.getInstance().signInWithEmailAndPassword("admin@x.y", "pw");
        // With the admin signed in, ALERTS is still dropped while SESSION is kept.
        fcm.subscribeToTopic(ALERTS);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> !fcm.getTopics().contains(ALERTS)));
        assertTrue(fcm.getTopics().contains(SESSION));

        FirebaseAuth.getInstance().signOut();
        // SESSION is removed first so that only the purchase can bring it back.
        fcm.unsubscribeFromTopic(SESSION);
        StoreBillingClient.addPurchase("sub", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> fcm.getTopics().contains(SESSION)));
    }

    // Job 17: with the flag extra it opens this package's listing and finishes; without, it stays.
    @Test
    public void googlePlayIntentActivityOpensListingOnlyWithFlagExtra() {
        ActivityController<GooglePlayIntentActivity> plain =
                Robolectric.buildActivity(GooglePlayIntentActivity.class).setup();
        assertFalse(plain.get().isFinishing());
        assertNull(shadowOf(plain.get()).getNextStartedActivity());
        // Without the extra, the activity shows its own single content view.
        assertEquals(1, ((ViewGroup) plain.get().findViewById(android.R.id.content)).getChildCount());

        // The extra's key comes from a label, and its value is "1".
        Intent flagged = new Intent(App.instance, GooglePlayIntentActivity.class)
                .putExtra(LongLabels.label(-2429917688587L), "1");
        GooglePlayIntentActivity activity = Robolectric.buildActivity(GooglePlayIntentActivity.class, flagged).setup().get();
        assertTrue(activity.isFinishing());
        Intent listing = shadowOf(activity).getNextStartedActivity();
        // The started intent's URI ends with this app's package name.
        assertTrue(listing.getData().toString().endsWith(activity.getPackageName()));
    }

    // B2, B3: every data key is a label (""), so one value fills all fields: a loadable image URL is
    // never a type name, and one push alone opens no target; a token is ignored; no-sender pushes too.
    @Test
    public void onePushCopiesItsValueEverywhereAndRoutesNothing() throws Exception {
        String url = icon();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A new token is received without any visible effect on the assertions that follow.
        service.onNewToken("token");
        // push() returns true only when the image load posted its result back to the main looper.
        assertTrue(push("FORECAST", url));
        for (String field : new String[]{NotificationData.title, NotificationData.body, NotificationData.imageUrl,
                NotificationData.storeLink, NotificationData.info, NotificationData.type, NotificationData.infoExtra,
                NotificationData.forecastExtra}) {
            assertEquals(url, field);
        }
        // A push with no sender does not change type, which keeps the URL from the first push.
        service.onMessageReceived(new RemoteMessage(Map.of("", "MENU"), null));
        assertEquals(url, NotificationData.type);
        // FLAG_NO_CREATE makes getActivity return null unless a matching PendingIntent (same
        // request code 0, same component) already exists, so null proves no notification target
        // was built.
        assertNull(target(ExpertForecastActivityMain.class));
    }

    // B2: a push's image, ready only after a later push, still meets its own push's fields. With
    // every key a label its type is its image URL, so no flag and type pick a target; the
    // notification service is named by a label too, so nothing is posted.
    @Test
    public void eachImageMeetsItsOwnPushAndNoNotificationIsPosted() throws Exception {
        String url = icon();
        // Each pair is a sender and a data value; every one is sent through the image-loading
        // path.
        String[][] flagAndType = {{"FORECAST", "EXPERT_FORECAST"}, {"GENERAL", "GOOGLE_PLAY"},
                {"GENERAL", "NOTIFICATION_INFO"}, {"MENU", "MENU"}};
        for (String[] push : flagAndType) {
            assertTrue(push(push[0], url, push[1]));
            assertEquals(url, NotificationData.type);
        }
        // Neither a notification nor a channel was created on the manager.
        assertEquals(0, notifications().size());
        assertTrue(notifications().getNotificationChannels().isEmpty());
    }

    // The push's image: a small PNG file (any URL the image loader opens will do).
    private static String icon() throws Exception {
        // An 8 x 8 ARGB PNG is enough for a bitmap decoder to load; the file: URI is what the
        // pushes carry.
        File icon = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return icon.toURI().toString();
    }

    // Delivers one push per value from the sender, then starts their image loads in order, so the
    // first image comes back after the last push; true once it is handed to its target.
    private static boolean push(String from, String... values) throws InterruptedException {
        // A fresh service is set up for every call.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Idling first clears any queued work, so the task counting below sees only this push's
        // work.
        idle();
        for (String value : values) {
            // A null value sends a message with no data at all.
            service.onMessageReceived(new RemoteMessage(value == null ? Map.of() : Map.of("", value), from));
        }
        for (String value : values) {
            // One task is run per value. Loads were queued in message order, so each started load
            // belongs to its own message.
            looper.runOneTask();
        }
        // Polls for up to 1500 x 20 ms = 30 s, stopping as soon as a background result has been
        // queued on the main looper.
        for (int i = 0; i < 1500 && looper.isIdle(); i++) Thread.sleep(20);
        // Non-idle here means a result came back within the time limit.
        boolean ready = !looper.isIdle();
        // Runs the queued result so its handler has finished before the test asserts.
        idle();
        return ready;
    }

    private static PendingIntent target(Class<?> activity) {
        // The flags let getActivity only look up an existing PendingIntent, never create one.
        return PendingIntent.getActivity(App.instance, 0, new Intent(App.instance, activity),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) App.instance.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    // B6: the tracker and saveResult hand on to the three senders, whose hidden URL fails and is printed.
    @Test
    public void reportsAreSentAndTheirFailureLogged() {
        // System.err is captured because the senders print their failures there, not to a logger
        // the test could read.
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            AnalyticsTracker.getInstance().track("PREMIUM_20");
            AnalyticsTracker.getInstance().trackPurchase("purchase");
            AnalyticsTracker.getInstance().track("PGI+", "key");
            new MatchViewModel().saveResult(DialogResult.SINGLE_DAY);
            backgroundDone();
        } finally {
            // The finally block restores the old stream even when a call throws.
            System.setErr(old);
        }
        String log = err.toString();
        for (String sender : new String[]{"PingReporter.sendPing", "EventReporter.sendReport", "StatusReporter.sendStatus"}) {
            // Checks for "name(" as it appears in a stack-trace frame, so each of the three
            // senders must have printed a trace.
            assertTrue(sender, log.contains(sender + "("));
        }
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of matches: two matches give three pieces. Four calls above should give four
        // failures.
        assertEquals(4, log.split("MalformedURLException", -1).length - 1);
    }
}

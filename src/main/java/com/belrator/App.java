/*
 * Application subclass that sets up Firebase, a session store and topic subscriptions when the
 * process starts. onCreate stores itself in the static instance, initialises Firebase, relaxes the
 * main-thread StrictMode policy, and creates the SessionStore and the auth handle. It then
 * subscribes to the ALL topic, and joins or leaves the SESSION topic depending on whether a
 * signed-in user or a stored session exists. The helper methods let other code change those
 * subscriptions later.
 */
package com.belrator;

import android.os.StrictMode;

import app.label.LongLabels;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import types.NotificationTypeFlag;

import session.SessionStore;

public class App extends com.sadfxg.fasg.App {

    public static final String tag = LongLabels.label(-15959064670987L);
    public static App instance;
    public final String databaseName = LongLabels.label(-14803718468363L);
    public SessionStore session;
    public boolean pushEnabled, adsEnabled;
    public FirebaseAuth auth;

    public App() {
        super(0);
    }

    /**
     * Before onCreate has run, instance is null, and this builds a separate App that Android did
     * not create; that App's session and auth fields are null.
     */
    public static App getInstance() {

        if (instance == null) {
            instance = new App();
        }

        return instance;
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public void setAdsEnabled(boolean enable) {
        adsEnabled = enable;
    }

    public void onReady() {
    }

    public void subscribeSessionTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic(NotificationTypeFlag.SESSION.toString());
    }

    public void unsubscribeSessionTopic() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTypeFlag.SESSION.toString());
    }

    public void unsubscribeAlertsTopic() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTypeFlag.ALERTS.toString());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);

        // permitAll lifts every thread-policy check, so disk and network calls on the main thread
        // are neither flagged nor stopped.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build();

        StrictMode.setThreadPolicy(policy);
        session = new SessionStore(this);
        this.auth = FirebaseAuth.getInstance();
        FirebaseMessaging.getInstance().subscribeToTopic(NotificationTypeFlag.ALL.toString());


        // Either a signed-in user or a stored session keeps the SESSION subscription; it is
        // dropped only when both are absent.
        if (instance.auth.getCurrentUser() == null && !instance.session.hasSession()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTypeFlag.SESSION.toString());
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic(NotificationTypeFlag.SESSION.toString());
        }

    }

}

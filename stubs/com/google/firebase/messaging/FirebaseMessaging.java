// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging), written for this project: records the subscribed topics.
package com.google.firebase.messaging;

import java.util.Set;
import java.util.TreeSet;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new TreeSet<>();

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    /**
     * Returns nothing and only records the name; the real call returns a Task.
     */
    public synchronized void subscribeToTopic(String topic) { topics.add(topic); }

    public synchronized void unsubscribeFromTopic(String topic) { topics.remove(topic); }

    // Test hook: a copy of the subscribed topics.
    public synchronized Set<String> getTopics() { return new TreeSet<>(topics); }
}

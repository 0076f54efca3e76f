// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging), written for this project: the data map and the sender.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final String from;

    /**
     * The real class has no such constructor.
     */
    public RemoteMessage(Map<String, String> data, String from) {
        this.data = data;
        this.from = from;
    }

    public Map<String, String> getData() { return data; }

    public String getFrom() { return from; }
}

/*
 * getAndIncrement is atomic, so concurrent callers get distinct ids, running 1, 2, 3 from process
 * start.
 */
package notification;

import java.util.concurrent.atomic.AtomicInteger;

// A fresh id for each notification shown and for each request code of its tap intent.
public class NotificationIdGenerator {
    private static final AtomicInteger next = new AtomicInteger(1);

    public static int nextId() {
        return next.getAndIncrement();
    }
}

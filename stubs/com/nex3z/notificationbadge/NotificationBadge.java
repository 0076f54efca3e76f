// Stand-in for NotificationBadge (com.nex3z.notificationbadge), written for this project: a TextView showing a number, hidden at 0.
package com.nex3z.notificationbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NotificationBadge extends TextView {
    public NotificationBadge(Context context) {
        this(context, null);
    }

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumber(0);
    }

    public void setNumber(int number) {
        setText(String.valueOf(number));
        setVisibility(number == 0 ? GONE : VISIBLE);
    }
}

/*
 * A Runnable that starts MainActivity from the given MenuActivity when run, and MenuActivity posts
 * it 70 ms after a click.
 */
package com.belrator;

import android.content.Intent;

public class MainActivityLauncher implements Runnable {

    public final MenuActivity activity;

    public MainActivityLauncher(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

}

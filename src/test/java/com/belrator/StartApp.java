/*
 * Launches the app under Robolectric and prints the menu's visible view tree, one line per view
 * with its id entry name and any text. When the data property names a folder, a DataServer serves
 * it on the port taken from the app's data_server_url first. The startup content provider is set
 * up, then MenuActivity is built, and the main looper is pumped for about two seconds so
 * asynchronous loads can fill the views before printing.
 */
package com.belrator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dataserver.DataServer;

/**
 * Starts the app under Robolectric: App, then the launcher MenuActivity, and prints the menu's
 * views. Run with `mvn -B test -Dtest=StartApp [-Ddata=folder]` (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Without the property no server is started; stop() is still called at the end.
        String data = System.getProperty("data");
        if (data != null) {
            DataServer.start(android.net.Uri.parse(App.instance.getString(R.string.data_server_url)).getPort(), new File(data));
        }
        // Setting up androidx's InitializationProvider under its authority runs the startup
        // initializers, as app launch would on a device.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.belrator.androidx-startup");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Twenty rounds of a real 100 ms sleep followed by an idle() give background work about 2
        // s to post results to the main thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(menu.getWindow().getDecorView(), "");
        DataServer.stop();
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without a positive id print no name, since only real resource ids can be looked
        // up.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

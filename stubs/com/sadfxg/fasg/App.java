// Stand-in for the Application base that a modding tool injected (com.sadfxg.fasg.App); adds nothing.
package com.sadfxg.fasg;

import android.app.Application;

public class App extends Application {
    public App(int unused) {
    }
}

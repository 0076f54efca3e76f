// Stand-in for AdMob's MobileAds (com.google.android.gms.ads), written for this project: initialisation does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}

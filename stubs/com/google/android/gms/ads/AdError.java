// Stand-in for AdMob's AdError (com.google.android.gms.ads), written for this project; the stand-in ads never fail.
package com.google.android.gms.ads;

public class AdError {
}

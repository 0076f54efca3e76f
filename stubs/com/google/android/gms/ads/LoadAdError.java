// Stand-in for AdMob's LoadAdError (com.google.android.gms.ads), written for this project; the stand-in ads never fail to load.
package com.google.android.gms.ads;

/**
 * Unlike AdMob's, this does not extend AdError.
 */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) { this.message = message; }

    public String getMessage() { return message; }
}

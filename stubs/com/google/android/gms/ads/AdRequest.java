// Stand-in for AdMob's AdRequest and AdRequest.Builder (com.google.android.gms.ads), written for this project: carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}

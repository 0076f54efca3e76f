// Stand-in for Glide's entry point (com.bumptech.glide.Glide), written for this project.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) { return new RequestManager(); }
}

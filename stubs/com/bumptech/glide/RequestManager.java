// Stand-in for Glide's RequestManager (com.bumptech.glide), written for this project: starts image requests.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    RequestManager() {
    }

    public RequestBuilder<Drawable> load(String url) { return new RequestBuilder<Drawable>().load(url); }

    public RequestBuilder<Bitmap> asBitmap() { return new RequestBuilder<>(); }
}

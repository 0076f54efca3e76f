// Stand-in for Glide's RequestOptions (com.bumptech.glide.request), written for this project: the one class behind every RequestOptions name the app uses; holds the override size.
package com.bumptech.glide.request;

public class RequestOptions {
    public int width = -1, height = -1;

    public RequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}

// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide.load.engine), written for this project; NONE is the one strategy the app names.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}

// Stand-in for Glide's RequestBuilder (com.bumptech.glide), written for this project: fetches the URL's image off the main thread (URL stream over HttpURLConnection, BitmapFactory), scales it to the override size and hands it over on the main thread; a failed load does nothing.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class RequestBuilder<T> {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-stand-in");
        t.setDaemon(true);
        return t;
    });
    private String url;
    private int width = -1, height = -1;

    RequestBuilder() {
    }

    public RequestBuilder<T> load(String url) { this.url = url; return this; }

    public RequestBuilder<T> apply(RequestOptions options) { return override(options.width, options.height); }

    public RequestBuilder<T> override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    // No cache here, so the strategy and skipMemoryCache change nothing.
    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) { return this; }

    public RequestBuilder<T> skipMemoryCache(boolean skipMemoryCache) { return this; }

    /**
     * An earlier load into the same view is not cancelled and can land last; Glide clears the
     * view's previous request.
     */
    public void into(ImageView view) { fetch(view::setImageBitmap); }

    @SuppressWarnings("unchecked")
    public void into(CustomTarget<T> target) { fetch(bitmap -> target.onResourceReady((T) bitmap, null)); }

    /**
     * Targets never get onLoadCleared or a failure call, unlike Glide.
     */
    private void fetch(Consumer<Bitmap> onReady) {
        String src = url;
        int w = width, h = height;
        LOADER.execute(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(src).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return;
            }
            if (bitmap == null) return;
            Bitmap result = w > 0 && h > 0 ? Bitmap.createScaledBitmap(bitmap, w, h, true) : bitmap;
            new Handler(Looper.getMainLooper()).post(() -> onReady.accept(result));
        });
    }
}

// Stand-in for Glide's CustomTarget (obfuscated s4.c_2), written for this project.
package s4;

import android.graphics.drawable.Drawable;

public abstract class c_2<T> {
    // onResourceReady
    public abstract void c(T resource, t4.b_2<? super T> transition);

    // onLoadCleared
    public abstract void j(Drawable placeholder);
}

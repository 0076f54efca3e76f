// Stand-in for Firebase Realtime Database's DatabaseReference (obfuscated ea.d_2), written for this project: a path into the shared tree of ea.g_2.
package ea;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    protected final List<String> path = new ArrayList<>();

    // Segments split on "/", empty ones dropped, so "" is the node itself.
    protected d_2(List<String> base, String more) {
        path.addAll(base);
        for (String s : more.split("/")) if (!s.isEmpty()) path.add(s);
    }

    protected String key() { return path.isEmpty() ? null : path.get(path.size() - 1); }

    public d_2 j(String child) { return new d_2(path, child); }

    public com.google.android.gms.tasks.Task<a_2> d() {
        com.google.android.gms.tasks.Task<a_2> task = new com.google.android.gms.tasks.Task<>();
        task.setResult(new a_2(key(), g_2.read(path)));
        return task;
    }

    public void m(Object value) { g_2.write(path, value); }

    public void b(p_2 listener) {
        a_2 snapshot = new a_2(key(), g_2.read(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.a(snapshot));
    }
}

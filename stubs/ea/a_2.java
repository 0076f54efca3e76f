// Stand-in for Firebase Realtime Database's DataSnapshot (obfuscated ea.a_2), written for this project: a copied node of the shared tree, mapped to classes by Gson.
package ea;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class a_2 {
    protected final String key;
    protected final JsonElement value;

    public a_2(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    // Children in key order.
    public Iterable<a_2> c() {
        List<a_2> children = new ArrayList<>();
        if (value instanceof JsonObject) {
            JsonObject obj = (JsonObject) value;
            for (String k : new TreeSet<>(obj.keySet())) children.add(new a_2(k, obj.get(k)));
        }
        return children;
    }

    public String d() { return key; }

    public <T> T g(Class<T> type) { return value == null ? null : g_2.GSON.fromJson(value, type); }

    // exists()
    public boolean f() { return value != null; }
}

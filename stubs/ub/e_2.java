// Stand-in for Gson (com.google.gson.Gson) under its obfuscated name: hands on to the real Gson jar.
package ub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import vb.c_2;

public class e_2 {
    // Field names come from @vb.c_2 where present (SerializedName's role), else the field name.
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(f -> {
        c_2 name = f.getAnnotation(c_2.class);
        return name != null ? name.value() : f.getName();
    }).create();

    public <T> T i(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String q(Object src) {
        return gson.toJson(src);
    }
}

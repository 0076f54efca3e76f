// Stand-in for Gson (com.google.gson.Gson) under a plain name: toJson over the real Gson jar via ub.e_2.
package json;

public class JsonConverter {
    public String toJson(Object src) {
        return new ub.e_2().q(src);
    }
}

// Stand-in for Gson's JsonSyntaxException (obfuscated name), a real com.google.gson.JsonParseException.
package ub;

import com.google.gson.JsonParseException;

public class r_2 extends JsonParseException {
    public r_2(String msg) {
        super(msg);
    }
}

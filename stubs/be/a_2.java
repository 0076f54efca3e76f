// Stand-in for jsoup's Connection (org.jsoup.Connection) under its obfuscated name: wraps the real one.
package be;

import ee.i_2;
import java.io.IOException;
import javax.net.ssl.SSLSocketFactory;
import org.jsoup.Connection;

public class a_2 {
    private final Connection con;

    a_2(Connection con) {
        this.con = con;
    }

    public a_2 c(SSLSocketFactory factory) {
        con.sslSocketFactory(factory);
        return this;
    }

    public a_2 a(int millis) {
        con.timeout(millis);
        return this;
    }

    public a_2 b(int bytes) {
        con.maxBodySize(bytes);
        return this;
    }

    public a_2 d(String userAgent) {
        con.userAgent(userAgent);
        return this;
    }

    public i_2 get() throws IOException {
        return new i_2(con.get());
    }
}

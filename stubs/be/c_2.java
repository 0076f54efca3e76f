// Stand-in for jsoup's Jsoup (org.jsoup.Jsoup) under its obfuscated name: hands on to the real jsoup jar.
package be;

import ee.i_2;
import org.jsoup.Jsoup;

public class c_2 {
    public static a_2 a(String url) {
        return new a_2(Jsoup.connect(url));
    }

    public static i_2 b(String html) {
        return new i_2(Jsoup.parse(html));
    }
}

// Stand-in for jsoup's Elements (org.jsoup.select.Elements) under its obfuscated name: a list of ee.i_2 over the real one.
package ge;

import ee.i_2;
import java.util.ArrayList;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class c_2 extends ArrayList<i_2> {
    private final Elements els;

    public c_2(Elements els) {
        this.els = els;
        for (Element e : els) add(new i_2(e));
    }

    public String G() {
        return els.text();
    }

    public i_2 p() {
        return isEmpty() ? null : get(0);
    }

    public c_2 s(String query) {
        return new c_2(els.select(query));
    }

    public String f(String key) {
        return els.attr(key);
    }

    @Override
    public String toString() {
        return els.outerHtml();
    }
}

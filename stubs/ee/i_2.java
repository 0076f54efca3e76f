// Stand-in for jsoup's Element/Document (org.jsoup.nodes.Element) under its obfuscated name: wraps the real one.
package ee;

import ge.c_2;
import org.jsoup.nodes.Element;

public class i_2 {
    private final Element el;

    public i_2(Element el) {
        this.el = el;
    }

    public c_2 q0(String className) {
        return new c_2(el.getElementsByClass(className));
    }

    public c_2 C0(String query) {
        return new c_2(el.select(query));
    }

    public String e(String key) {
        return el.attr(key);
    }

    public String u0() {
        return el.id();
    }

    public String G0() {
        return el.text();
    }

    public String s0() {
        return el.html();
    }
}

/*
 * Being compile-time literals, the constants are interned, which lets == match them against equal
 * literals too.
 */
package constants;

// URL suffixes and WebView tags of the four match pages; distinct, compared by == and equals.
public class TagConstants {
    public static final String GET_OVERALL = "overall";
    public static final String GET_HOME = "home";
    public static final String GET_AWAY = "away";
    public static final String MATCH_SUMMARY = "summary";
}

// Stand-in for blankj UtilCode's StringUtils (com.blankj.utilcode.util) under a plain name: isEmpty only.
package util;

public final class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}

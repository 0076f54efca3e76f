// Stand-in for Kotlin's CollectionsKt (kotlin.collections, sorting part) under its obfuscated name.
package xc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class t_2 {
    // sorted: a new list in natural order.
    public static <T extends Comparable<? super T>> List<T> W(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T t : items) list.add(t);
        Collections.sort(list);
        return list;
    }
}

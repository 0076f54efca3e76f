// Stand-in for Guava's ImmutableList (com.google.common.collect) under a plain name: of(...) only.
package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FixedList {
    @SafeVarargs
    public static <T> List<T> of(T... items) {
        // Null items are kept; Guava's of throws on them.
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}

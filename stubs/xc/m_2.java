// Stand-in for Kotlin's CollectionsKt (kotlin.collections, iterables part) under its obfuscated name.
package xc;

import java.util.Collection;

public final class m_2 {
    // collectionSizeOrDefault: the size of a Collection, else the given default.
    public static int o(Iterable<?> items, int otherwise) {
        return items instanceof Collection ? ((Collection<?>) items).size() : otherwise;
    }
}

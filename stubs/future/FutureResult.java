// Stand-in for Guava's ListenableFuture: the result type of the work updaters.
package future;

import java.util.concurrent.Future;

public interface FutureResult<V> extends Future<V> {
}

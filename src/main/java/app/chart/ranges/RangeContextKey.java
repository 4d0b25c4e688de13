/*
 * Singleton key identifying RangeContextElement in a coroutine context.
 */
package app.chart.ranges;

import kotlin.coroutines.CoroutineContext;

public final class RangeContextKey implements CoroutineContext.Key {
   public static final RangeContextKey Key = new RangeContextKey();
}

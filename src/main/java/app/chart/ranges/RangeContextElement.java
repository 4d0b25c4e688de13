/*
 * Coroutine context element registered under RangeContextKey.Key, with a shared Default instance
 * that lookups by that key can find.
 */
package app.chart.ranges;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class RangeContextElement extends AbstractCoroutineContextElement {
   public static final RangeContextElement Default = new RangeContextElement(RangeContextKey.Key);

   public RangeContextElement(CoroutineContext.Key key) {
      super(key);
   }
}

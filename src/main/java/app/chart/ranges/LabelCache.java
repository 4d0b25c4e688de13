/*
 * Singleton owning a shared LruCache that keeps at most one entry.
 */
package app.chart.ranges;

import android.util.LruCache;

public final class LabelCache {
    public static final LabelCache INSTANCE = new LabelCache();

    public static final LruCache cache = new LruCache(1);
}

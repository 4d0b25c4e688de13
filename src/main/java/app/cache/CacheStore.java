/*
 * Keyed cache contract that stores a CachedData source, a map and a timestamp per CacheKey, with
 * lookup, size, clearing and eviction by timestamp.
 */
package app.cache;

import app.data.CachedData;

import java.util.Map;

public interface CacheStore {
    void put(final CacheKey key, final CachedData source, final Map value, final long timestamp);
    void clear();
    boolean contains(final CacheKey key);
    long size();
    CacheValue get(final CacheKey key);
    void evictOlderThan(final long timestamp);
}

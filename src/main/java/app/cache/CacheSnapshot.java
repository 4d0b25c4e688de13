/*
 * Immutable holder that pairs a CachedData source with its entry map and a long timestamp, all
 * kept in public final fields.
 */
package app.cache;

import app.data.CachedData;

import java.util.Map;

public final class CacheSnapshot {
    public final CachedData source;
    public final Map entries;
    public final long timestamp;

    public CacheSnapshot(final CachedData source, final Map entries, final long timestamp) {
        this.source = source;
        this.entries = entries;
        this.timestamp = timestamp;

    }
}

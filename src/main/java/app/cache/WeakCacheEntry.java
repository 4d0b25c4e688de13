/*
 * Immutable record pairing a weak reference with an entry map and a timestamp; garbage collection
 * can clear the referent while the map and timestamp stay reachable.
 */
package app.cache;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry {
    public final WeakReference reference;
    public final Map entries;
    public final long timestamp;

    public WeakCacheEntry(final WeakReference reference, final Map entries, final long timestamp) {
        this.reference = reference;
        this.entries = entries;
        this.timestamp = timestamp;

    }
}

/*
 * Groups a cache store and a key index with a dedicated monitor object, exposed as lock, that code
 * can synchronize on when it touches them.
 */
package app.cache;

import app.storage.KeyIndex;

public final class LockedCache {
    public final Object lock = new Object();
    public final CacheStore store;
    public final KeyIndex key;

    public LockedCache(final CacheStore store, final KeyIndex key) {
        this.store = store;
        this.key = key;

    }
}

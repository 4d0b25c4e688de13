/*
 * Caches values under string keys built from a namespace and components, and mirrors every stored
 * value and every hit into a second map.
 */
package app.store

import app.ui.CacheKey
import java.util.LinkedHashMap

class KeyedCache {

    /**
     * Both maps are lateinit and must be assigned before get or put, or access throws.
     */
    lateinit var entries: LinkedHashMap<String, Any>
    lateinit var recent: LinkedHashMap<String, Any>

    // A hit is also recorded in [recent].
    fun get(keyNamespace: CacheKey, vararg keyComponents: Any): Any? {
        val key = keyNamespace.buildKey(*keyComponents)
        val cached = entries[key]
        // A miss writes nothing to recent.
        if (cached != null) {
            recent[key] = cached
        }
        return cached
    }

    fun put(keyNamespace: CacheKey, keyComponents: Array<out Any>, value: Any) {
        val key = keyNamespace.buildKey(*keyComponents)
        entries[key] = value
        recent[key] = value
    }
}

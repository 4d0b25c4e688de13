/*
 * Read-only lookup over a private copy of a CacheKey map, with equality and hash taken from the
 * contents.
 */
package app.store

import app.ui.CacheKey

class MapWrapper(
    mapDelegate: Map<CacheKey, Any> = emptyMap(),
) {

    /**
     * The copy keeps later changes to the passed map out of this wrapper.
     */
    private val map: MutableMap<CacheKey, Any> = mapDelegate.toMutableMap()

    operator fun get(key: CacheKey): Any? = map[key]

    override fun equals(other: Any?): Boolean =
        this === other || other is MapWrapper && map == other.map

    override fun hashCode(): Int = map.hashCode()

    companion object {
        val EMPTY: MapWrapper = MapWrapper()
    }
}

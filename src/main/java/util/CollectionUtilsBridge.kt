@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Names the shrunk build gave kotlin.collections' collectionSizeOrDefault (receiver passed as an argument).
package util

object CollectionUtils {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}

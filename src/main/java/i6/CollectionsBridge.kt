package i6

// Names the shrunk build gave kotlin.collections' facades (shared/obfuscated-map.md).

/** CollectionsKt. */
object g_2 {
    @JvmStatic
    fun <T> F0(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> D0(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> M0(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> W0(iterable: Iterable<T>): T = iterable.single()

    @JvmStatic
    fun <T> c1(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)
}

/** ArraysKt: b0 = asList. */
object c_2 {
    @JvmStatic
    fun <T> b0(array: Array<out T>): List<T> = array.asList()
}

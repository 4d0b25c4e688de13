package app.lists

/** An items(...) key: [keyOf] applied to the row's element. */
@Suppress("UNCHECKED_CAST")
class IndexedKeyLambda(@JvmField val kind: Int, @JvmField val keyOf: Function1<*, *>, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = (keyOf as (Any?) -> Any?)(items[index])!!
}

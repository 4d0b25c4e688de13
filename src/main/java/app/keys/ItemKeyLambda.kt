package app.keys

/** LazyListScope.items' key by index: the selector applied to the item at that index. */
class ItemKeyLambda(
    val kind: Int,
    val selector: (Any?) -> Any,
    val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}

package itemkeys

/** Item-key functions of lazy lists; kind 21 keys an index of [items] by [selector] applied to that item. */
class ProductFieldKind(
    private val kind: Int,
    private val selector: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}

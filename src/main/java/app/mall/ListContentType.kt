package app.mall

/** LazyListScope.items' content type by index; these lists give every item the same (null) type. */
class ListContentType(
    val items: List<*>,
    val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

package selectors

/** Key selectors of lazy-list items; kind 22 keys a category-spend row by its "category" entry. */
class KeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as Map<*, *>)["category"] ?: "other"
}

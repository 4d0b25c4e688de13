package app.selectors

/** The key of a list item; [kind] names the list. Items are keyed by their hash code. */
class KeySelector(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item.hashCode()
}

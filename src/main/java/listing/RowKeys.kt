package listing

/** Key of a list row by its element (kinds 17 and 18: the components lists), its text. */
class RowKeys(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item.toString()
}

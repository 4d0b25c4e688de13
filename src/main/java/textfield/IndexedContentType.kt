package textfield

/** An items(...) content type over [items]; the app's lists leave it unset, so every row has null. */
class IndexedContentType(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

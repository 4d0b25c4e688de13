package mappers

/** An items(...) key: [keyOf] applied to the row's element. */
class KeyMapper(@JvmField val kind: Int, @JvmField val keyOf: Function1<Any?, Any?>, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])!!
}

package app.mall

/** A list or grid item's tap (kind 0 a mall, 1 a store of the mall grid, 6 an investment): hands the item to the list's callback. */
class ItemClickAction(private val kind: Int, private val onClick: Function1<Any?, Any?>, private val item: Any?) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}

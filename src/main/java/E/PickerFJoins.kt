package E

/** A content picker's result callback: a picked item (not a cancel) goes to [onPicked]; kinds 2 (product photo) and 6 (wishlist photo). */
@Suppress("UNCHECKED_CAST")
class v0_2(val kind: Int, val onPicked: Function1<*, *>) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        if (picked != null) {
            (onPicked as (Any?) -> Any?).invoke(picked)
        }
    }
}

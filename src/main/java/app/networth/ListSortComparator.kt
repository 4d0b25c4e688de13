package app.networth

/** Orders list entries for display (kind 1: by their text, ignoring case). */
class ListSortComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = a.toString().compareTo(b.toString(), ignoreCase = true)
}

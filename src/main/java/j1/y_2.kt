package j1

import app.insights.GroupSpend

/** A lazy list's key selector; [kind] picks the list: 26 keys a spend group by its category's name. */
class y_2(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        26 -> (item as GroupSpend).group.name
        else -> item as Any
    }
}

/*
 * Maps a list item to its key: kind 0 returns a creep entry's category, and any other kind returns
 * a lent-money entry's id.
 */
package app.belretor

import com.pritalia.app.data.local.LentMoneyEntity
import com.pritalia.app.data.remote.LeakCategoryCreep

class LeakKeyExtractor(@JvmField val kind: Int) : Function1<Any, Any> {
    override fun invoke(item: Any): Any {
        return when (this.kind) {
            0 -> (item as LeakCategoryCreep).category
            1 -> (item as LentMoneyEntity).id
            else -> (item as LentMoneyEntity).id
        }
    }
}

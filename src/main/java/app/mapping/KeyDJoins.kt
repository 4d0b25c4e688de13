package app.mapping

import com.pritalia.app.data.remote.LeakDuplicate
import com.pritalia.app.data.remote.LeakFeeRow
import com.pritalia.app.data.remote.LeakSubscriptionItem

/**
 * Keys of the money-leak lists: kind 20 a subscription by name, 21 a fee by merchant and date, 22 a
 * duplicate charge by merchant, date and amount.
 */
class D_2(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        20 -> (item as LeakSubscriptionItem).name
        21 -> (item as LeakFeeRow).let { it.merchant + "|" + it.date + "|" + it.amountInr }
        else -> (item as LeakDuplicate).let { it.merchant + "|" + it.date + "|" + it.amountInr }
    }
}

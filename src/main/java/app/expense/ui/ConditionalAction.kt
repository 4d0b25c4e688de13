/*
 * Wraps a click callback so it fires only for transactions whose category is "income" when kind is
 * 0, and only for any other category, including null, for every other kind.
 */
package app.expense.ui

import com.pritalia.app.data.local.SmsTransactionEntity

class ConditionalAction(
    val txn: SmsTransactionEntity,
    val onClick: () -> Unit,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (txn.category == "income") {
                    onClick()
                }
            }
            else -> {
                if (txn.category != "income") {
                    onClick()
                }
            }
        }
    }
}

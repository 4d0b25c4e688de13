/*
 * Recategorizes one SMS transaction to the given text and reports the merchant override result to
 * the callback.
 */
package app.dashboard

import com.pritalia.app.data.local.SmsTransactionEntity

internal class SmsTransactionSaver(
    private val viewModel: DashboardViewModel,
    private val entity: SmsTransactionEntity,
    private val text: String,
    private val callback: RecategorizeToastHandler,
) {
    suspend fun save() {
        val currentCallback = callback
        val repository = viewModel.expenseRepository
        val updated = entity.copy(category = text)
        // The transaction update runs first; the callback gets only the result of
        // addMerchantOverride.
        repository.updateTransaction(updated)
        currentCallback.invoke(repository.addMerchantOverride(entity.merchant, text, entity.id))
    }
}

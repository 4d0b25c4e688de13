/*
 * Inserts a manually entered transaction with the given amount, merchant, category and date
 * through the repository.
 */
package app.expense.ui

internal suspend inline fun SaveTransactionAmount(
    viewModel: SpendGroupsViewModel,
    amount: Double,
    merchant: String,
    category: String,
    dateMillis: Long
) {
    viewModel.repository.insertManual(amount, merchant, category, dateMillis)
}

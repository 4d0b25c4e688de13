/*
 * Saves a merchant-to-category override with its pattern through the repository and passes the
 * result to onResult.
 */
package app.expense.ui

internal suspend inline fun FetchSmsMessages(
    viewModel: SpendGroupsViewModel,
    merchant: String,
    category: String,
    pattern: String,
    onResult: (Any?) -> Unit
) {
    val result = viewModel.repository.addMerchantOverride(merchant, category, pattern)
    onResult(result)
}

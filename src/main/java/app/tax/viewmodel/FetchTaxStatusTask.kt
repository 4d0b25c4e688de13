/*
 * Refreshes the tax status: it sets loading while keeping the old status, asks the API for the
 * current user's status, then stores the result.
 */
package app.tax.viewmodel

class FetchTaxStatusTask(private val viewModel: TaxViewModel) {
	suspend fun run() {
		val number = viewModel.mutableUiState.value.status
		viewModel.mutableUiState.value = TaxUiState(number, loading = true)
		// Any failure yields null, which clears the status shown before.
		val legacy = runCatching { viewModel.repository.api.getTaxStatus(viewModel.repository.userSession.getUserId(), null) }.getOrNull()
		viewModel.mutableUiState.value = TaxUiState(legacy, loading = false)
	}
}

package app.tax.viewmodel

class ExportTaxSummaryTask(private val viewModel: TaxViewModel) {
	suspend fun run() {
		// Null when no status is loaded; the export is still attempted with it.
		val number = viewModel.mutableUiState.value.status?.financialYear

		// Any failure while exporting is reported as a message instead of a file.
		val result = runCatching { viewModel.repository.export(viewModel.context, number) }
		if (result.isSuccess) {
			viewModel.exportedFile.value = result.getOrNull()
		} else {
			viewModel.exportError.value = "Couldn't export — check your connection and try again"
		}
	}
}

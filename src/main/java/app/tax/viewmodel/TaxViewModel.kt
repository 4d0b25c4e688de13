/*
 * Holds tax screen state in internal mutable flows that task classes write, and exposes them to
 * the UI as read-only StateFlows. On creation it launches two coroutines in viewModelScope, one
 * for LoadTaxStatusAction and one collecting pro status, so both stop when the view model is
 * cleared. Export results and export errors are kept in separate flows.
 */
package app.tax.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ProMembershipRepository
import app.repository.TaxSummaryExporter
import app.zalvenor.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File

class TaxViewModel(
	internal val repository: TaxSummaryExporter,
	internal val proRepository: ProMembershipRepository,
	internal val userSession: SessionStore,
	internal val context: Context,
) : ViewModel() {

	/**
	 * Starts with no status and loading true, so the screen shows loading until the first fetch
	 * writes a state.
	 */
	internal val mutableUiState = MutableStateFlow(TaxUiState(null, true))
	val uiState: StateFlow<TaxUiState> = mutableUiState

	internal val exportedFile = MutableStateFlow<File?>(null)
	val exportedFileFlow: StateFlow<File?> = exportedFile

	internal val exportError = MutableStateFlow<String?>(null)
	val exportErrorFlow: StateFlow<String?> = exportError

	val proStatusFlow = proRepository.entitlementStore.isProFlow

	/**
	 * The two launches run independently, so a slow status load does not delay pro-status
	 * collection.
	 */
	init {
		viewModelScope.launch {
			LoadTaxStatusAction(this@TaxViewModel).invoke()
		}
		viewModelScope.launch {
			ProStatusCollector(this@TaxViewModel).run()
		}
	}

    /** Moves a matched transaction to another tax section, then reloads the status (UpdateTaxSectionTask). */
    suspend fun updateSection(transactionId: String, section: String?) = UpdateTaxSectionTask(this, transactionId, section).run()
}

/*
 * Sends a new section for the given id to the API, then launches a status reload without waiting
 * for it.
 */
package app.tax.viewmodel

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.remote.TaxSectionUpdateRequest
import kotlinx.coroutines.launch

class UpdateTaxSectionTask(private val viewModel: TaxViewModel, private val sectionId: String, private val sectionPayload: String?) {
	suspend fun run() {
		// A failed update is caught here and not passed to the UI.
		runCatching { viewModel.repository.api.updateTaxSection(sectionId, TaxSectionUpdateRequest(sectionPayload)) }
		// Reload the status whether or not the update succeeded.
		viewModel.viewModelScope.launch { FetchTaxStatusTask(viewModel).run() }
	}
}

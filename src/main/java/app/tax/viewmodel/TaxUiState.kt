/*
 * Holds the fetched tax status, which is null before loading or after a failed fetch, plus a
 * loading flag.
 */
package app.tax.viewmodel

import com.pritalia.app.data.remote.TaxStatusResponse

data class TaxUiState(
	val status: TaxStatusResponse?,
	val loading: Boolean,
)

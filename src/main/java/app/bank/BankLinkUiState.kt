/*
 * Immutable snapshot of the bank-link screen, which starts in the loading state.
 */
package app.bank

import com.pritalia.app.data.remote.BankLinkStatusDto

data class BankLinkUiState(
    val link: BankLinkStatusDto? = null,
    val loading: Boolean = true,
    val linking: Boolean = false,
    val syncing: Boolean = false,
    val error: String? = null,
    val lastSyncMessage: String? = null
)

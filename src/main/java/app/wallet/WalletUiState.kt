/*
 * Snapshot of everything the wallet screen shows. The defaults describe an empty, idle screen with
 * no error, and the builder fills every field from its inputs and a Misc value.
 */
package app.wallet

import app.charts.ConnectionMode
import app.insights.CategoryPick
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.WalletHealthEntryDto

data class WalletUiState(
    val cards: List<HubCard> = emptyList(),
    val health: List<WalletHealthEntryDto> = emptyList(),
    val savedCardsNotInWallet: List<CreditCardEntity> = emptyList(),
    val bestByCategory: List<CategoryPick> = emptyList(),
    val recommended: List<CreditCardEntity> = emptyList(),
    val coinBalance: Int? = null,
    val redemptions: List<String> = emptyList(),
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val error: ConnectionMode? = null,
)

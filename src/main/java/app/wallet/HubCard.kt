package app.wallet

import com.pritalia.app.data.remote.CreditCardDto
import com.pritalia.app.data.remote.WalletHealthEntryDto

/**
 * A wallet card joined with its (optional) credit-health snapshot.
 */
data class HubCard(
    val walletEntryId: String,
    val card: CreditCardDto,
    val health: WalletHealthEntryDto?
)

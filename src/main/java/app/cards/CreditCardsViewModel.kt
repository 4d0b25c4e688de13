package app.cards

import app.wallet.WalletCardsViewModel
import app.wallet.updateCreditInfo
import com.pritalia.app.data.local.CreditCardEntity

/** The wallet's view model, which keeps the credit info of the cards the user holds. */
typealias CreditCardsViewModel = WalletCardsViewModel

/**
 * Saves [limitText] as the credit limit of the wallet entry holding [card], keeping its other
 * credit info; text that is not a whole number clears the limit. A card not in the wallet is left
 * alone.
 */
fun WalletCardsViewModel.updateCreditLimit(card: CreditCardEntity, limitText: String) {
    val entry = savedCards.value.firstOrNull { it.card.id == card.id } ?: return
    updateCreditInfo(entry.id, limitText.trim().toIntOrNull(), entry.currentOutstandingInr, entry.rewardPointsBalance, entry.rewardPointsExpiryDate)
}

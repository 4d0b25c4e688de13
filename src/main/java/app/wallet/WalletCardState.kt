package app.wallet

import com.pritalia.app.data.remote.WalletHealthEntryDto

/** A wallet card with its health entry, as the outstanding card names it. */
typealias WalletCardState = HubCard

val HubCard.healthEntry: WalletHealthEntryDto? get() = health

/** Whole rupees with grouping, or a dash when the amount is unknown. */
fun formatInr(amount: Int?): String = if (amount == null) "\u2014" else formatRupees(amount)

// Names the held-out wallet pieces give classes and members that stand under other names.
package app.wallet

import com.pritalia.app.data.remote.VoucherDto

typealias RewardsUiState = app.rewards.RewardsUiState

/** The selectable items of the rewards state: its vouchers. */
val RewardsUiState.items: List<VoucherDto> get() = vouchers

/** The strong colour of a tile accent, as the section headers draw it. */
val pill.TileAccent.surfaceColor: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color(strong.toULong())

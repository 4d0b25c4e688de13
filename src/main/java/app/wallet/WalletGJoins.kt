// Names the held-out wallet pieces give classes and members that stand under other names.
package app.wallet

import com.pritalia.app.data.remote.VoucherDto

typealias RewardsUiState = app.rewards.RewardsUiState

/** The selectable items of the rewards state: its vouchers. */
val RewardsUiState.items: List<VoucherDto> get() = vouchers

/*
 * A no-argument action bound to one wallet health entry. Invoking it launches either a check-in or
 * a removal of that entry's card on the view model's scope, then clears the confirmation state.
 * The clear runs right after launch, without waiting for the coroutine to finish.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.remote.WalletHealthEntryDto
import kotlinx.coroutines.launch

class WalletEntryAction : () -> Unit {
    private val viewModel: WalletCardsViewModel
    private val entry: WalletHealthEntryDto
    private val confirmState: MutableState<WalletHealthEntryDto?>

    // 0 checks the card in; any other value removes it.
    private val mode: Int

    constructor(
        viewModel: WalletCardsViewModel,
        entry: WalletHealthEntryDto,
        confirmState: MutableState<WalletHealthEntryDto?>,
        mode: Int,
    ) {
        this.viewModel = viewModel
        this.entry = entry
        this.confirmState = confirmState
        this.mode = mode
    }

    override fun invoke() {
        when (mode) {
            0 -> viewModel.viewModelScope.launch { viewModel.checkInWalletCard(entry.id) }
            else -> viewModel.viewModelScope.launch { viewModel.removeCard(entry.id) }
        }
        confirmState.value = null
    }
}

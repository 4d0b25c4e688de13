package app.ui.pro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.FlowEventCollector
import app.repository.OffersRepository
import app.repository.ProMembershipRepository
import app.zalvenor.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The Pro status shown on the upgrade screen: while the cached status says Pro it is confirmed
 * with the server; otherwise it reads not Pro.
 */
class ProUpgradeViewModel(
    val offersRepository: OffersRepository,
    val repository: ProMembershipRepository,
    val userSession: SessionStore,
) : ViewModel() {
    val isProState = MutableStateFlow(false)

    init {
        viewModelScope.launch { repository.entitlementStore.isProFlow.collect(FlowEventCollector(this@ProUpgradeViewModel, 1)) }
    }
}

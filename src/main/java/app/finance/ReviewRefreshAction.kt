/*
 * Re-checks the current user's pro status in a coroutine on the view model's scope.
 */
package app.finance

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal fun TransactionSummaryViewModel.refresh() {
    viewModelScope.launch {
        proRepository.entitlementStore.checkProStatus(userSession.getUserId())

    }
}

/*
 * Watches pro-status changes after the first value. In debug builds only, it invalidates cached
 * analytics and recommendations, then force-reloads the data.
 */
package app.finance

import androidx.lifecycle.viewModelScope

import com.pritalia.app.BuildConfig

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

fun TransactionSummaryViewModel.observeProStatus() {
    viewModelScope.launch {
        // Ignore the first emission; only later changes are handled.
        proRepository.entitlementStore.isPro
            .drop(1)
            .collect { _ ->
                if (BuildConfig.DEBUG) {
                    // Incremented once per change, so each pro-status change yields a new epoch
                    // value.
                    localP1CacheEpoch++
                    markPremiumAnalyticsStale()
                    recommendationsRepository.markStale()
                    loadData(forceRefresh = true)
                }
            }
    }
}

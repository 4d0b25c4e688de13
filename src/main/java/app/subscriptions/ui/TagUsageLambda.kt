/*
 * Sends a usage tag for one subscription, then reloads the list by writing into the view model's
 * internal flows, as its init load does.
 */
package app.subscriptions.ui

import androidx.lifecycle.viewModelScope

import com.pritalia.app.data.remote.UsageTagRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TagUsageLambda(
    private val viewModel: SubscriptionsViewModel,
    private val subscriptionId: String,
    private val tag: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Tagging errors are ignored; the list is reloaded either way.
        runCatching {
            viewModel.repository.api.tagSubscriptionUsage(
                subscriptionId,
                UsageTagRequest(usageTag = tag)
            )
        }
        // Launched in viewModelScope, not the passed scope, so invoke returns without waiting for
        // the new list, and the reload ends if the view model is cleared.
        viewModel.viewModelScope.launch {
            val refresh = viewModel
            refresh._loading.value = true
            refresh._subscriptions.value = runCatching {
                refresh.repository.api.getSubscriptions(refresh.repository.userSession.getUserId())
            }.getOrDefault(emptyList())
            refresh._loading.value = false
        }
    }
}

/*
 * Loads the signed-in user's subscriptions once on creation and exposes them as a read-only
 * StateFlow, with a loading flag set around the fetch. Both backing flows are internal so
 * TagUsageLambda can write them when it reloads after tagging.
 */
package app.subscriptions.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.repository.UserScopedApi

import com.pritalia.app.data.remote.SubscriptionDto

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SubscriptionsViewModel(internal val repository: UserScopedApi) : ViewModel() {

    internal val _subscriptions = MutableStateFlow<List<SubscriptionDto>>(emptyList())
    val subscriptions: StateFlow<List<SubscriptionDto>> = _subscriptions

    internal val _loading = MutableStateFlow(true)

    init {
        viewModelScope.launch {
            _loading.value = true
            // A failed load shows an empty list.
            _subscriptions.value = runCatching {
                // The user id is read from the session at fetch time, so the load uses whoever is
                // current then.
                repository.api.getSubscriptions(repository.userSession.getUserId())
            }.getOrDefault(emptyList())
            _loading.value = false
        }
    }

    /** Tags how much a subscription is used, then reloads the list (TagUsageLambda). */
    suspend fun onTagUsage(subscriptionId: String, tag: String) =
        kotlinx.coroutines.coroutineScope { TagUsageLambda(this@SubscriptionsViewModel, subscriptionId, tag).invoke(this) }
}

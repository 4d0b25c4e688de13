/*
 * Binds a token to a messaging service, so invoking it registers that token through the service's
 * push repository.
 */
package app.push

import com.pritalia.app.data.push.RupeeMessagingService

import kotlinx.coroutines.CoroutineScope

class TokenRefreshLambda(
    private val service: RupeeMessagingService,
    private val token: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.pushRepository.registerToken(token)
    }
}

/*
 * A suspend action that syncs net worth history through the view model's repository and discards
 * any thrown failure.
 */
package app.networth

import kotlinx.coroutines.CoroutineScope

class RunCatchingLambda(val owner: NetWorthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        runCatching {
            owner.repository.syncNetWorthHistory()
        }
    }
}

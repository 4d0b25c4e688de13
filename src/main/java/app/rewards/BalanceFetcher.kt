/*
 * Returns the repository's coin balance, or 0 if the fetch throws.
 */
package app.rewards

class BalanceFetcher(
    private val owner: RewardsViewModel
) {
    suspend fun invoke(): Int {
        return try {
            owner.repository.fetchCoinBalance()
        } catch (e: Throwable) {
            0
        }
    }
}

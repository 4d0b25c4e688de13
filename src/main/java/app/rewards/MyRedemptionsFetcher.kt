/*
 * Loads redemption history through the owner's repository API, returning an empty list whenever
 * the call throws.
 */
package app.rewards

import com.pritalia.app.data.remote.RedemptionHistoryDto

class MyRedemptionsFetcher(
    private val owner: RewardsViewModel
) {
    suspend fun invoke(): List<RedemptionHistoryDto> {
        return try {
            owner.repository.api.getMyRedemptions()
        } catch (e: Throwable) {
            emptyList()
        }
    }
}

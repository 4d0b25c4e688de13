/*
 * Saves the current month's net worth snapshot from the entered asset and liability amounts. It
 * serialises both maps with mapAdapter and sets the total to the sum of assets minus the sum of
 * liabilities. It keeps the id of this month's existing snapshot when there is one. Any exception
 * from reading the user id or from the repository save is caught, and syncMessage then reports
 * failure, an update or a new save.
 */
package app.networth

import com.pritalia.app.data.local.NetWorthSnapshotEntity
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class SaveSnapshotLambda(
    private val viewModel: NetWorthViewModel,
    private val assetAmounts: Map<String, Double>,
    private val liabAmounts: Map<String, Double>,
    private val income: Double?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
        val month = currentMonth()
        // Assets of 100000 and 50000 with a liability of 30000 give 120000.
        val netWorth = assetAmounts.values.sum() - liabAmounts.values.sum()
        val assetsJson = mapAdapter.toJson(assetAmounts)
        val liabilitiesJson = mapAdapter.toJson(liabAmounts)
        // This is read before saving, so the message reports whether this month already had a
        // snapshot before this call.
        val existed = currentMonthSnapshot.value != null
        val outcome =
            runCatching {
                val userId = userSession.getUserId()
                val snapshot =
                    NetWorthSnapshotEntity(
                        id =
                            currentMonthSnapshot.value?.id
                                ?: java.util.UUID
                                    .randomUUID()
                                    .toString(),
                        month = month,
                        assetsJson = assetsJson,
                        liabilitiesJson = liabilitiesJson,
                        totalNetWorth = netWorth,
                        monthlyIncomeInr = income
                    )
                repository.saveNetWorthSnapshot(userId, month, assetAmounts, liabAmounts, snapshot)
            }
        syncMessage.value =
            when {
                // Failure is checked first, so an existing snapshot that failed to save still
                // shows the error.
                outcome.isFailure -> "Couldn't save — check your connection and try again"
                existed -> "Snapshot updated"
                else -> "Snapshot saved"
            }
        }
    }
}

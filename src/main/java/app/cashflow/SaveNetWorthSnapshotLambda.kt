/*
 * Saves a new net-worth snapshot that replaces only cash and bank, carrying every other asset and
 * all liabilities over from the snapshot with the greatest month. It then writes the salary day to
 * the profile, reloads the displayed month and posts a toast. The saving flag stays set from the
 * first step until the final state update.
 */
package app.cashflow

import com.pritalia.app.data.local.NetWorthSnapshotEntity
import com.squareup.moshi.adapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalStdlibApi::class)
class SaveNetWorthSnapshotLambda(

    private val viewModel: CashflowViewModel,
    private val cash: Double,
    private val bank: Double,
    private val rate: Double,
    private val limit: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._state.value = viewModel._state.value.copy(saving = true)
        val mapAdapter = viewModel.moshi.adapter<Map<String, Double>>()
        // Other assets and liabilities are carried over from the latest snapshot
        val latest = viewModel.netWorthRepository.netWorthDao.observeAll().first().maxByOrNull { it.month }
        // A missing snapshot or JSON that fails to parse both give an empty map.
        val currentAssets =
            latest?.let { runCatching { mapAdapter.fromJson(it.assetsJson) }.getOrNull() } ?: emptyMap<String, Double>()
        val currentLiabilities =
            latest?.let { runCatching { mapAdapter.fromJson(it.liabilitiesJson) }.getOrNull() } ?: emptyMap<String, Double>()
        // Uses the latest snapshot's month, not the displayed one, falling back to the current
        // month only when no snapshot exists.
        val month = latest?.month ?: SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
        // The right-hand map wins, so {"cash":100,"stock":500} with cash 200 and bank 300 becomes
        // {"cash":200,"stock":500,"bank":300}.
        val assets = currentAssets + mapOf("cash" to cash, "bank" to bank)
        // With those assets and liabilities {"loan":400}, net worth is 1000 − 400 = 600.
        val netWorth = assets.values.sum() - currentLiabilities.values.sum()
        // A failure is reported in place of "Saved"; saving is still cleared.
        val saveResult = runCatching {
            val personId = viewModel.userSession.getUserId()
            val snapshotId = UUID.randomUUID().toString()
            viewModel.netWorthRepository.saveNetWorthSnapshot(
                personId,
                month,
                assets,
                currentLiabilities,
                NetWorthSnapshotEntity(
                    snapshotId,
                    month,
                    mapAdapter.toJson(assets),
                    mapAdapter.toJson(currentLiabilities),
                    netWorth,
                    rate,
                ),
            )
        }
        // Runs even if the snapshot save failed; either failure is reported in place of "Saved".
        val profileResult = runCatching { viewModel.authRepository.updateProfile(salaryDayOfMonth = limit)
 }
        // When both steps fail, the snapshot error is the one shown.
        val error = saveResult.exceptionOrNull() ?: profileResult.exceptionOrNull()
        // This starts its own coroutine and returns at once, so the reload may finish after the
        // toast is set.
        viewModel.selectMonth(viewModel._state.value.month)
        viewModel._state.value = viewModel._state.value.copy(
            saving = false,
            toastMessage = if (error == null) "Saved" else error.message ?: "Save failed",
        )
    }
}

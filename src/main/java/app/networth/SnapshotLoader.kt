/*
 * Builds a coroutine block that fills the snapshot form's text fields from the stored snapshot
 * once it is present and loading has finished. Each amount comes from the JSON maps decoded by the
 * view model's parseMap, under the same keys that SaveSnapshotAction writes. Monthly income comes
 * from the entity's own field.
 */
package app.networth

import androidx.compose.runtime.MutableState
import com.pritalia.app.data.local.NetWorthSnapshotEntity
import kotlinx.coroutines.CoroutineScope

internal fun SnapshotLoader(
    viewModel: NetWorthViewModel,
    snapshotState: MutableState<NetWorthSnapshotEntity?>,
    isLoading: MutableState<Boolean>,
    cashState: MutableState<String>,
    bankState: MutableState<String>,
    liquidInvestmentsState: MutableState<String>,
    equityState: MutableState<String>,
    debtState: MutableState<String>,
    goldState: MutableState<String>,
    realEstateState: MutableState<String>,
    loansState: MutableState<String>,
    creditCardState: MutableState<String>,
    monthlyIncomeState: MutableState<String>
): suspend CoroutineScope.() -> Unit = {
    val snapshot = snapshotState.value
    if (snapshot != null && isLoading.value.not()) {
        val assets = viewModel.parseMap(snapshot.assetsJson)
        val liabilities = viewModel.parseMap(snapshot.liabilitiesJson)
        // A missing key or a stored 0.0 gives an empty field. So a field saved blank (stored as
        // 0.0) reloads blank, and so does an entered 0. Other values are rounded to whole numbers
        // with no grouping; for example, 1500.5 becomes "1501".
        cashState.value = assets["cash"]?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
        bankState.value = assets["bank"]?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
        liquidInvestmentsState.value =
            assets["liquidInvestments"]?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
        equityState.value =
            assets["equity"]?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
        debtState.value =
            assets["debt"]?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
        goldState.value =
            assets["gold"]?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
        realEstateState.value =
            assets["realEstate"]?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
        loansState.value =
            liabilities["loans"]?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
        creditCardState.value =
            liabilities["creditCardDue"]?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
        // Income is read from the entity rather than from the parsed maps, with the same rule that
        // null or zero gives an empty field.
        monthlyIncomeState.value =
            snapshot.monthlyIncomeInr?.let { if (it == 0.0) "" else String.format("%.0f", it) } ?: ""
    }
}

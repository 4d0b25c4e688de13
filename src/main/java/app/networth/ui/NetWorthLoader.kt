package app.networth.ui

import app.charts.ConnectionMode
import app.insights.SafetyNetCalculator
import com.squareup.moshi.adapter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.loadNetWorth(
    viewModel: NetWorthViewModel,
    forceRemoteRefresh: Boolean,
) {
    val priorState = viewModel.uiState.value
    // A plain load shows the full loading state. A forced refresh keeps it only if a load is
    // already running; otherwise it shows refreshing over the current data. The old connection
    // error is cleared either way.
    viewModel.mutableState.value = priorState.copy(
        isLoading = !forceRemoteRefresh || priorState.isLoading,
        isRefreshing = forceRemoteRefresh,
        connecitonMode = null,
    )

    // This reads the current pro value without waiting. Non-pro users get an empty state, and
    // nothing is computed or fetched.
    val isPro = viewModel.proRepository.entitlementStore.isProFlow.value
    if (!isPro) {
        viewModel.mutableState.value = SafetyNetUiState(
            data = null,
            isPro = false,
            isLoading = false,
            isRefreshing = false,
            connecitonMode = null,
        )
        return
    }

    // Try a local compute first from the stored transactions, loans, recurring payments and
    // the latest net-worth snapshot; if it has data, the backend isn't needed.
    val localNet = runCatching {
        // Any failure in this block makes localNet null, so the backend is tried instead.
        val adapter = viewModel.moshi.adapter<Map<String, Double>>()
        val latestSnapshot = viewModel.netWorthRepository.netWorthDao.observeAll().first()
            .maxByOrNull { it.month }
        val assetsMap = latestSnapshot?.let {
            // Malformed assets JSON drops only the assets, not the whole local compute.
            runCatching { adapter.fromJson(it.assetsJson) }.getOrNull()
        }
        SafetyNetCalculator.buildSafetyNet(
            transactions = viewModel.expenseRepository.transactionDao.observeAll().first(),
            loans = viewModel.loanRepository.dao.observeAll().first(),
            recurring = viewModel.recurringRepository.dao.observeAll().first(),
            balances = assetsMap,
            monthlyIncome = latestSnapshot?.monthlyIncomeInr,
        )
    }.getOrNull()

    // If the local compute has data, use it and skip the remote call.
    if (localNet != null && localNet.hasData) {
        viewModel.mutableState.value = SafetyNetUiState(
            data = localNet,
            isPro = true,
            isLoading = false,
            isRefreshing = false,
            connecitonMode = null,
        )
        return
    }

    // Local data wasn't enough, so fall back to the backend. If that fails and local had
    // nothing either, report whether the device is offline or the server failed.
    val remoteResult = runCatching { viewModel.repository.api.getSafetyNet() }
    val connectionError = when {
        // A local result without data still suppresses the error and is shown if the backend call
        // fails.
        localNet != null -> null // we had something locally; suppress the error
        remoteResult.isFailure ->
            if (remoteResult.exceptionOrNull() is IOException) ConnectionMode.OFFLINE else ConnectionMode.SERVER
        else -> null
    }
    viewModel.mutableState.value = SafetyNetUiState(
        data = remoteResult.getOrNull() ?: localNet,
        isPro = true,
        isLoading = false,
        isRefreshing = false,
        connecitonMode = connectionError,
    )
}

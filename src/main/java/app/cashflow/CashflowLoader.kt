/*
 * Loads one month's cash-flow calendar into the view model's state. It marks the month as loading,
 * then reads the newest net-worth snapshot, the profile salary day, recurring items and loans, and
 * hands them to CashflowCalendarBuilder. Any exception during the build leaves the calendar null.
 */
package app.cashflow

import app.insights.CashflowCalendarBuilder
import com.pritalia.app.data.remote.CashflowCalendarResponse

import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalStdlibApi::class)
internal val CashflowLoader: suspend (viewModel: CashflowViewModel, month: String) -> Unit = { viewModel, month ->
    viewModel._state.value = viewModel._state.value.copy(month = month, loading = true)
    val calendar: CashflowCalendarResponse? = runCatching {
        val assetsAdapter = viewModel.moshi.adapter<Map<String, Double>>()
        // Most recent snapshot by month.
        val latest = viewModel.netWorthRepository.netWorthDao.observeAll().first().maxByOrNull { it.month }
        // Absent or unparsable asset JSON gives an empty map, so both balances fall back to 0.0.
        val balances = latest?.assetsJson?.let { runCatching { assetsAdapter.fromJson(it) }.getOrNull() } ?: emptyMap<String, Double>()
        // A failed profile call only leaves salaryDay null and does not abort the build.
        val salaryDay = runCatching { viewModel.authRepository.api.getProfile().salaryDayOfMonth }.getOrNull()
        CashflowCalendarBuilder.buildCalendar(
            month = month,
            openingBalance = balances["cash"] ?: 0.0,
            otherInflow = balances["bank"] ?: 0.0,
            salaryAmount = latest?.monthlyIncomeInr ?: 0.0,
            salaryDay = salaryDay,
            recurring = viewModel.recurringRepository.dao.observeAll().first(),
            loans = viewModel.loanRepository.dao.observeAll().first(),
        )
    }.getOrNull()
    // A month picked while this one loaded keeps its own load.
    if (viewModel._state.value.month == month) {
        viewModel._state.value = viewModel._state.value.copy(calendar = calendar, loading = false)
    }
}

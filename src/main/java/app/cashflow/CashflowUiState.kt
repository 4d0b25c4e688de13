package app.cashflow

import com.pritalia.app.data.remote.CashflowCalendarResponse

/**
 * month holds a yyyy-MM string; calendar starts null.
 */
data class CashflowUiState(
    val month: String,
    val calendar: CashflowCalendarResponse?,
    val loading: Boolean,
    val saving: Boolean,
    val toastMessage: String?,
) {
    /** The loaded month's calendar, whose figures the day detail reads. */
    val summary: CashflowCalendarResponse?
        get() = calendar
}

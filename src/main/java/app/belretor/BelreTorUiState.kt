package app.belretor

import app.charts.ConnectionMode
import com.pritalia.app.data.remote.BelreTorDto
import java.time.YearMonth

/**
 * data and narrative stay null until available; anchorMonth selects the displayed month.
 */
data class BelreTorUiState(
    val data: BelreTorDto?,
    val narrative: String?,
    val isPro: Boolean,
    val loading: Boolean,
    val refreshing: Boolean,
    val error: ConnectionMode?,
    val anchorMonth: YearMonth
)
{
    /** The report is Pro only; without access the list shows the upgrade prompt. */
    val hasAccess: Boolean get() = isPro

    /** The month's money-leak report. */
    val leaks: BelreTorDto? get() = data
}

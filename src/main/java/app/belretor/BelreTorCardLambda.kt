/*
 * Renders the recoverable-money summary of a leak report: a small label, the monthly rupee amount
 * in bold error colour, and the narrative from shared UI state when present. Any caseName other
 * than 0 wraps that same layout in a GlassCard by building a fresh instance with caseName 0 and
 * invoking it inside the card's content.
 */
package app.belretor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import com.pritalia.app.data.remote.BelreTorDto

class BelreTorCardLambda(
    private val leaks: BelreTorDto,
    private val uiState: MutableState<BelreTorUiState>,
    private val caseName: Int
) {
    @Composable
    operator fun invoke(scope: Any) {

        if (caseName==0){
            Column(Modifier.padding(16.dp)) {
                Text(
                    "Recoverable",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
                // The amount is rounded to no decimals with default-locale grouping, so 12345.6
                // becomes "~₹12,346/month".
                Text(
                    "~\u20b9" + "%,.0f".format(leaks.recoverableMonthlyInr) + "/month",
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
                // Reading the state during composition means a narrative that arrives later
                // triggers recomposition; a null narrative omits the paragraph.
                uiState.value.narrative?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

        }else{
            GlassCard(
                modifier = Modifier.fillMaxWidth(),
                accentColor = MaterialTheme.colorScheme.error
            ) {
                BelreTorCardLambda(leaks, uiState, 0)(this)
            }
        }


    }
}

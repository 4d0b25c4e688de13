package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.compose.ComposeBridge
import app.tax.viewmodel.ExportTaxSummaryTask
import app.tax.viewmodel.TaxActionLambda
import app.tax.viewmodel.TaxUiState
import app.tax.viewmodel.TaxViewModel
import kotlinx.coroutines.launch

/**
 * Composable content shared by several screens; [kind] picks it and [first] and [second] are what it
 * shows. Kind 14 is the tax list's header: the title, the financial year with the days left in it,
 * and the Export CSV button.
 */
@Suppress("UNCHECKED_CAST")
class ScreenComposable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeBridge.emit(composer) { Content() }

    @Composable
    private fun Content() {
        when (kind) {
            14 -> {
                val viewModel = first as TaxViewModel
                val state = (second as MutableState<TaxUiState>).value
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text("Tax-Saving Nudges", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                    state.status?.let {
                        Text("FY ${it.financialYear} · ${it.daysLeftInFY} days left", style = MaterialTheme.typography.bodySmall)
                    }
                    Button(onClick = { viewModel.viewModelScope.launch { ExportTaxSummaryTask(viewModel).run() } }) {
                        TaxActionLambda.exportCsvLabel(this)
                    }
                }
            }
        }
    }
}

/*
 * Renders one of five fixed pieces of tax-screen UI, chosen by the id passed in: an export label,
 * a centred spinner in a full-width padded box, a small title, and two button labels. The
 * companion object keeps one shared instance for each id, so callers pick content by name rather
 * than by number.
 */
package app.tax.viewmodel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Button labels and list items of the tax screen, chosen by id
class TaxActionLambda(private val id: Int) {
  @Composable
  operator fun invoke(scope: Any) {
    // Ids outside 0 to 3 all fall through to the Remove label, so 4 and an unexpected 9 render the
    // same.
    when (id) {
        0 -> Text("Export CSV")
        1 -> Box(
          modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
          contentAlignment = Alignment.Center
        ) {
          CircularProgressIndicator()
        }
        2 -> Text(
          text = "Matched transactions",
          modifier = Modifier.padding(top = 4.dp),
          style = MaterialTheme.typography.titleSmall
        )
        3 -> Text("Switch")
        else -> Text("Remove")
      }

  }

  companion object {
    val exportCsvLabel: TaxActionLambda = TaxActionLambda(0)

    val loadingIndicator: TaxActionLambda = TaxActionLambda(1)

    val matchedTransactionsTitle: TaxActionLambda = TaxActionLambda(2)

    val switchLabel: TaxActionLambda = TaxActionLambda(3)

    val removeLabel: TaxActionLambda = TaxActionLambda(4)
  }
}

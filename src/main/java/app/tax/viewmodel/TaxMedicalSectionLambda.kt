/*
 * Picks one of two renderings for a single medical-section status by id. Id 0 passes the status's
 * spent, limit and headroom figures to TaxSectionContent and adds the caveat as small
 * error-coloured text with 8 dp of top padding. Any other id, such as 1, hands the whole status to
 * the imported section card.
 */
package app.tax.viewmodel

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.background.UiHelpers.Companion.TaxMedicalSectionCard as MedicalSectionCard
import com.pritalia.app.data.remote.TaxMedicalSectionStatus

// Content of the 80D medical section card (id 0) or the card itself as a list item
class TaxMedicalSectionLambda(
  private val status: TaxMedicalSectionStatus,
  private val id: Int,
) {
  @Composable
  operator fun invoke(scope: Any) {
    when (id) {
        0 -> TaxSectionContent("Section 80D — Medical (preventive checkup)", status.spent, status.limit, status.headroom) {
          Text(
            text = status.caveat,
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.labelSmall
          )
        }
        else -> MedicalSectionCard(status)
      }

  }
}

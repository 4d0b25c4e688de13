package app.tax.viewmodel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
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
        0 -> Column(modifier = Modifier.padding(16.dp)) {
          Text(
            text = "Section 80D — Medical (preventive checkup)",
            style = MaterialTheme.typography.titleSmall
          )
          // "%,.0f" uses the default locale and drops decimals. For example, spent 15000.4 and
          // limit 25000 show "₹15,000 of ₹25,000".
          Text(
            text = "₹" + "%,.0f".format(status.spent) + " of ₹" + "%,.0f".format(status.limit.toDouble()),
            modifier = Modifier.padding(top = 4.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
          )
          // Floating-point ratio, 15000 / 25000 = 0.6. It is not clamped here, and a zero limit
          // gives a non-finite value rather than an error.
          LinearProgressIndicator(
            progress = { (status.spent / status.limit).toFloat() },
            modifier = Modifier.fillMaxWidth().height(8.dp).padding(top = 8.dp)
          )
          Text(
            text = "₹" + "%,.0f".format(status.headroom) + " headroom left",
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
          )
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

/*
 * Renders one section card from a tax status response: id 0 shows its 80C data titled "Section
 * 80C", and every other id shows its 80D data titled "Section 80D".
 */
package app.tax.viewmodel

import androidx.compose.runtime.Composable
import app.background.UiHelpers.Companion.TaxSectionCard as SectionStatusCard
import com.pritalia.app.data.remote.TaxStatusResponse

// List item showing the 80C (id 0) or 80D section status
class TaxStatusSectionLambda(
  private val response: TaxStatusResponse,
  private val id: Int,
) {
  @Composable
  operator fun invoke(scope: Any) {
    when (id) {
        0 -> SectionStatusCard("Section 80C", response.section80C)
        else -> SectionStatusCard("Section 80D", response.section80D)
      }
  }
}

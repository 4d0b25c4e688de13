/*
 * Formats spend amounts and draws the month-on-month change badge for the spend summary. Both
 * formatAmount overloads hand off to AdviceTips.formatAmount, so whole and fractional amounts
 * share one format. The badge is held as a composable lambda, and ChangeBadge exposes it as a
 * plain static call that takes the Composer and changed flags explicitly.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compiled.composableAs

/** The spend summary's amount format and month-on-month change badge. */
object SpendWidgets {
    @JvmStatic
    fun formatAmount(amount: Double): String = AdviceTips.formatAmount(amount)

    /**
     * The Int is widened before formatting, so 1500 becomes 1500.0 and reads exactly as the Double
     * overload would show it.
     */
    @JvmStatic
    fun formatAmount(amount: Int): String = AdviceTips.formatAmount(amount.toDouble())

    /** Spending more than last month reads in the error colour with ▲, less in primary with ▼. */
    private val changeBadge: @Composable (Int) -> Unit = { percent ->
        val up = percent > 0
        val color = if (up) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
        Text(
            (if (up) "\u25b2 " else "\u25bc ") + "${Math.abs(percent)}%",
            modifier = Modifier.background(color.copy(alpha = 0.12f), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
            color = color,
            style = MaterialTheme.typography.labelMedium,
        )
    }

    /**
     * Forwards percent, composer and changed to the badge lambda, viewed through composableAs as a
     * three-argument function. A percent of 0 is not above zero, so it shows as ▼ 0% in the
     * primary colour.
     */
    @JvmStatic
    fun ChangeBadge(percent: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        changeBadge.composableAs<Function3<Int, Composer, Int, Unit>>().invoke(percent, composer, changed)
    }
}

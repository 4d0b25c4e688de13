/*
 * Draws the bold "Credit Score" heading in the theme's small headline style, as an invoke
 * extension on LazyItemScope.
 */
package app.creditscore2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object CreditScoreTitleItem {
    @Composable
    fun LazyItemScope.invoke() {
        Text(text = "Credit Score", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
    }
}

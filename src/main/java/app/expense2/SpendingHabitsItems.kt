/*
 * Renders the fixed, data-free parts of the Spending Habits screen: the title block, a loading
 * spinner, an empty-state notice and four section headers. The constructor is private, so the
 * seven companion instances are the only values, and each one carries an Int kind from the
 * file-private constants at the bottom. Content() switches on that kind to emit the matching
 * composables. Callers pick an instance and call Content() inside their own composable layout, so
 * the emitted elements follow that parent's arrangement.
 */
package app.expense2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Pieces of the Spending Habits screen as value-named items.
 *
 * Each `val` picks which UI element should appear; `Content()` does the
 * actual rendering.
 */
class SpendingHabitsItems private constructor(private val kind: Int) {

    /**
     * Only the loading case wraps its output in a container of its own. In the header case, the
     * two Texts are placed by whatever parent layout calls this.
     */
    @Composable
    fun Content() {
        // Kinds 0 to 5 have explicit branches. Kind 6, used by sizeHeader, falls to the else
        // branch, which draws the average transaction size header, as would any other kind.
        when (kind) {
            K_HEADER -> {
                Text("Spending Habits", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineSmall)
                Text(
                    "The patterns in how and when you spend.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The spinner is centered in a full-width box with 24dp of padding on every side.
            K_LOADING -> Box(
                Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) { CircularProgressIndicator() }
            K_EMPTY -> Text(
                "No tracked spending yet. Scan your SMS in Expenses and come back.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            K_WEEKDAY_TITLE -> app.ui.screens2.SectionHeader("Weekday vs weekend")
            K_WHEN_TITLE -> app.ui.screens2.SectionHeader("When you spend")
            K_PAYMENT_TITLE -> app.ui.screens2.SectionHeader("How you pay")
            else -> app.ui.screens2.SectionHeader("Average transaction size")
        }
    }

    /**
     * The instances hold nothing but their kind, so the same instance can be used wherever that
     * element is needed.
     */
    companion object {
        val headerRow = SpendingHabitsItems(K_HEADER)
        val loadingIndicator = SpendingHabitsItems(K_LOADING)
        val emptyNotice = SpendingHabitsItems(K_EMPTY)
        val whenYouSpendHeader = SpendingHabitsItems(K_WHEN_TITLE)
        val weekdayWeekendHeader = SpendingHabitsItems(K_WEEKDAY_TITLE)
        val sizeHeader = SpendingHabitsItems(K_AVGSIZE_TITLE)
        val paymentHeader = SpendingHabitsItems(K_PAYMENT_TITLE)
    }
}

/**
 * Kind codes are top-level and private to this file, so the mapping can only be read and changed
 * here. Each value must stay distinct, or two items would render the same branch.
 */
private const val K_HEADER = 0
private const val K_LOADING = 1
private const val K_EMPTY = 2
private const val K_WEEKDAY_TITLE = 3
private const val K_WHEN_TITLE = 4
private const val K_PAYMENT_TITLE = 5
private const val K_AVGSIZE_TITLE = 6

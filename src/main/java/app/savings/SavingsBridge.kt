// Names the held-out savings details give the savings screen's own pieces (app.ui.savings.SavingsUiKt).
package app.savings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.savings.SavingsUiKt

/**
 * Both are getters, so each read asks SavingsUiKt again instead of keeping a copy.
 */
val GRAM_TYPES: Set<String> get() = SavingsUiKt.weightTypes
val UNIT_TYPES: Set<String> get() = SavingsUiKt.unitTypes

fun instrumentTypeLabel(type: String): String = SavingsUiKt.typeLabel(type)

fun scheduleLabel(schedule: String?, customIntervalDays: Int?): String? = SavingsUiKt.scheduleLabel(schedule, customIntervalDays)

fun formatGrams(grams: Double): String = SavingsUiKt.formatWeight(grams)

/**
 * Passes the current composer and 0 as the changed mask to LabeledValueRow.
 */
@Composable
fun DetailRow(label: String, value: String) = SavingsUiKt.LabeledValueRow(label, value, currentComposer, 0)

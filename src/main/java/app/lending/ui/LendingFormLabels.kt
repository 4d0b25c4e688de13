package app.lending.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The installment planner's texts: its two mode chips and the labels and placeholders of its fields. */
object LendingFormLabels {
    @JvmField val singleMode: @Composable () -> Unit = { Text("One installment") }
    @JvmField val scheduleMode: @Composable () -> Unit = { Text("Generate schedule") }
    @JvmField val amount: @Composable () -> Unit = { Text("Amount (₹)") }
    @JvmField val totalAmount: @Composable () -> Unit = { Text("Total amount (₹)") }
    @JvmField val zero: @Composable () -> Unit = { Text("0") }
    @JvmField val count: @Composable () -> Unit = { Text("Number of installments") }
    @JvmField val countHint: @Composable () -> Unit = { Text("e.g. 6") }
    @JvmField val days: @Composable () -> Unit = { Text("Days between installments") }
    @JvmField val daysHint: @Composable () -> Unit = { Text("e.g. 30") }
}

/** The planner's mode chips: StateSetter's kinds 2 and 3 (single, schedule) on the Boolean mode state. */
@Suppress("UNCHECKED_CAST")
fun StateUpdater(kind: Int, state: MutableState<*>): () -> Unit = StateSetter(kind, state as MutableState<Any?>)

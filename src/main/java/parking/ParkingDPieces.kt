package parking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.charts.ParkingTicketCard
import app.compose.LazyItemContentD
import app.expense.PaymentComposables
import app.expense.PaymentViewModel
import app.expense.SaveTicketCoroutine
import com.pritalia.app.data.local.ParkingTicketEntity
import java.util.UUID
import kotlinx.coroutines.launch

// Pieces of the compiled parking and tolls list (LazyListContentBuilder's parking branch).

/** The list's actions run on the screen's view model. */
typealias ParkingActions = PaymentViewModel

object ParkingSingletons {
    /** Shown when no payment is recorded yet. */
    @JvmField
    val emptyState: Any = PaymentComposables.emptyHistory
}

/**
 * The add / edit form, shown while [sheetOpen] is true or a payment is [selected]; saving a positive
 * amount stores a new payment (or the selected one, keeping its challan, vehicle and paid time).
 */
@Suppress("UNCHECKED_CAST")
class ParkingSummaryContent(
    @JvmField val selected: State<*>,
    @JvmField val sheetOpen: State<*>,
    @JvmField val actions: PaymentViewModel,
) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        val editing = selected.value as ParkingTicketEntity?
        if (sheetOpen.value != true && editing == null) return
        val close = {
            (sheetOpen as MutableState<Any?>).value = false
            (selected as MutableState<Any?>).value = null
        }
        ParkingTicketCard(editing, { kind, location, amount, paidDate, notes ->
            val value = amount as Double
            if (value > 0.0) {
                val ticket = ParkingTicketEntity(
                    editing?.id ?: UUID.randomUUID().toString(), kind as String, editing?.challanNumber,
                    (location as String).trim(), editing?.vehicleNumber, value, paidDate as Long, null, "PAID",
                    editing?.paidAt ?: paidDate, (notes as String?)?.trim()?.takeIf { it.isNotBlank() },
                )
                actions.viewModelScope.launch { SaveTicketCoroutine(actions, ticket, editing == null, kind) }
            }
            close()
        }, close, currentComposer, 0)
    }
}

/*
 * Acts as one five-argument save callback whose caseIndex picks the branch: 0 builds a parking
 * ticket, 2 passes an investment's fields on, and any other index (1 included) builds a wishlist
 * item. Each branch casts the untyped arguments to its own types, reads the current selection to
 * tell a new record from an edit, and launches the save on the view model's scope. It then clears
 * the saving flag and the selection right away, so the form closes before the write finishes.
 */
package app.expense

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.finance.SaveInvestmentLambda
import app.finance.TransactionSummaryViewModel
import app.wishlist.SaveWishlistItemTask
import app.wishlist.WishlistViewModel
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.local.WishlistItemEntity
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The fields and arguments are untyped, so a caseIndex paired with the wrong view model or state
 * types fails with a ClassCastException only when invoked.
 */
class ActionLambda(
    val viewModel: Any,
    val selected: Any,
    val saving: Any,
    val caseIndex: Int,
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val kind = p1 as String; val location = p2 as String; val amount = p3 as Double; val paidDate = p4 as Long; val notes = p5 as String?
                run {
                val s = (selected as MutableState<ParkingTicketEntity?>).value
                val existingId = s?.id
                val vm = viewModel as PaymentViewModel
                // A zero or negative amount skips the save, but the flag and selection below are
                // still reset, so the sheet closes with nothing stored.
                if (!(amount <= 0.0)) {
                    val isNew = existingId == null
                    // On an edit, the stored copy supplies the challan number, vehicle number and
                    // first paid time; a new ticket gets nulls and uses paidDate as paidAt.
                    val orig = if (isNew) null else vm.items.value.firstOrNull { it.id == existingId }
                    val id = existingId ?: UUID.randomUUID().toString()
                    // Status is always "PAID"; notes are trimmed and a blank result becomes null,
                    // so "  " is stored as null.
                    val entity = ParkingTicketEntity(
                        id, kind, orig?.challanNumber,
                        location.trim(), orig?.vehicleNumber,
                        amount, paidDate, null,
                        "PAID", orig?.paidAt ?: paidDate,
                        notes?.trim()?.takeIf { it.isNotBlank() },
                    )
                    vm.viewModelScope.launch { SaveTicketCoroutine(vm, entity, isNew, kind) }
                }
                (saving as MutableState<Boolean>).value = false
                (selected as MutableState<ParkingTicketEntity?>).value = null
            }
            }
            2 -> {
                val kind = p1 as String; val label = p2 as String; val amount = p3 as Double; val secondAmount = p4 as Double?; val thirdAmount = p5 as Double?
                run {
                val s = (selected as MutableState<InvestmentEntity?>).value
                val id = s?.id
                val vm = viewModel as TransactionSummaryViewModel
                // A null id is passed when nothing is selected; this branch checks none of the
                // values before launching.
                vm.viewModelScope.launch { SaveInvestmentLambda(vm, id, kind, label, amount, secondAmount, thirdAmount).invoke() }
                (saving as MutableState<Boolean>).value = false
                (selected as MutableState<InvestmentEntity?>).value = null
            }
            }
            else -> {
                val name = p1 as String; val price = p2 as Double; val extraAmount = p3 as Double; val store = p4 as String?; val reason = p5 as String?
                run {
                val item = (selected as MutableState<WishlistItemEntity?>).value
                val existingId = item?.id
                val vm = viewModel as WishlistViewModel
                // Requires a non-blank name and a positive price; 0.0 or -3.0 skips the save.
                if (name.isNotBlank() && !(price <= 0.0)) {
                    val isNew = existingId == null
                    // Unlike the ticket branch, this lookup also runs for new items; when it finds
                    // nothing, createdAt falls back to the current time.
                    val existing = vm.items.value.firstOrNull { it.id == existingId }
                    val id = existingId ?: UUID.randomUUID().toString()
                    val entity = WishlistItemEntity(
                        id, name.trim(), price,
                        extraAmount.coerceAtLeast(0.0),
                        store?.takeIf { it.isNotBlank() }?.trim(),
                        reason?.takeIf { it.isNotBlank() }?.trim(),
                        true, existing?.createdAt ?: System.currentTimeMillis(),
                    )
                    vm.viewModelScope.launch { SaveWishlistItemTask(vm, entity, isNew)() }
                }
                (saving as MutableState<Boolean>).value = false
                (selected as MutableState<WishlistItemEntity?>).value = null
            }
            }
        }
    }
}

/*
 * Adapts a set of UI functions to a two-argument function type. The four slots are passed, in
 * order, to the function chosen by kind, together with invoke's first argument cast to L_2 and an
 * int produced by i0.h_2.z from a per-kind constant. Invoke's second argument is never read. Kinds
 * 1, 2, 3, 5, 7, 8 and 9 each make exactly one call; any other kind calls nothing.
 */
package app.flow

import androidx.compose.ui.graphics.painter.BitmapPainter
import app.components.InfoRow
import app.components.InvestmentCard
import app.components.ParkingTicketCard
import app.components.SelectorField
import app.dialogs.TextInputDialog
import app.todo.TodoItemRow
import app.transactions.EditTransactionDialog
import app.lambdas.*
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.local.TodoItemEntity
import composeruntime.L_2
import y0.*
import E0.*

class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // Slot order always matches the callee's first four parameters, so building this with one
    // kind's values and another kind's number fails with a ClassCastException when invoke runs.
    override fun invoke(input: Any?, flags: Any?): Any? {
        when (kind) {
            1 -> {
                val composer = input as L_2
                // The constant given to z is fixed per kind (49, 1, 3073 or 7) and does not come
                // from the flags argument.
                val changedFlags = i0.h_2.z(49)
                TextInputDialog(
                    first as String,
                    second as (String) -> Unit,
                    third as String,
                    fourth as () -> Unit,
                    composer,
                    changedFlags,
                )
                return Unit
            }
            2 -> {
                val composer = input as L_2
                val changedFlags = i0.h_2.z(1)
                ParkingTicketCard(
                    first as ParkingTicketEntity,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as y0.q_2,
                    composer,
                    changedFlags,
                )
                return Unit
            }
            3 -> {
                val composer = input as L_2
                val changedFlags = i0.h_2.z(49)
                // Here the third slot must be a five-argument function, unlike the no-argument
                // callbacks in the neighbouring slots.
                InvestmentCard(
                    first as InvestmentEntity,
                    second as () -> Unit,
                    third as Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
                    fourth as () -> Unit,
                    composer,
                    changedFlags,
                )
                return Unit
            }
            5 -> {
                val composer = input as L_2
                val changedFlags = i0.h_2.z(1)
                TodoItemRow(
                    first as TodoItemEntity,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as y0.q_2,
                    composer,
                    changedFlags,
                )
                return Unit
            }
            7 -> {
                val composer = input as L_2
                val changedFlags = i0.h_2.z(3073)
                InfoRow(
                    first as String,
                    second as String,
                    third as String,
                    fourth as y0.q_2,
                    composer,
                    changedFlags,
                )
                return Unit
            }
            8 -> {
                val composer = input as L_2
                val changedFlags = i0.h_2.z(7)
                // In this kind the third slot is y0.n_2 and the fourth a String, whereas the card
                // and row kinds take y0.q_2 in the fourth slot.
                SelectorField(
                    first as String,
                    second as (String) -> Unit,
                    third as y0.n_2,
                    fourth as String,
                    composer,
                    changedFlags,
                )
                return Unit
            }
            9 -> {
                val composer = input as L_2
                val changedFlags = i0.h_2.z(3073)
                // Both leading slots are two-argument functions and are passed on typed only as
                // Function2.
                EditTransactionDialog(
                    first as Function2<Any?, Any?, Any?>,
                    second as Function2<Any?, Any?, Any?>,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    composer,
                    changedFlags,
                )
                return Unit
            }
        }
        // This is reached for kinds 4, 6 and any other unlisted value, without calling anything.
        return Unit
    }
}

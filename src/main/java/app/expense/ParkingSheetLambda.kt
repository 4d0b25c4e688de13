package app.expense

import androidx.compose.runtime.MutableState
import app.charts.ParkingTicketCard
import com.pritalia.app.data.local.ParkingTicketEntity
import composeruntime.L_2
import composeruntime.m_2
import s0.f_2
import v.P_2
import v.y_2

/**
 * The constructor's argument order picks the body. A view model first gives case 0 (the ticket
 * sheet content); states first give case 1 (the sheet host).
 */
class ParkingSheetLambda private constructor(
    val caseIndex: Int,
    val viewModel: PaymentViewModel,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(viewModel: PaymentViewModel, firstState: MutableState<Any?>, secondState: MutableState<Any?>) :
        this(0, viewModel, firstState, secondState)

    constructor(firstState: MutableState<Any?>, secondState: MutableState<Any?>, viewModel: PaymentViewModel) :
        this(1, viewModel, firstState, secondState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p2 as L_2
                val ticket = firstState.value as ParkingTicketEntity?
                // save callback, recreated when the view model changes
                composer.b0(-572854003)
                val changed = composer.i(viewModel)
                var onSave = composer.Q()
                val empty = m_2.a
                if (changed || onSave == empty) {
                    // In case 0, firstState holds the selected ticket and secondState the Boolean
                    // flag, matching ActionLambda's selected and saving.
                    onSave = ActionLambda(viewModel, firstState, secondState, 0)
                    composer.m0(onSave)
                }
                // dismiss callback, remembered once in its own group
                composer.q(false)
                composer.b0(-572845401)
                var onDismiss = composer.Q()
                if (onDismiss == empty) {
                    onDismiss = DismissLambda(secondState, firstState, 1)
                    composer.m0(onDismiss)
                }
                composer.q(false)
                ParkingTicketCard(
                    ticket,
                    onSave as Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
                    onDismiss as Function0<Any?>,
                    composer,
                    384,
                )
            }
            else -> {
                val composer = p2 as L_2
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val shown = firstState.value as Boolean
                    // The sheet shows while the flag is set or a ticket is selected, so opening an
                    // existing ticket needs no flag.
                    y_2.c(
                        shown || (secondState.value as ParkingTicketEntity?) != null,
                        null,
                        P_2.c().a(P_2.d(null, 3)),
                        P_2.h().a(P_2.e(null, 3)),
                        null,
                        f_2.e(645342115, ParkingSheetLambda(viewModel, secondState, firstState), composer),
                        composer,
                        200064,
                        18,
                    )
                }
            }
        }
        return Unit
    }
}

/*
 * Supplies the composable content for the parking ticket sheet. The outer case (1) wraps the sheet
 * in an animated visibility that shows while a flag is true or a ticket is selected. Its content
 * is a case 0 instance built with the two states swapped. Case 0 then renders ParkingTicketCard
 * with the selected ticket, a cached save callback (ActionLambda case 0) and a cached dismiss
 * callback.
 */
package app.expense

import app.compiled.ComposeCalls
import androidx.compose.runtime.MutableState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import app.charts.ParkingTicketCard
import app.compose.ComposeBridge
import com.pritalia.app.data.local.ParkingTicketEntity
import androidx.compose.runtime.Composer as L_2

/**
 * Both states are untyped and cast per case, so what firstState and secondState hold flips between
 * case 0 and case 1.
 */
class ParkingSheetLambda private constructor(
    val caseIndex: Int,
    val viewModel: PaymentViewModel,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Putting the view model first selects case 0; only the parameter order tells the two
     * constructors apart.
     */
    constructor(viewModel: PaymentViewModel, firstState: MutableState<Any?>, secondState: MutableState<Any?>) :
        this(0, viewModel, firstState, secondState)

    /**
     * Putting the states first selects case 1.
     */
    constructor(firstState: MutableState<Any?>, secondState: MutableState<Any?>, viewModel: PaymentViewModel) :
        this(1, viewModel, firstState, secondState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p2 as L_2
                val ticket = firstState.value as ParkingTicketEntity?
                // save callback, recreated when the view model changes
                composer.startReplaceGroup(-572854003)
                val changed = composer.changedInstance(viewModel)
                var onSave = composer.rememberedValue()
                val empty = L_2.Empty
                // Empty marks a slot with nothing stored yet, so the first composition always
                // creates the callback and later ones reuse the same object.
                if (changed || onSave == empty) {
                    onSave = ActionLambda(viewModel, firstState, secondState, 0)
                    composer.updateRememberedValue(onSave)
                }
                // dismiss callback, remembered once in its own group
                composer.endReplaceGroup()
                composer.startReplaceGroup(-572845401)
                var onDismiss = composer.rememberedValue()
                if (onDismiss == empty) {
                    onDismiss = DismissLambda(secondState, firstState, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                // A null ticket here makes ActionLambda treat the save as a new entry.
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
                // When the changed flags allow it and the composer is skipping, the group is
                // skipped without rereading either state.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shown = firstState.value as Boolean
                    // Selecting an existing ticket opens the sheet even while the flag is false.
                    ComposeBridge.AnimatedVisibility(
                        shown || (secondState.value as ParkingTicketEntity?) != null,
                        null,
                        expandVertically() + fadeIn(),
                        shrinkVertically() + fadeOut(),
                        null,
                        ComposeCalls.rememberComposableLambda(645342115, ParkingSheetLambda(viewModel, secondState, firstState), composer),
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

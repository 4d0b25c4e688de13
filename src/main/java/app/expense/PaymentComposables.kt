package app.expense

import app.compiled.ComposeCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The parking screen's shared composable slots: the button texts and the empty-history item
 * drawn by [ActionButtonContent], and the chip and field labels of the payment form.
 */
object PaymentComposables {
    @JvmField
    val cancelButtonLabel: ComposableLambda = composableLambdaInstance(-1370913563, false, ActionButtonContent.CANCEL)

    @JvmField
    val saveButtonLabel: ComposableLambda = composableLambdaInstance(-1027155276, false, ActionButtonContent.SAVE)

    @JvmField
    val emptyHistory: ComposableLambda = composableLambdaInstance(1164287342, false, ActionButtonContent.EMPTY_HISTORY)

    @JvmField
    val editButtonLabel: ComposableLambda = composableLambdaInstance(-310271498, false, ActionButtonContent.EDIT)

    @JvmField
    val removeButtonLabel: ComposableLambda = composableLambdaInstance(1885931583, false, ActionButtonContent.REMOVE)

    @JvmField
    val parkingChipLabel: ComposableLambda = composableLambdaInstance(-1861203874, false, label("Parking"))

    @JvmField
    val tollChipLabel: ComposableLambda = composableLambdaInstance(-558735135, false, label("Toll"))

    @JvmField
    val amountLabel: ComposableLambda = composableLambdaInstance(1298127562, false, label("Amount (₹)"))

    @JvmField
    val amountPlaceholder: ComposableLambda = composableLambdaInstance(-1985308629, false, label("0"))

    @JvmField
    val notesLabel: ComposableLambda = composableLambdaInstance(872694440, false, label("Notes (optional)"))

    private fun label(text: String): Function2<Composer, Int, Unit> = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeCalls.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        }
    }
}

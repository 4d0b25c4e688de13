/*
 * Renders the loan-optimizer suggestion as a composable lambda taking (scope, composer, changed),
 * with kind choosing between two bodies. Kind 0 opens a column layout node directly on the Compose
 * composer. It fills the node with a bold label, a headline naming the rupee saving and the loan,
 * a muted detail sentence and a full-width outlined button wired to onSave, then closes the node.
 * Any other kind hands the same savings and onSave to ComposeCalls.OptimizerCard. Both bodies are
 * skipped when the changed flags and the composer allow it.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compiled.ComposeCalls
import app.insights.OptimizerPick
import androidx.compose.runtime.CompositionLocalMap as A0_2
import androidx.compose.runtime.Composer as L_2
import androidx.compose.ui.text.TextStyle as N_2

/**
 * Loan optimizer content: the glass card body, or the lazy-list item that shows the card.
 */
class OptimizerContent(
    savings: OptimizerPick,
    onSave: Function0<*>,
    kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Read only inside invoke: 0 selects the hand-built column, and every other value selects the
     * OptimizerCard delegate.
     */
    @JvmField val kind: Int = kind
    @JvmField val savings: OptimizerPick = savings
    @JvmField val onSave: Function0<*> = onSave

    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerObj as L_2
                val changed = (changedObj as Number).toInt()
                // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and the
                // composer reports skipping; for example changed = 16 can skip, while 17 or 0
                // always redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val contentModifier = modifier.padding(16.dp)
                    val column = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The composer's 64-bit key hash is folded to an Int with Long.hashCode before
                    // it is stored on the node.
                    val compositeKeyHash = java.lang.Long.hashCode(ComposeCalls.compositeKeyHashCode(composer))
                    val compositionLocalMap: A0_2 = composer.currentCompositionLocalMap
                    val materialized = ComposeCalls.materializeModifier(composer, contentModifier)
                    val factory = ComposeCalls.Constructor
                    // A fresh node is created while the composer is inserting, otherwise the
                    // existing one is reused; the setters below then apply the measure policy,
                    // composition locals, key hash and modifier to that node, and all children
                    // must be emitted before the matching endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, column, ComposeCalls.SetMeasurePolicy)
                    ComposeCalls.set(composer, compositionLocalMap, ComposeCalls.SetResolvedCompositionLocals)
                    ComposeCalls.set(composer, compositeKeyHash, ComposeCalls.SetCompositeKeyHash)
                    ComposeCalls.reconcile(composer, ComposeCalls.ApplyOnDeactivatedNodeAssertion)
                    ComposeCalls.set(composer, materialized, ComposeCalls.SetModifier)
                    val typography = ComposeCalls.typography(composer)
                    val labelStyle: N_2 = typography.labelSmall
                    val fontWeight = FontWeight.Bold
                    ComposeCalls.Text("LOAN OPTIMIZER", null, ComposeCalls.primary(composer), 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572870, 0, 131002)
                    // Formats with grouping and no decimals in the default locale, so 12345.6
                    // becomes "12,346" in an English locale.
                    val format = String.format("%,.0f", savings.interestSavedInr)
                    val valueOf = "Save ₹$format on your ${savings.loanName}"
                    val headlineStyle: N_2 = typography.titleMedium
                    ComposeCalls.Text(valueOf, modifier.padding(top = 6.dp), 0L, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572912, 0, 131004)
                    val monthsSaved = savings.monthsSaved
                    // Turns the saved months into a clause: 27 gives "close it 2y 3m sooner and ",
                    // 1 gives "close it 1 month sooner and ", 5 gives "close it 5 months sooner
                    // and ", and 0 or a negative value gives an empty clause.
                    val str = if (monthsSaved >= 12) {
                        "close it ${monthsSaved / 12}y ${monthsSaved % 12}m sooner and "
                    } else if (monthsSaved > 0) {
                        "close it $monthsSaved month" + (if (monthsSaved != 1) "s" else "") + " sooner and "
                    } else {
                        ""
                    }
                    val format2 = String.format("%,.0f", savings.extraMonthlyInr)
                    // With extraMonthlyInr 5000 and 27 months saved this reads "Paying about
                    // ₹5,000/month more can close it 2y 3m sooner and save significant interest.";
                    // with an empty clause it ends "can save significant interest."
                    val detail = "Paying about ₹$format2/month more can ${str}save significant interest."
                    val bodyStyle: N_2 = typography.bodySmall
                    val mutedColor = ComposeCalls.onSurfaceVariant(composer)
                    ComposeCalls.Text(
                        detail,
                        modifier.padding(top = 4.dp),
                        mutedColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        0x30,
                        0,
                        131064,
                    )
                    val buttonModifier = modifier.fillMaxWidth(1.0f).padding(top = 12.dp)
                    // The cast throws ClassCastException if CalculateSavingsButton is not a
                    // ComposableLambda.
                    val buttonContent = LoanUiLambdas.CalculateSavingsButton as Any as androidx.compose.runtime.internal.ComposableLambda
                    ComposeCalls.OutlinedButton(onSave, buttonModifier, false, null, null, null, null, null, buttonContent, composer, 805306416, 508)
                    // endNode() matches the startReusableNode() that opened the column node above.
                    composer.endNode()
                }
            }
            else -> {
                val composer = composerObj as L_2
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onSave = this.onSave
                    ComposeCalls.OptimizerCard(savings, onSave, composer, 0)
                }
            }
        }
        // Both kinds end here, so the lambda's result is always Unit.
        return Unit
    }
}

package app.networth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ComposeBridge
import app.mall.LabelText

/** Fixed slots of the shock simulator: its three fields' labels and placeholders and its button. */
internal object NetWorthComposables {
    @JvmField
    val firstShockLabel: ComposableLambda = composableLambdaInstance(-1496230337, false, LabelText("Income drop (%)", 0))

    @JvmField
    val firstShockPlaceholder: ComposableLambda = composableLambdaInstance(-1403417120, false, LabelText("e.g. 30", 0))

    @JvmField
    val secondShockLabel: ComposableLambda = composableLambdaInstance(-1979364961, false, LabelText("Expense rise (%)", 0))

    @JvmField
    val secondShockPlaceholder: ComposableLambda = composableLambdaInstance(-1886551744, false, LabelText("e.g. 20", 0))

    @JvmField
    val thirdShockLabel: ComposableLambda = composableLambdaInstance(1832468711, false, LabelText("One-time expense (\u20b9)", 0))

    @JvmField
    val thirdShockPlaceholder: ComposableLambda = composableLambdaInstance(1925281928, false, LabelText("e.g. 50000", 0))

    @JvmField
    val simulateButtonContent: @Composable RowScope.() -> Unit = app.networth.simulateButtonContent
}

/**
 * The runway card's Calculate button content (kind 1): a spinner while [loading], then "Calculate",
 * or "Recalculate" once a runway is held (FinanceSectionContent tab 1).
 */
internal class RunwayButtonLabel(
    @JvmField val loading: MutableState<Any?>,
    @JvmField val runway: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeBridge.emit(composer) { FinanceSectionContent(loading, runway, 1)(scope ?: Unit) }
        }
    }
}

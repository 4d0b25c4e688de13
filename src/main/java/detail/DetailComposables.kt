package detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ComposeBridge
import app.finance.ReviewBodyContent
import app.mall.LabelText
import com.pritalia.app.data.local.SmsTransactionEntity

/**
 * The transaction detail's expense and income chips (kinds 0 and 1): a tap on the chip the
 * transaction is not yet marked as switches it through [onSwitch].
 */
class CategoryClick(@JvmField val entity: SmsTransactionEntity, @JvmField val onSwitch: () -> Unit, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val isIncome = entity.category == "income"
        if ((kind == 1) != isIncome) onSwitch()
    }
}

/** Fixed slots of the transaction detail and its dialogs. */
object DetailComposables {
    @JvmField
    val expenseChipLabel: ComposableLambda = composableLambdaInstance(-1356430531, false, LabelText("Expense", 0))

    @JvmField
    val incomeChipLabel: ComposableLambda = composableLambdaInstance(-1451339298, false, LabelText("Income", 0))

    @JvmField
    val optionalActionContent: ComposableLambda = composableLambdaInstance(1707462361, false, ButtonText("Add to savings"))

    /** The holding dialog's Save, Delete and Cancel buttons (ReviewBodyContent's slots). */
    @JvmField
    val firstActionContent: @Composable RowScope.() -> Unit = ReviewBodyContent.saveButton

    @JvmField
    val secondActionContent: @Composable RowScope.() -> Unit = ReviewBodyContent.deleteButton

    @JvmField
    val thirdActionContent: @Composable RowScope.() -> Unit = ReviewBodyContent.cancelButton

    /** A button's content (RowScope) showing [text]. */
    private class ButtonText(val text: String) : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeBridge.emit(composer) { Text(text) }
            }
        }
    }
}

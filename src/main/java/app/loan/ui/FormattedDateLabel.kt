package app.loan.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Content of a date button that shows a fixed date (not a state): the product form's warranty end
 * date button is variant 6.
 */
class FormattedDateLabel(
    val variant: Int,
    val value: Long?,
    val dateFormat: SimpleDateFormat,
) : @Composable (Any) -> Unit {

    private val content: @Composable (Any) -> Unit = { scope -> invoke(scope) }

    /** The erased Function3 entry through which material calls a button's content. */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)

    @Composable
    override operator fun invoke(scope: Any) {
        // A null date shows the label alone.
        val date = value
        when (variant) {
            6 -> Text(if (date == null) "Warranty end date" else "Warranty until " + dateFormat.format(Date(date)))
            else -> Text(if (date == null) "Pick a date" else dateFormat.format(Date(date)))
        }
    }
}

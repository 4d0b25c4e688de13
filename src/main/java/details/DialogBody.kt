package details

import androidx.compose.runtime.MutableState
import app.finance.TransactionDetailLambda
import com.pritalia.app.data.local.SmsTransactionEntity
import java.text.SimpleDateFormat

/** The category dialog's body: TransactionDetailLambda kind 3 (merchant, amount and date, category menu, custom field). */
fun DialogBody(
    entity: SmsTransactionEntity?,
    format: SimpleDateFormat,
    expanded: MutableState<Any?>,
    selection: MutableState<Any?>,
    customText: MutableState<Any?>,
): TransactionDetailLambda = TransactionDetailLambda(expanded, selection, customText, entity, format, 3)

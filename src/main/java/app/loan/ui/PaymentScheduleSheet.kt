/*
 * Shows a loan's repayment schedule in a modal bottom sheet. It has a title with bank and type, a
 * lazy list capped at 480dp holding a heading row and one row per schedule entry, and a Close
 * button. The loan's start date is turned into a Calendar, which each row receives along with a
 * month formatter to label its month. A swipe-dismiss and Close both call onDismiss, and the sheet
 * leaves hiding itself to the caller.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import com.pritalia.app.data.local.LoanEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A loan's month-by-month schedule in a bottom sheet: the column headings, one row per [schedule]
 * entry (its month counted from the loan's start), and Close, which calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
fun PaymentScheduleSheet(loan: LoanEntity, schedule: List<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        // Keyed on startDate, so the Calendar is rebuilt only when the loan's start changes, not
        // on every recomposition.
        val start = remember(loan.startDate) { Calendar.getInstance().apply { timeInMillis = loan.startDate } }
        val dateFormat = remember { SimpleDateFormat("MMM yyyy", Locale.getDefault()) }
        ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }) {
            Text(
                loan.bankName + " · " + loan.type,
                Modifier.padding(horizontal = 16.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp).padding(16.dp)) {
                item { LoanUiLambdas.ScheduleTable(this) }
                // One row per index into schedule, so the list has exactly schedule.size rows. An
                // empty schedule leaves only the heading.
                items(schedule.size) { index -> ListItemContent(schedule, start, dateFormat, 0)(this, index) }
            }
            Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                TextButton(onClick = { onDismiss.invoke() }) { LoanUiLambdas.CloseButton(this) }
            }
        }
    }

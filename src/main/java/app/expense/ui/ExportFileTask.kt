/*
 * Writes the view model's transactions to a file in the app cache, publishes it through
 * owner.exportFile and turns exportState off. Kind 0 builds the CSV text itself, filtering by an
 * optional inclusive date range. Any other kind streams a PDF through TransactionExporter.writePdf
 * and passes the range along unfiltered. ShareFileEffect later reads and clears the same
 * exportFile.
 */
package app.expense.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.screens2.GoalScreenHelpers.Companion.paymentMethodLabel
import app.insights.TransactionExporter
import com.pritalia.app.data.local.SmsTransactionEntity
import java.io.File
import java.io.FileOutputStream

@Suppress("UNCHECKED_CAST")
class ExportFileTask(
    val owner: SpendGroupsViewModel,
    val context: Context,
    val exportState: MutableState<Boolean>,
    val kind: Int
) : (Long?, Long?) -> Unit {
    override fun invoke(
        startMillis: Long?,
        endMillis: Long?
    ) {
        when (kind) {
            0 -> {
                val fmt = TransactionExporter.dateFormat
                // A null bound leaves that side open, and both ends are inclusive. For example,
                // start 100 and end 200 keep transactions dated 100 and 200, while null and 200
                // keep everything up to 200.
                val filtered = (owner.groups.value as List<SmsTransactionEntity>)
                    .filter { txn ->
                        (startMillis == null || txn.txnDate >= startMillis) && (endMillis == null || txn.txnDate <= endMillis)
                    }
                val csv = buildString {
                    // The header's six columns must stay in the same order as the six values
                    // appended for each row below.
                    append("Date,Merchant,Category,Amount,Payment Method,Payment App\n")
                    for (txn in filtered) {
                        append(fmt.format(txn.txnDate))
                        append(',')
                        // Text columns go through escapeCsv, with null treated as an empty string.
                        // The amount is appended unescaped.
                        append(TransactionExporter.escapeCsv(txn.merchant ?: ""))
                        append(',')
                        append(TransactionExporter.escapeCsv(txn.category ?: ""))
                        append(',')
                        append(txn.amount)
                        append(',')
                        // A null payment method becomes an empty cell, and only non-null values go
                        // through paymentMethodLabel.
                        val pm =
                            txn.paymentMethod?.let { paymentMethodLabel(it) } ?: ""
                        append(TransactionExporter.escapeCsv(pm))
                        append(',')
                        val app = txn.paymentApp ?: ""
                        append(TransactionExporter.escapeCsv(app))
                        append('\n')
                    }
                }
                // The file name is fixed, so each CSV export overwrites the previous one in
                // cacheDir. The PDF branch does the same with its own name.
                val file = File(context.cacheDir, "expenses-export.csv")
                file.writeText(csv)
                owner.exportFile.value = file
                exportState.value = false
            }
            else -> {
                val file = File(context.cacheDir, "expenses-export.pdf")
                // use closes the stream even if writePdf throws. In that case the exportFile and
                // exportState updates below are skipped.
                FileOutputStream(file).use { fos ->
                    val fmt = TransactionExporter.dateFormat
                    TransactionExporter.writePdf(
                        fos,
                        owner.groups.value as List<SmsTransactionEntity>,
                        startMillis,
                        endMillis
                    )
                }
                owner.exportFile.value = file
                exportState.value = false
            }
        }
    }
}

/** The expense screen's CSV export of the transactions dated [from] (or any) to [to]. */
fun SpendGroupsViewModel.exportCsv(context: Context, from: Long?, to: Long) = ExportFileTask(this, context, mutableStateOf(true), 0)(from, to)

/** The same range as a PDF. */
fun SpendGroupsViewModel.exportPdf(context: Context, from: Long?, to: Long) = ExportFileTask(this, context, mutableStateOf(true), 1)(from, to)

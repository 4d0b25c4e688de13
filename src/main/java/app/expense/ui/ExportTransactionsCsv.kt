/*
 * Writes the device's transaction SMS to a CSV file in the app cache and hands that file to the
 * view model. When SMS permission is missing or no messages come back, it posts a message to the
 * view model instead.
 */
package app.expense.ui

import android.content.Context
import android.content.pm.PackageManager
import android.Manifest
import androidx.core.content.ContextCompat
import app.zalvenor.CsvFormat
import app.zalvenor.SmsReader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExportTransactionsCsv(context: Context, viewModel: SpendGroupsViewModel) {
    val granted =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_SMS,
        ) == PackageManager.PERMISSION_GRANTED
    if (!granted) {
        viewModel._message.value =
            "Allow SMS access first (tap \"Sync SMS\") to export your transaction messages."
        return
    }
    // Any failure while reading becomes an empty list, so it ends in the same no-SMS message as a
    // device that has none.
    val messages = runCatching {
        withContext(Dispatchers.IO) { SmsReader(context.contentResolver).read() }
    }.getOrDefault(emptyList())
    if (messages.isEmpty()) {
        viewModel._message.value = "No bank or card transaction SMS found on this device."
        return
    }
    // Earlier exports in this folder are deleted first, so each run leaves only the newly written
    // file.
    val dir = File(context.cacheDir, "txn-sms-export").apply {
        mkdirs()
        listFiles()?.forEach { it.delete() }
    }
    val file = File(dir, "rupee-radar-transaction-sms.csv")
    val csv = buildString {
        append("Date,Sender,Message,Detected Amount,Detected Merchant,Detected Category\n")
        for (row in messages) {
            append(CsvFormat.timestampFormat.format(row.dateMillis)).append(',')
            append(CsvFormat.escapeCsv(row.sender)).append(',')
            append(CsvFormat.escapeCsv(row.body)).append(',')
            // A null amount leaves this cell empty. The amount is written through toString without
            // escaping.
            append(row.amount?.toString() ?: "").append(',')
            append(CsvFormat.escapeCsv(row.merchant.orEmpty())).append(',')
            append(CsvFormat.escapeCsv(row.category.orEmpty())).append('\n')
        }
    }
    file.writeText(csv)
    viewModel.exportFile.value = file
}

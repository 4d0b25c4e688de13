/*
 * Downloads the session user's tax summary and writes it into a CSV file in the app cache, which
 * it returns.
 */
package app.repository

import android.content.Context
import app.zalvenor.SessionStore
import com.pritalia.app.data.remote.ApiService
import java.io.File

class TaxSummaryExporter(val api: ApiService, val userSession: SessionStore) {
    suspend fun export(context: Context, financialYear: String?): File {
        val userId = userSession.getUserId()
        // API errors are not caught here and propagate to the caller.
        val body = api.exportTaxSummary(userId = userId, financialYear = financialYear)
        // A null year gives tax-summary-current.csv, and an existing file of that name is
        // overwritten.
        val file = File(context.cacheDir, "tax-summary-${financialYear ?: "current"}.csv")
        body.byteStream().use { input -> file.outputStream().use { out -> input.copyTo(out) } }
        return file
    }
}

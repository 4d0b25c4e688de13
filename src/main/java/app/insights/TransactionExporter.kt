/*
 * Renders transactions as a paginated A4 PDF table on a caller-supplied stream, and offers a CSV
 * field-escaping helper. writePdf filters by the optional inclusive date range, then draws a title
 * block on page one and headers plus up to 34 rows on each page. The document is closed even if
 * drawing or writing throws.
 */
package app.insights

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import com.pritalia.app.data.local.SmsTransactionEntity
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Helpers for exporting [SmsTransactionEntity] records as CSV and PDF.
 */
object TransactionExporter {

    /**
     * Both formatters use UTC, so a txnDate near midnight can print a different day than the
     * default-zone date BudgetAnalytics uses.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val displayDateFormat = SimpleDateFormat("d MMM yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // ── PDF ────────────────────────────────────────────────────────────────────

    @Throws(IOException::class)
    fun writePdf(
        fileStream: FileOutputStream,
        transactions: List<SmsTransactionEntity>,
        fromMillis: Long?,
        toMillis: Long?
    ) {
        val filtered = transactions.filterDateRange(fromMillis, toMillis)
        val pageWidth = 595
        val pageHeight = 842
        val margin = 40f
        val rowHeight = 20f
        val rowsPerPage = 34

        val titlePaint = Paint().apply { textSize = 18f; typeface = Typeface.DEFAULT_BOLD }
        val subtitlePaint = Paint().apply { textSize = 11f; color = 0xFF666666.toInt() }
        val headerPaint = Paint().apply { textSize = 10f; typeface = Typeface.DEFAULT_BOLD }
        val bodyPaint = Paint().apply { textSize = 10f }

        // A null bound prints as All time or Today, matching filterDateRange, which leaves that
        // side unbounded.
        val fromLabel = fromMillis?.let { displayDateFormat.format(it) } ?: "All time"
        val toLabel = toMillis?.let { displayDateFormat.format(it) } ?: "Today"
        val generatedLine = "Rupee Radar AI — Expenses Export"
        val rangeLine = "$fromLabel – $toLabel"

        val pdf = PdfDocument()
        try {
        var pageNum = 1
        // The page count is ceil(size/34), so 35 rows give 2 pages; an empty list takes the first
        // branch and still gets one page of headers.
        val totalPages = if (filtered.size <= rowsPerPage) 1 else
            Math.ceil(filtered.size.toDouble() / rowsPerPage).toInt()

        repeat(totalPages) { pageIdx ->
            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNum++).create()
            val page = pdf.startPage(pageInfo)
            val canvas = page.canvas
            var y = margin

            // On page one, 40+32+18+20 puts the headers at y=110, the same value later pages
            // hard-code, so rows line up across pages; 34 rows then end at y=790, inside the
            // 842-point height.
            if (pageIdx == 0) {
                canvas.drawText(generatedLine, margin, y + 10, titlePaint)
                y += 32f
                canvas.drawText(rangeLine, margin, y, subtitlePaint)
                y += 18f
                canvas.drawText(
                    "${filtered.size} transaction${if (filtered.size == 1) "" else "s"}",
                    margin, y, subtitlePaint
                )
                y += 20f
            } else {
                y = 110f
            }

            // Column headers
            val cols = listOf(margin to "Date", 110f to "Merchant", 320f to "Category", 460f to "Amount")
            cols.forEach { (x, label) -> canvas.drawText(label, x, y, headerPaint) }
            y += rowHeight

            // Rows for this page
            val pageRows = filtered.drop(pageIdx * rowsPerPage).take(rowsPerPage)
            pageRows.forEach { tx ->
                canvas.drawText(dateFormat.format(tx.txnDate), margin, y, bodyPaint)
                // Merchant and category are cut short to stay left of the next column's x offset;
                // null prints blank.
                canvas.drawText((tx.merchant ?: "").take(28), 110f, y, bodyPaint)
                canvas.drawText((tx.category ?: "").take(18), 320f, y, bodyPaint)
                // Amount uses Double's default toString, so 1500.0 prints as ₹1500.0, with no
                // grouping or fixed decimals.
                canvas.drawText("₹${tx.amount}", 460f, y, bodyPaint)
                y += rowHeight
            }

            // Each page is finished before the next startPage and before writeTo.
            pdf.finishPage(page)
        }

        pdf.writeTo(fileStream)
        } finally {
            pdf.close()
        }
    }

    // ── Helpers ─────────────────────────────────────────────────────────────────

    fun escapeCsv(value: String): String =
        if (value.any { it == ',' || it == '"' || it == '\n' })
            "\"${value.replace("\"", "\"\"")}\""
        else value

    /**
     * Both bounds are inclusive millisecond comparisons on txnDate; a null bound skips its check.
     */
    private fun List<SmsTransactionEntity>.filterDateRange(
        from: Long?,
        to: Long?
    ): List<SmsTransactionEntity> = filter { tx ->
        (from == null || tx.txnDate >= from) && (to == null || tx.txnDate <= to)
    }
}

/*
 * Renders one product record as a Compose card. It shows a header with the name, a brand and
 * seller byline and the price, then a row with the category chip and a warranty countdown measured
 * from today's date. Below that come a provenance line, optional notes, a horizontally scrolling
 * strip of attachment thumbnails and a row of two text actions. The record, the attachment paths,
 * a shared date formatter and all callbacks come in as constructor values, and invoke only reads
 * them. Every user action goes back out through a plain callback or one of the two activity-result
 * launchers, and the only state the card keeps is the scroll position of the attachment strip.
 */
package app.product.form

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.charts.ImageWithLoader
import app.ui.screens2.StyledText
import com.pritalia.app.data.local.ProductRecordEntity
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * One instance draws one record. onEdit and onDelete are launchers that take a MIME-type string,
 * and the attachment strip launches them with the image and PDF patterns respectively.
 */
class ProductDetailCard(
    private val dateFormat: SimpleDateFormat,
    private val product: ProductRecordEntity,
    private val paths: List<String>,
    private val onEdit: ManagedActivityResultLauncher<String, Uri?>,
    private val onDelete: ManagedActivityResultLauncher<String, Uri?>,
    private val onOpenFile: (String) -> Unit,
    private val onRemove: (String) -> Unit,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        Column(Modifier.padding(12.dp)) {
            // Header row: name, byline and price
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives this column all width the price leaves over, so the price stays
                // at the right edge and a long name is cut to one ellipsized line.
                Column(Modifier.weight(1f)) {
                    Text(
                        product.name,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Null brand or seller is dropped before joining, so a seller alone reads
                    // "from X" with no leading separator. With neither, the string is empty and
                    // the check below hides this Text.
                    val byline =
                        listOfNotNull(product.brand, product.seller?.let { "from $it" }).joinToString(" · ")
                    if (byline.isNotBlank()) {
                        Text(
                            byline,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // With no price paid, the price Text is left out and the name column takes the
                // full row.
                if (product.pricePaid != null) {
                    // The pattern groups thousands and drops decimals, so 12499.6 shows as ₹12,500
                    // in a comma-grouping locale.
                    Text(
                        String.format("₹%,.0f", product.pricePaid),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // Category chip and warranty status
            Row(
                Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chip is disabled with a no-op click, so it only displays the category and is
                // absent when category is null.
                product.category?.let {
                    AssistChip(
                        onClick = { },
                        label = { Text(it) },
                        enabled = false
                    )
                }

                // msLeft counts whole days, not milliseconds. Both timestamps become local dates
                // in the system zone before counting, so the time of day is ignored and an expiry
                // earlier today still gives 0. It is null when no expiry is stored.
                val msLeft = product.warrantyExpiry?.let {
                    val curr = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(
                        ZoneId.systemDefault()
                    ).toLocalDate()
                    val exp =
                        Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
                    ChronoUnit.DAYS.between(curr, exp)
                }

                // Examples: -3 gives "Expired", 1 gives "Expires in 1 day", 30 gives "Expires in
                // 30 days", 45 gives "Expires in 1 month", 364 gives "Expires in 12 months", and
                // 800 gives "Expires in 2 years".
                val warranty = when {
                    msLeft == null -> "No warranty tracked"
                    msLeft < 0 -> "Expired"
                    msLeft == 0L -> "Expires today"
                    msLeft < 31 -> "Expires in $msLeft day${if (msLeft == 1L) "" else "s"}"
                    msLeft < 365 -> {
                        // Integer division truncates, so 59 days still reads as 1 month.
                        val months = (msLeft / 30).coerceAtLeast(1)
                        "Expires in $months month${if (months == 1L) "" else "s"}"
                    }
                    else -> {
                        // Truncating as well: 729 days reads as 1 year.
                        val years = (msLeft / 365)
                        "Expires in $years year${if (years == 1L) "" else "s"}"
                    }
                }
                StyledText(warranty)
            }

            // Provenance line
            val prov = listOfNotNull(
                "Bought ${dateFormat.format(Date(product.purchaseDate))}",
                product.warrantyExpiry?.let { "warranty until ${dateFormat.format(Date(it))}" },
                product.serialNumber?.let { "S/N $it" }
            ).joinToString(" · ")
            // The line always starts with the purchase date. The warranty date and serial number
            // are added only when set, all joined with " · " and formatted by the shared
            // dateFormat.
            Text(
                prov,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            // Skipped when notes is null, but a blank non-null value still renders an empty Text.
            product.notes?.let { notes ->
                Text(
                    notes,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Attachment thumbnails, followed by the buttons that add new ones
            Row(
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each path gets one 64dp tile in list order. With an empty list, only the two
                // launcher buttons remain in the strip.
                paths.forEach { file ->
                    Box {
                        // The extension is taken after the last dot and lowercased, so "Scan.PDF"
                        // takes the PDF branch. A name with no dot yields "", and it and every
                        // other non-pdf extension go to the image loader.
                        val ext = file.substringAfterLast('.', "").lowercase()
                        if (ext == "pdf") {
                            Box(
                                Modifier
                                    .size(64.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(MaterialTheme.colorScheme.surfaceVariant)
                                    .clickable { onOpenFile(file) },
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = Icons.Default.PictureAsPdf,
                                    contentDescription = "Open PDF",
                                    tint = MaterialTheme.colorScheme.error
                                )
                            }
                        } else {
                            // The path is wrapped in a File for the loader, and tapping the image
                            // opens the path the same way the PDF tile does.
                            ImageWithLoader(
                                model = File(file),
                                contentDescription = "Saved document",
                                modifier = Modifier
                                    .size(64.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable { onOpenFile(file) }
                            )
                        }
                        // Small round remove badge in the top-right corner
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .size(20.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f))
                                .clickable { onRemove(file) },
                            contentAlignment = Alignment.Center
                        ) {
                            // This badge is declared last in the outer Box, so it draws over the
                            // thumbnail and its taps reach onRemove(file) instead of onOpenFile.
                            Icon(
                                Icons.Default.Close,
                                contentDescription = "Remove",
                                modifier = Modifier.size(14.dp),
                                tint = Color.White
                            )
                        }
                    }
                }
                // Starts the image picker through the launcher. The chosen Uri is handled wherever
                // that launcher was registered, not in this card.
                OutlinedButton(onClick = { onEdit.launch("image/*") }) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }
                // Same flow as above, restricted to PDF documents.
                OutlinedButton(onClick = { onDelete.launch("application/pdf") }) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }
            // Both actions are right-aligned and call their callbacks with no arguments, so any
            // product data they need must be captured by the caller.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(onClick = onPrimaryClick) {
                    Text("Set warranty reminder")
                }
                TextButton(onClick = onSecondaryClick) {
                    Text("See info at risk")
                }
            }
        }
    }
}

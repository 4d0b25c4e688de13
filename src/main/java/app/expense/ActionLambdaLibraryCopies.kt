// Library copies taken out of ActionLambda.kt (Vico: caseIndex 1 is the line layer's marker-target
// collector, MutableLineCartesianLayerMarkerTarget): Vico's own line layer does this, so this file is not compiled.
package app.expense

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chart.entry.ChartEntry
import app.chart.layer.ExportDefaults
import app.chart.layout.LayoutContext
import app.chart.marker.MarkerPoint
import app.chart.marker.MarkerTarget
import app.finance.SaveInvestmentLambda
import app.finance.TransactionSummaryViewModel
import app.wishlist.SaveWishlistItemTask
import app.wishlist.WishlistViewModel
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.local.WishlistItemEntity
import java.util.UUID
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.roundToInt

    // from ActionLambda.invoke, when (caseIndex)
            1 -> {
                val entry = p1 as ChartEntry; val canvasX = p2 as Float; val canvasY = p3 as Float
                run {
                val layer = viewModel as ExportDefaults
                val region = selected as LayoutContext
                val bmp = saving as Bitmap
                // Points up to one pixel outside the horizontal bounds are kept; anything further
                // out adds no marker. Vertically the point is clamped instead.
                if (canvasX <= region.layerBounds.left - 1f || canvasX >= region.layerBounds.right + 1f) return@run
                // For example, with top 10 and bottom 200, a canvasY of 250 becomes 200.
                val cy = canvasY.coerceIn(region.layerBounds.top, region.layerBounds.bottom)
                // one marker target per entry x; the bitmap pixel under the point gives its color
                layer.targetsByX.getOrPut(entry.x) { listOf(MarkerTarget(entry.x, canvasX)) }.last().points.add(
                    MarkerPoint(entry, cy, bmp.getPixel(canvasX.roundToInt().coerceIn(ceil(region.layerBounds.left).toInt(), region.layerBounds.right.toInt() - 1), cy.roundToInt())))
            }
            }

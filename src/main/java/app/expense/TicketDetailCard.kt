/*
 * Draws one payment card from a ticket entity by emitting layout nodes directly through the
 * composer: an outer padded column holding a header row, optional notes and an action row. The
 * header row nests a tinted circular icon box, a weighted text column with the place and a
 * subtitle, and the formatted amount. Each node follows the same sequence of start, create or
 * reuse, set measure policy, locals, key hash and modifier, then its children, then endNode, so
 * the start and end calls must stay paired and in order. The accent color tints both the icon and
 * the amount, and the edit and remove buttons call the callbacks passed in.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.expense

import app.compiled.ComposeCalls
import androidx.compose.foundation.layout.ColumnScope as B_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalParking
import androidx.compose.material.icons.filled.Toll
import androidx.compose.material3.Typography as q4_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.compose.ComposeBridge
import com.pritalia.app.data.local.ParkingTicketEntity
import androidx.compose.runtime.Composer as L_2
import java.text.SimpleDateFormat
import java.util.Date


/** Body of a single payment card in the history list, with edit and remove actions. */
class TicketDetailCard(
    val ticket: ParkingTicketEntity, val accentColor: Long,
    val dateFormat: SimpleDateFormat, val onEdit: Function0<Unit>,
    val onDelete: Function0<Unit>
) : Function3<B_2, L_2, Int, Unit> {
    /**
     * scope is never read; all data comes from the constructor fields, so the card depends only on
     * the ticket, accent, date format and the two callbacks.
     */
    override fun invoke(scope: B_2, composer: L_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            val paddedModifier = baseModifier.padding(Dp(12f))
            val columnArrangement = Arrangement.Top
            val columnAlignment = Alignment.Start
            // Top arrangement with start alignment stacks the children downward from the left
            // edge; the weighted text column below reuses the same pair.
            val cardPolicy = ComposeCalls.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
            // The key hash, composition locals and materialized modifier are read before the node
            // is started and then handed to the node through the setters below.
            val cardHash = composer.compositeKeyHashCode.hashCode()
            val cardLocals = composer.currentCompositionLocalMap
            // materialize resolves any composed modifier elements against the current composition
            // before the modifier is stored on the node.
            val cardModifier = composer.materialize(paddedModifier)
            val nodeFactory = ComposeCalls.Constructor
            // Card column node
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the node
            // already at this position is reused, and only the setters update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeCalls.SetMeasurePolicy
            // Every node in this file applies its setters in this order: measure policy,
            // composition locals, key hash followed by its reconcile step, then modifier.
            ComposeCalls.set(composer, cardPolicy, setPolicy)
            val setLocals = ComposeCalls.SetResolvedCompositionLocals
            ComposeCalls.set(composer, cardLocals, setLocals)
            val setHash = ComposeCalls.SetCompositeKeyHash
            ComposeCalls.set(composer, cardHash, setHash)
            val applyHash = ComposeCalls.ApplyOnDeactivatedNodeAssertion
            ComposeCalls.reconcile(composer, applyHash)
            val setModifier = ComposeCalls.SetModifier
            ComposeCalls.set(composer, cardModifier, setModifier)

            // Header row: icon, texts and amount
            val rowAlignment = Alignment.CenterVertically
            // Start arrangement with vertical centering keeps the icon, the texts and the amount
            // on one horizontal line even though their heights differ.
            val headerPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48)
            val headerHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = composer.materialize(baseModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, headerPolicy, setPolicy)
            ComposeCalls.set(composer, headerLocals, setLocals)
            ComposeCalls.set(composer, headerHash, setHash); ComposeCalls.reconcile(composer, applyHash)
            ComposeCalls.set(composer, headerModifier, setModifier)

            // Tinted icon box
            val iconBoxShape = baseModifier.size(Dp(36f)).clip(CircleShape)
            val accent = accentColor
            // The background is the accent at 15% alpha, and the preceding clip already gives the
            // circle, so a plain rectangle fill still shows as a faint 36 dp disc behind the
            // full-strength icon.
            val iconBoxModifier = iconBoxShape.background(Color(accent.toULong()).copy(alpha = 0.15f), RectangleShape)
            // Center alignment places the 20 dp icon in the middle of the 36 dp box, leaving 8 dp
            // on each side.
            val iconBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val iconBoxHash = composer.compositeKeyHashCode.hashCode()
            val iconBoxLocals = composer.currentCompositionLocalMap
            val iconBoxNodeModifier = composer.materialize(iconBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, iconBoxPolicy, setPolicy)
            ComposeCalls.set(composer, iconBoxLocals, setLocals)
            ComposeCalls.set(composer, iconBoxHash, setHash); ComposeCalls.reconcile(composer, applyHash)
            ComposeCalls.set(composer, iconBoxNodeModifier, setModifier)
            // Any kind other than exactly TOLL, including unexpected values, gets the parking
            // icon, drawn in the full accent color.
            ComposeCalls.Icon(
                if (ticket.kind == "TOLL") Icons.Filled.Toll else Icons.Filled.LocalParking, null,
                baseModifier.size(Dp(20f)), accent, composer, 432, 0
            )
            // Closes the icon box, so the next node becomes the header row's second child.
            composer.endNode()

            // Weighted text column
            val textColumnBase = ComposeBridge.padding(baseModifier, 10f, 0.0f, 0.0f, 0.0f, 14)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives the text column all the width left over after the icon
            // and the amount, so the amount sits at the row's end and long text is held inside
            // this column instead of pushing the amount away.
            val textColumnModifier = ComposeCalls.weight(textColumnBase, 1.0f, true)
            val textColumnPolicy = ComposeCalls.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
            val textColumnHash = composer.compositeKeyHashCode.hashCode()
            val textColumnLocals = composer.currentCompositionLocalMap
            val textColumnNodeModifier = composer.materialize(textColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, textColumnPolicy, setPolicy)
            ComposeCalls.set(composer, textColumnLocals, setLocals)
            ComposeCalls.set(composer, textColumnHash, setHash); ComposeCalls.reconcile(composer, applyHash)
            ComposeCalls.set(composer, textColumnNodeModifier, setModifier)
            var location = ticket.location
            // A blank location falls back to the kind name
            if (location.isBlank()) {
                // For example, a parking ticket whose location is only spaces is titled Parking.
                if (ticket.kind == "TOLL") {
                    location = "Toll"
                } else {
                    location = "Parking"
                }
            }
            ComposeCalls.Text(location, null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241598)
            // This uses the same TOLL test as the icon, so the icon, the fallback title and the
            // subtitle always agree on the kind.
            val kindName = if (ticket.kind == "TOLL") "Toll" else "Parking"
            val issued = Date(ticket.issuedDate)
            // issuedDate is read as epoch milliseconds through Date and formatted with the shared
            // dateFormat, so a toll reads as Toll, a middle dot, then the formatted date.
            val subtitle = "$kindName \u00b7 ${dateFormat.format(issued)}"
            // The theme's bodySmall style and onSurfaceVariant color set the subtitle below the
            // title in emphasis.
            val subtitleStyle = ComposeCalls.typography(composer).bodySmall
            ComposeCalls.Text(
                subtitle, null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                subtitleStyle, composer, 0, 0, 131066
            )
            // Closes the text column, so the amount Text that follows is the header row's third
            // child.
            composer.endNode()
            // The format adds grouping and drops decimals, rounding half up in the default locale;
            // with comma grouping, an amount of 12345.6 shows as ₹12,346.
            ComposeCalls.Text(
                "\u20b9${String.format("%,.0f", ticket.amount)}", null, accent, 0L, null, FontWeight.Bold, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 1572864, 0, 262074
            )
            // Closes the header row; the notes and the actions row that follow are children of the
            // card column.
            composer.endNode()

            val ticketNotes = ticket.notes
            // The replace group wraps the optional notes so the composition's slot layout stays
            // aligned whether notes are present or not; it is closed on both paths.
            composer.startReplaceGroup(-630755542)
            // Only null omits the line; an empty string still emits an empty Text with 4 dp of top
            // padding.
            if (ticketNotes != null) {
                val notesStyle = ComposeCalls.typography(composer).bodySmall
                ComposeCalls.Text(
                    ticketNotes, ComposeBridge.padding(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, notesStyle, composer, 48, 0, 131068
                )
            }
            composer.endReplaceGroup()

            // Row of edit / remove buttons
            val actionsModifier = ComposeBridge.padding(
                baseModifier.fillMaxWidth(1.0f), 0.0f, 4f, 0.0f, 0.0f, 13
            )
            // End arrangement pushes the edit and remove buttons to the right edge of the
            // full-width row.
            val actionsPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.End, Alignment.Top, composer, 6)
            val actionsHash = composer.compositeKeyHashCode.hashCode()
            val actionsLocals = composer.currentCompositionLocalMap
            val actionsNodeModifier = composer.materialize(actionsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, actionsPolicy, setPolicy)
            ComposeCalls.set(composer, actionsLocals, setLocals)
            ComposeCalls.set(composer, actionsHash, setHash); ComposeCalls.reconcile(composer, applyHash)
            ComposeCalls.set(composer, actionsNodeModifier, setModifier)
            val editLabel = PaymentComposables.editButtonLabel
            // Edit is emitted first so it sits left of Remove; each button calls its callback
            // directly, with no confirmation step here.
            ComposeCalls.Button(onEdit, null, false, null, null, null, editLabel, composer, 805306368, 510)
            val removeLabel = PaymentComposables.removeButtonLabel
            ComposeCalls.Button(onDelete, null, false, null, null, null, removeLabel, composer, 805306368, 510)
            composer.endNode()
            // Closes the outer card column, the last endNode matching the first startReusableNode.
            composer.endNode()
        }
    }
}

package app.expense

import E.B_2
import E.J0_2
import E.r0_2
import E.r_2
import E.y_2
import F0.u_2
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.b1
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import com.pritalia.app.data.local.ParkingTicketEntity
import composeruntime.L_2
import java.text.SimpleDateFormat
import java.util.Date
import n1.x_2
import y.z_2

/** Body of a single payment card in the history list, with edit and remove actions. */
class TicketDetailCard(
    val ticket: ParkingTicketEntity, val accentColor: Long,
    val dateFormat: SimpleDateFormat, val onEdit: Function0<Unit>,
    val onDelete: Function0<Unit>
) : Function3<B_2, L_2, Int, Unit> {
    /**
     * Lays out the header row (icon box, text column, amount), then optional notes, then the
     * Edit/Remove row, all inside one column.
     */
    override fun invoke(scope: B_2, composer: L_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.F()) {
            composer.W()
        } else {
            val baseModifier = y0.n_2.b
            val paddedModifier = E.d_2.u(baseModifier, 12f)
            val columnArrangement = E.j_2.c
            val columnAlignment = y0.b_2.m
            val cardPolicy = y_2.a(columnArrangement, columnAlignment, composer, 0)
            val cardHash = composer.T.hashCode()
            val cardLocals = composer.m()
            val cardModifier = y0.a_2.c(composer, paddedModifier)
            val nodeFactory = Y0.h_2.b
            // Card column node
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            val setPolicy = Y0.h_2.f
            i0.h_2.y(composer, cardPolicy, setPolicy)
            val setLocals = Y0.h_2.e
            i0.h_2.y(composer, cardLocals, setLocals)
            val setHash = Y0.h_2.g
            i0.h_2.y(composer, cardHash, setHash)
            val applyHash = Y0.h_2.h
            i0.h_2.v(composer, applyHash)
            val setModifier = Y0.h_2.d
            i0.h_2.y(composer, cardModifier, setModifier)

            // Header row: icon, texts and amount
            val rowAlignment = y0.b_2.k
            val headerPolicy = J0_2.a(E.j_2.a, rowAlignment, composer, 48)
            val headerHash = composer.T.hashCode()
            val headerLocals = composer.m()
            val headerModifier = y0.a_2.c(composer, baseModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, headerPolicy, setPolicy)
            i0.h_2.y(composer, headerLocals, setLocals)
            androidx.fragment.app.a_2.u(headerHash, composer, setHash, composer, applyHash)
            i0.h_2.y(composer, headerModifier, setModifier)

            // Tinted icon box
            val iconBoxShape = C0.g_2.b(androidx.compose.foundation.layout.b_2.j(baseModifier, 36f), M.f_2.a)
            val accent = accentColor
            // The background comes from accentColor with the 0.15f factor, so it shows as a faint
            // tint behind the full-accent icon.
            val iconBoxModifier = z_2.f(iconBoxShape, u_2.b(0.15f, accent), F0.B_2.b)
            val iconBoxPolicy = r_2.d(y0.b_2.e, false)
            val iconBoxHash = composer.T.hashCode()
            val iconBoxLocals = composer.m()
            val iconBoxNodeModifier = y0.a_2.c(composer, iconBoxModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, iconBoxPolicy, setPolicy)
            i0.h_2.y(composer, iconBoxLocals, setLocals)
            androidx.fragment.app.a_2.u(iconBoxHash, composer, setHash, composer, applyHash)
            i0.h_2.y(composer, iconBoxNodeModifier, setModifier)
            // Only "TOLL" gets the toll icon. Every other kind, including unknown ones, shows the
            // parking icon.
            b1.a(
                if (ticket.kind == "TOLL") a0.e_2.v() else a0.d_2.u(), null,
                androidx.compose.foundation.layout.b_2.j(baseModifier, 20f), accent, composer, 432, 0
            )
            composer.q(true)

            // Weighted text column
            val textColumnBase = E.d_2.y(baseModifier, 10f, 0.0f, 0.0f, 0.0f, 14)
            // A weight must be above zero. The constant 1.0f always passes, but a zero or negative
            // weight here would reach the error.
            if (!(1.0f > 0.0)) {
                F.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill lets the text column take the width left between the icon box and
            // the amount.
            val textColumnModifier = textColumnBase.d(r0_2(1.0f, true))
            val textColumnPolicy = y_2.a(columnArrangement, columnAlignment, composer, 0)
            val textColumnHash = composer.T.hashCode()
            val textColumnLocals = composer.m()
            val textColumnNodeModifier = y0.a_2.c(composer, textColumnModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, textColumnPolicy, setPolicy)
            i0.h_2.y(composer, textColumnLocals, setLocals)
            androidx.fragment.app.a_2.u(textColumnHash, composer, setHash, composer, applyHash)
            i0.h_2.y(composer, textColumnNodeModifier, setModifier)
            var location = ticket.location
            // A blank location falls back to the kind name
            if (B6.i.c0(location)) {
                if (ticket.kind == "TOLL") {
                    location = "Toll"
                } else {
                    location = "Parking"
                }
            }
            Y3_2.b(location, null, 0L, 0L, null, x_2.f, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241598)
            // This matches the icon choice: anything that is not "TOLL" is labelled "Parking".
            val kindName = if (ticket.kind == "TOLL") "Toll" else "Parking"
            // issuedDate is read as epoch milliseconds.
            val issued = Date(ticket.issuedDate)
            // The kind name and the formatted date are joined by a middle dot. The date's shape
            // depends entirely on dateFormat.
            val subtitle = "$kindName \u00b7 ${dateFormat.format(issued)}"
            val typography = r4.a
            val subtitleStyle = (composer.k(typography) as q4_2).l
            Y3_2.b(
                subtitle, null, (composer.k(m0_2.a) as k0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                subtitleStyle, composer, 0, 0, 131066
            )
            // Closes the text column. The amount below is placed in the header row.
            composer.q(true)
            // "%,.0f" groups thousands and rounds half up to a whole number. In an English locale,
            // 12345.6 shows as "₹12,346". The separator follows the default locale.
            Y3_2.b(
                "\u20b9${String.format("%,.0f", ticket.amount)}", null, accent, 0L, null, x_2.s, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 1572864, 0, 262074
            )
            // Closes the header row.
            composer.q(true)

            val ticketNotes = ticket.notes
            // The group opens and closes whether or not notes exist, so the slot layout stays the
            // same for both cases.
            composer.b0(-630755542)
            if (ticketNotes != null) {
                val notesStyle = (composer.k(typography) as q4_2).l
                Y3_2.b(
                    ticketNotes, E.d_2.y(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, notesStyle, composer, 48, 0, 131068
                )
            }
            composer.q(false)

            // Row of edit / remove buttons
            val actionsModifier = E.d_2.y(
                androidx.compose.foundation.layout.b_2.c(baseModifier, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13
            )
            val actionsPolicy = J0_2.a(E.j_2.b, y0.b_2.j, composer, 6)
            val actionsHash = composer.T.hashCode()
            val actionsLocals = composer.m()
            val actionsNodeModifier = y0.a_2.c(composer, actionsModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, actionsPolicy, setPolicy)
            i0.h_2.y(composer, actionsLocals, setLocals)
            androidx.fragment.app.a_2.u(actionsHash, composer, setHash, composer, applyHash)
            i0.h_2.y(composer, actionsNodeModifier, setModifier)
            val editLabel = PaymentComposables.editButtonLabel
            I2_2.m(onEdit, null, false, null, null, null, editLabel, composer, 805306368, 510)
            val removeLabel = PaymentComposables.removeButtonLabel
            I2_2.m(onDelete, null, false, null, null, null, removeLabel, composer, 805306368, 510)
            // Closes the actions row and then the card column.
            composer.q(true)
            composer.q(true)
        }
    }
}

/*
 * Draws the body of a card in one of three layouts chosen by srcDest, using dest as the data.
 * Layout 0 builds a row holding an icon Surface and a column with an anomaly label and message.
 * Layout 1 builds a row with a humanized merchant name and a rupee total with a count. Any other
 * value emits a single line with the 90-day fee total. Each row layout opens its nodes by hand
 * through the Composer: it starts a reusable node, creates or reuses it, sets the policy, locals,
 * key hash and modifier, then emits the children and closes with end(true) once per opened node.
 */
package app.dashboard2

import cards.CardIconLambda

import checks.Preconditions

import com.pritalia.app.data.remote.BelreTorDto
import com.pritalia.app.data.remote.TopMerchant

import composeruntime.Composer
import composeruntime.NodeUpdater
import composeruntime.currentLocals
import composeruntime.end
import composeruntime.isSkipping

import app.insights.Anomaly
import app.insights.AnomalyType

import formatting.humanizeSnakeCase

import labels.formatValueLabel

import lambdas.rememberKeyedLambda

import layout.Arrangements
import layout.ColumnPolicies
import layout.GlassCardScope
import layout.PaddingModifiers
import layout.RowPolicies
import layout.WeightModifier

import lazylist.LazyItemScope

import material.AppColors
import app.lambdas.AppColorsLocal
import material.Surface
import app.lambdas.Text
import app.lambdas.TypographyLocal
import app.lambdas.TypographyScheme
import app.lambdas.*

import node.NodeUpdates

import shapes.ShapeDefaults

import text.TextColors

import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * Card contents: an anomaly row (kind 0), a top merchant row (kind 1)
 * and the fee total of the money leaks (any other kind).
 */
class LeakCardContent(val dest: Any?, val srcDest: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * srcDest picks the layout. dest must be an Anomaly for 0, a TopMerchant for 1 and a
     * BelreTorDto otherwise, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch checks the changed flags and skipping state first, so an unchanged call
        // emits nothing new, and the cast of dest happens only after that check.
        when (srcDest) {
            0 -> {
                p1 as GlassCardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed and skipping is allowed: reuse the previous content
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = EmptyModifier.instance
                    val rowModifier = PaddingModifiers.paddingAll(
                        androidx.compose.foundation.layout.b_2.c(base, 1.0f), 12f
                    )
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, centerVertically, composer, 48)
                    // The key hash, current locals and materialized modifier are captured before
                    // the node opens, because they are written into the node right after it is
                    // created or reused.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeUpdates.factory
                    composer.startReusableNode()
                    // When the composer is inserting, a new node is built from factory; otherwise
                    // the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Policy, locals and key hash are written before the deferred step runs, and
                    // the modifier is set last; layout 1 follows the same order.
                    val setPolicy = NodeUpdates.setPolicy
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    val setLocals = NodeUpdates.setLocals
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = NodeUpdates.setKeyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyDeferred = NodeUpdates.applyDeferred
                    NodeUpdater.run(composer, applyDeferred)
                    val setModifier = NodeUpdates.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    val shape = ShapeDefaults.round
                    // The card colour comes from the AppColors composition local, so it follows
                    // the active colour set.
                    val color = (composer.consume(AppColorsLocal) as AppColors).cardColor
                    // This throws ClassCastException unless dest is an Anomaly; the same object
                    // feeds the icon content and both texts below.
                    val anomaly = dest as Anomaly
                    // The Surface's content is a CardIconLambda built from this same anomaly.
                    Surface(
                        androidx.compose.foundation.layout.b_2.j(base, 36f), shape, color, 0L, 0.0f, 0.0f, null,
                        rememberKeyedLambda(-334623928, CardIconLambda(anomaly, 26), composer), composer,
                        12582918, 120
                    )
                    // The column starts 10f after the icon and takes a WeightModifier of 1.0f.
                    val columnBase = PaddingModifiers.padding(base, start = 10f)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val columnModifier = columnBase.then(WeightModifier(1.0f, true))
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalTop, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    // A second node is opened for the column while the row node is still open,
                    // which makes the column a child of the row and the two Text calls below
                    // children of the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setPolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    androidx.fragment.app.a_2.u(columnKeyHash, composer, setKeyHash, composer, applyDeferred)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    // Because this when is used as an expression, it must cover every AnomalyType,
                    // so adding an enum value fails to compile until a label is added here.
                    val anomalyLabel = when (anomaly.type) {
                        AnomalyType.SPIKE -> "Unusual spike"
                        AnomalyType.PRICE_HIKE -> "Price increase"
                        AnomalyType.DUPLICATE -> "Possible duplicate"
                        AnomalyType.RECURRING_MICRO_CHARGE -> "Recurring micro-charge"
                    }
                    val typographyLocal = TypographyLocal
                    val labelStyle = (composer.consume(typographyLocal) as TypographyScheme).labelStyle
                    Text(
                        anomalyLabel, null, 0L, 0L, null, TextColors.primary, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 1572864, 0, 131006
                    )
                    val bodyStyle = (composer.consume(typographyLocal) as TypographyScheme).bodyStyle
                    // The message gets 2f of top padding to separate it from the label above.
                    val messageModifier = PaddingModifiers.padding(base, top = 2f)
                    Text(
                        anomaly.message, messageModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 48, 0, 131068
                    )
                    // These two end(true) calls match the two startReusableNode calls, closing the
                    // inner column first and then the row. Dropping or reordering one leaves the
                    // composition groups unbalanced.
                    composer.end(true)
                    composer.end(true)
                }
            }
            1 -> {
                p1 as GlassCardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = PaddingModifiers.paddingAll(
                        androidx.compose.foundation.layout.b_2.c(EmptyModifier.instance, 1.0f), 12f
                    )
                    val rowPolicy = RowPolicies.rowPolicy(
                        Arrangements.horizontalSpread, Alignments.centerVertically, composer, 54
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeUpdates.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeUpdates.setPolicy)
                    NodeUpdater.set(composer, locals, NodeUpdates.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeUpdates.setKeyHash)
                    NodeUpdater.run(composer, NodeUpdates.applyDeferred)
                    NodeUpdater.set(composer, materialized, NodeUpdates.setModifier)
                    // This throws ClassCastException unless dest is a TopMerchant.
                    val topMerchant = dest as TopMerchant
                    // A null merchant is shown as the humanized form of "Unknown".
                    val humanized = humanizeSnakeCase(topMerchant.merchant ?: "Unknown")
                    Text(
                        humanized, null, 0L, 0L, null, TextColors.onSurface, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262078
                    )
                    // %,.0f rounds to whole units with grouping in the default locale. For
                    // example, a total of 12345.6 and a count of 7 give "₹12,346 · 7x" under an
                    // English locale.
                    val total = String.format("%,.0f", topMerchant.total)
                    val subtitle = "\u20b9" + total + " \u00b7 " + topMerchant.count + "x"
                    val bodyStyle = (composer.consume(TypographyLocal) as TypographyScheme).bodyStyle
                    Text(
                        subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                        0, 0, 131070
                    )
                    // Only the row node was opened in this layout, so one end closes it, and the
                    // two Text calls are its direct children.
                    composer.end(true)
                }
            }
            else -> {
                // This layout takes a LazyItemScope and opens no node, so it has no end call.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val leaks = dest as BelreTorDto
                    // fees.total90DaysInr is formatted the same way as the merchant total, so
                    // 4500.0 becomes "4,500" before it is passed to formatValueLabel with the
                    // rupee sign and the " in the last 3 months" suffix.
                    val fees90DaysInr = String.format("%,.0f", leaks.fees.total90DaysInr)
                    val formatted = formatValueLabel(
                        "\u20b9",
                        fees90DaysInr,
                        " in the last 3 months"
                    )
                    val bodyStyle = (composer.consume(TypographyLocal) as TypographyScheme).bodyStyle
                    // The text is tinted with secondaryText from the AppColors composition local.
                    Text(
                        formatted, null, (composer.consume(AppColorsLocal) as AppColors).secondaryText, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066
                    )
                }
            }
        }
        // Every branch returns Unit, whether it skipped or emitted content.
        return Unit
    }
}

/*
 * Renders one of three card bodies into a column scope, chosen by kind: 0 draws a net worth
 * projection with a chart, milestone rows and a return-rate slider; 1 draws a monthly spending
 * ring with a status line; any other kind draws a category spending alert row. The fields value,
 * amount and extra hold different data for each kind and are cast inside the matching branch. Each
 * branch builds its layout nodes directly on the composer. It opens nodes and replace groups and
 * closes them in strict reverse order before returning.
 */
package app.networth

import androidx.compose.foundation.layout.SizeCalls as SizeKt
import budget.BudgetRing
import casing.TextCase
import charts.ProjectionUi
import components.CategoryIconContent
import font.FontWeights
import graphics.Colors
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnScope
import layout.Paddings
import layout.RowLayout
import layout.SliderValueLambda
import app.lambdas.ColorScheme
import material.ColorSchemeLocal
import material.MaterialThemeAccess
import material.Sliders
import material.Surfaces
import app.lambdas.TextKt
import app.lambdas.TypographyLocal
import app.lambdas.TypographyScheme
import app.lambdas.*
import node.UiNodeOps
import projection.NetWorthProjection
import runtime.ComposerImpl
import runtime.ComposerValues
import runtime.Updaters
import runtime.end
import shape.Shapes
import textstyle.TextAlign
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer

/**
 * Card bodies: net worth projection (kind 0), monthly budget ring (kind 1)
 * and a category spending alert (any other kind).
 */
class BudgetCardContent(
    @JvmField val value: Any?,
    @JvmField val amount: Double,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Function3<ColumnScope, ComposerImpl, Int, Unit> {

    /**
     * Builds the budget-ring card. The budget goes into value, spent goes into amount,
     * percentSpent goes into extra, and kind is fixed at 1, which matches the casts in that
     * branch.
     */
    constructor(budget: Double?, percentSpent: Int?, spent: Double) : this(budget, spent, percentSpent, 1)

    /**
     * Dispatches on kind. Every branch first checks whether it may skip, then emits its layout.
     * The casts on value and extra assume the field layout used for that kind, so pairing a kind
     * with the wrong data throws a ClassCastException during composition.
     */
    override fun invoke(scope: ColumnScope, composer: ComposerImpl, rcState: Int) {
        when (kind) {
            0 -> {
                // Skips the whole body when the change flags in rcState mark the inputs as
                // unchanged and the composer allows skipping; otherwise the card is composed in
                // full.
                if ((rcState and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val paddedModifier = Paddings.padding(modifier, 16f)
                    // A vertical column with a gap of 8 between children and start alignment,
                    // applied to the modifier padded by 16.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = UiNodeOps.nodeFactory
                    // Opens the column node. On first composition (inserting) a node is created
                    // from the factory; otherwise the existing node is reused. The setters below
                    // then push the measure policy, composition locals, key hash and modifier onto
                    // it. The node is closed by the end(true) at the bottom of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, UiNodeOps.setMeasurePolicy)
                    Updaters.set(composer, localMap, UiNodeOps.setCompositionLocals)
                    Updaters.set(composer, keyHash, UiNodeOps.setCompositeKeyHash)
                    Updaters.initialize(composer, UiNodeOps.nodeCheck)
                    Updaters.set(composer, materialized, UiNodeOps.setModifier)
                    // The outer content group. It is closed by the second end in the null branch,
                    // or after the closing note in the projection branch.
                    composer.startReplaceGroup(-1412674053)
                    TextKt.Text("Where this is heading", null, 0L, 0L, null, FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1572870, 0, 262078)
                    composer.startReplaceGroup(-1292495530)
                    // value carries the projection for kind 0. When it is null, only the heading
                    // and an explanatory hint are shown.
                    val projection = value as NetWorthProjection?
                    if (projection == null) {
                        val style = (composer.consume(TypographyLocal.localTypography) as TypographyScheme).bodySmall
                        TextKt.Text("Save at least two monthly snapshots and we'll project your net worth forward from your recent savings pace.",
                            null, (composer.consume(ColorSchemeLocal.localColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                            6, 0, 131066)
                        // The first end closes the null-check group and the second closes the
                        // outer content group. This keeps the nesting balanced with the non-null
                        // branch.
                        composer.end(false)
                        composer.end(false)
                    } else {
                        // Closes the null-check group before the projection is drawn, so the chart
                        // and milestones sit directly in the outer group.
                        composer.end(false)
                        val pace = ProjectionUi.formatCurrency(projection.monthlySavings)
                        // amount is the assumed annual return in percent for kind 0. It is printed
                        // with no decimals, so 7.4 shows as "7". The same value positions the
                        // slider.
                        val rate = amount
                        val intro = "Assuming you keep adding about $pace/month (your recent pace) and your balance grows ${String.format("%.0f", rate)}% a year:"
                        val introStyle = (composer.consume(TypographyLocal.localTypography) as TypographyScheme).bodySmall
                        TextKt.Text(intro, null, (composer.consume(ColorSchemeLocal.localColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle,
                            composer, 0, 0, 131066)
                        // The chart fills the width at a fixed height of 120 and is padded with
                        // the shared gap value of 4.
                        val chartModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1f), 120f)
                        val gap = 4f
                        val chartPadded = Paddings.paddingSymmetric(chartModifier, 0f, gap, 1)
                        ProjectionUi.ProjectionChart(projection.pastPoints, projection.futurePoints, chartPadded, composer, 384)
                        // A replace group around the milestone loop, closed by the end(false)
                        // right after the loop.
                        composer.startReplaceGroup(-1292464051)
                        // Draws one full-width row per milestone, with the label pushed left and
                        // the value pushed right by spaceBetween. An empty milestone list draws no
                        // rows.
                        for (milestone in projection.milestones) {
                            val rowModifier = SizeKt.fillMaxWidth(modifier, 1f)
                            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 6)
                            val rowKeyHash = composer.compoundKeyHash.hashCode()
                            val rowLocalMap = composer.currentCompositionLocalMap
                            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                            val rowFactory = UiNodeOps.nodeFactory
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowFactory)
                            } else {
                                composer.useNode()
                            }
                            Updaters.set(composer, rowPolicy, UiNodeOps.setMeasurePolicy)
                            Updaters.set(composer, rowLocalMap, UiNodeOps.setCompositionLocals)
                            Updaters.set(composer, rowKeyHash, UiNodeOps.setCompositeKeyHash)
                            Updaters.initialize(composer, UiNodeOps.nodeCheck)
                            Updaters.set(composer, rowMaterialized, UiNodeOps.setModifier)
                            val years = milestone.years
                            // Adds the plural "s" only when years is not 1: 1 gives "In 1 year"
                            // and 5 gives "In 5 years".
                            val yearsLabel = "In $years year${if (years == 1) "" else "s"}"
                            val typographyLocal = TypographyLocal.localTypography
                            TextKt.Text(yearsLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as TypographyScheme).bodyMedium,
                                composer, 0, 0, 131070)
                            val projectedValue = ProjectionUi.formatCurrency(milestone.value)
                            val valueStyle = (composer.consume(typographyLocal) as TypographyScheme).bodyMedium
                            TextKt.Text(projectedValue, null, 0L, 0L, null, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864,
                                0, 131006)
                            // Closes the row node opened for this milestone, so each loop pass
                            // opens and closes exactly one node.
                            composer.end(true)
                        }
                        composer.end(false)
                        val returnLabel = "Assumed annual return: ${String.format("%.0f", rate)}%"
                        val typographyLocal = TypographyLocal.localTypography
                        val labelStyle = (composer.consume(typographyLocal) as TypographyScheme).labelMedium
                        // The label is separated from the rows above by padding equal to gap.
                        TextKt.Text(returnLabel, Paddings.paddingSides(modifier, 0f, gap, 0f, 0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, labelStyle, composer, 48, 0, 131068)
                        // The slider works on Float values, so the Double rate is converted here.
                        val sliderValue = rate.toFloat()
                        composer.startReplaceGroup(-1292443390)
                        // extra holds the return-change callback for kind 0. The wrapper lambda is
                        // rebuilt only when this callback changes or nothing has been remembered
                        // yet (the empty sentinel), so the slider gets the same lambda across
                        // recompositions.
                        val onReturnChange = extra as Function1<*, *>
                        val callbackChanged = composer.changed(onReturnChange)
                        var remembered = composer.rememberedValue()
                        if (callbackChanged || remembered === ComposerValues.empty) {
                            remembered = SliderValueLambda(1, onReturnChange)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onValueChange = remembered as (Float) -> Unit
                        composer.end(false)
                        // The slider range is 0 to 15 percent. Moving the thumb calls the
                        // remembered wrapper around the callback from extra.
                        Sliders.Slider(sliderValue, onValueChange, null, false, 0f..15f, 14, null, null, composer, 196608)
                        val noteStyle = (composer.consume(typographyLocal) as TypographyScheme).labelSmall
                        TextKt.Text("An estimate, not a guarantee — real returns vary year to year and your savings pace can change. Move the slider to see how sensitive the outlook is to the return assumption.",
                            null, (composer.consume(ColorSchemeLocal.localColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer,
                            6, 0, 131066)
                        // Closes the outer content group opened before the heading.
                        composer.end(false)
                    }
                    // Closes the column node opened at the top of this branch.
                    composer.end(true)
                }
            }
            1 -> {
                if ((rcState and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // A full-width column padded by 14 with children centered horizontally. The
                    // children are the label, the ring, the status line and an optional detail
                    // line.
                    val cardModifier = Paddings.padding(SizeKt.fillMaxWidth(modifier, 1f), 14f)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = UiNodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = UiNodeOps.setCompositionLocals
                    Updaters.set(composer, localMap, setCompositionLocals)
                    val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                    Updaters.set(composer, keyHash, setCompositeKeyHash)
                    val nodeCheck = UiNodeOps.nodeCheck
                    Updaters.initialize(composer, nodeCheck)
                    val setModifier = UiNodeOps.setModifier
                    Updaters.set(composer, materialized, setModifier)
                    val labelStyle = MaterialThemeAccess.typography(composer).labelSmall
                    val labelWeight = FontWeights.bold
                    TextKt.Text("MONTHLY LIMIT", null, MaterialThemeAccess.colorScheme(composer).onSurfaceVariant, 0L, null, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        1572870, 0, 131002)
                    // The ring box is 120 in size with padding of 10 on one side, and its child is
                    // centered.
                    val ringModifier = SizeKt.size(Paddings.paddingSides(modifier, 0f, 10f, 0f, 0f, 13), 120f)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, ringModifier)
                    // A second node nested in the column, built with the same factory and setters.
                    // It is closed by end(true) right after the ring.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, boxPolicy, setMeasurePolicy)
                    Updaters.set(composer, boxLocalMap, setCompositionLocals)
                    Updaters.set(composer, boxKeyHash, setCompositeKeyHash)
                    Updaters.initialize(composer, nodeCheck)
                    Updaters.set(composer, boxMaterialized, setModifier)
                    val spent = amount
                    // value is the budget for kind 1. When it is null, the ring is drawn against a
                    // budget of 0 and the status prompts the user to set a budget.
                    val budget = value as Double?
                    BudgetRing.BudgetProgressRing(spent.toFloat(), (budget ?: 0.0).toFloat(), MaterialThemeAccess.colorScheme(composer).error,
                        SizeKt.FillWholeMaxSize, composer, 3072)
                    composer.end(true)
                    // extra is the percentage spent. The status text caps at 150: 180 gives "150%+
                    // spent", while 80 gives "80% spent". With no budget, the percentage is
                    // ignored.
                    val percentSpent = extra as Int?
                    val status = if (budget == null) {
                        "Set a budget"
                    } else {
                        if (percentSpent != null && percentSpent > 150) "150%+ spent" else "$percentSpent% spent"
                    }
                    val statusStyle = MaterialThemeAccess.typography(composer).labelSmall
                    val statusColor: androidx.compose.ui.graphics.Color
                    // Above 100 the status switches to the error color: 120 shows in error color,
                    // while 100 stays in the primary color. Each color choice uses its own replace
                    // group key, and both branches close at the shared end below.
                    if (percentSpent != null && percentSpent > 100) {
                        composer.startReplaceGroup(-108242507)
                        statusColor = MaterialThemeAccess.colorScheme(composer).error
                    } else {
                        composer.startReplaceGroup(-108241321)
                        statusColor = MaterialThemeAccess.colorScheme(composer).primary
                    }
                    composer.end(false)
                    TextKt.Text(status, Paddings.paddingSides(modifier, 0f, 8f, 0f, 0f, 13), statusColor, 0L, null, labelWeight, 0L, null, 0L, 0, false, 0, 0,
                        statusStyle, composer, 1572912, 0, 131000)
                    // A replace group around the detail line, which appears only when a budget is
                    // set.
                    composer.startReplaceGroup(-108237543)
                    if (budget != null) {
                        // Amounts are rounded to whole rupees with thousands grouping. For
                        // example, spent 12345.6 and budget 20000 give "₹12,346 of ₹20,000".
                        val spentText = String.format("%,.0f", spent)
                        val budgetText = String.format("%,.0f", budget)
                        val detail = "₹$spentText of ₹$budgetText"
                        val detailStyle = MaterialThemeAccess.typography(composer).labelSmall
                        val detailColor = MaterialThemeAccess.colorScheme(composer).onSurfaceVariant
                        TextKt.Text(detail, Paddings.paddingSides(modifier, 0f, 2f, 0f, 0f, 13), detailColor, 0L, null, null, 0L, TextAlign(3), 0L,
                            0, false, 0, 0, detailStyle, composer, 48, 0, 130040)
                    }
                    // Closes the detail group.
                    composer.end(false)
                    // Closes the column node, after the ring box node was already closed.
                    composer.end(true)
                }
            }
            else -> {
                if ((rcState and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // A full-width row padded by 12 with vertically centered children: a circular
                    // icon badge followed by a text column.
                    val rowModifier = SizeKt.fillMaxWidth(modifier, 1f)
                    val spacing = 12f
                    val paddedRow = Paddings.padding(rowModifier, spacing)
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, paddedRow)
                    val factory = UiNodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    val setCompositionLocals = UiNodeOps.setCompositionLocals
                    Updaters.set(composer, localMap, setCompositionLocals)
                    val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                    Updaters.set(composer, keyHash, setCompositeKeyHash)
                    val nodeCheck = UiNodeOps.nodeCheck
                    Updaters.initialize(composer, nodeCheck)
                    val setModifier = UiNodeOps.setModifier
                    Updaters.set(composer, materialized, setModifier)
                    val shape = Shapes.circle
                    val colorsLocal = ColorSchemeLocal.localColorScheme
                    // The badge background is the error color at 15% alpha, drawn as a circle of
                    // size 36.
                    val badgeColor = Colors.withAlpha(0.15f, (composer.consume(colorsLocal) as ColorScheme).error)
                    // value is the category name for this kind. It selects the badge icon and
                    // forms the title text.
                    val category = value as String
                    Surfaces.Surface(SizeKt.size(modifier, 36f), shape, badgeColor, 0L, 0f, 0f, null,
                        ComposableLambdas.rememberComposableLambda(-863122914, CategoryIconContent(category, 20), composer), composer, 12582918, 120)
                    // The text column is offset from the badge by the same spacing of 12.
                    val textModifier = Paddings.paddingSides(modifier, spacing, 0f, 0f, 0f, 14)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, textModifier)
                    // The text column is a second node inside the row, built with the row's
                    // factory and setters. The first of the two end(true) calls closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    Updaters.set(composer, columnLocalMap, setCompositionLocals)
                    Updaters.set(composer, columnKeyHash, setCompositeKeyHash)
                    Updaters.initialize(composer, nodeCheck)
                    Updaters.set(composer, columnMaterialized, setModifier)
                    // The title is built from the category after it passes through
                    // TextCase.capitalize.
                    val subtitle = "${TextCase.capitalize(category)} spending is up"
                    val titleWeight = FontWeights.semiBold
                    TextKt.Text(subtitle, null, (composer.consume(colorsLocal) as ColorScheme).onErrorContainer, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572864, 0, 262074)
                    // amount is this month's spending for the category, formatted with grouping
                    // and no decimals.
                    val spentText = String.format("%,.0f", amount)
                    // extra is the percentage above the usual level; when it is null the clause is
                    // dropped. For example, 8200 with 40 gives "₹8,200 this month, 40% above your
                    // usual — worth a look.", and 8200 alone gives "₹8,200 this month — worth a
                    // look."
                    val percentAbove = extra as Int?
                    val aboveUsual = percentAbove?.let { ", $it% above your usual" } ?: ""
                    val message = "₹$spentText this month$aboveUsual — worth a look."
                    val messageStyle = (composer.consume(TypographyLocal.localTypography) as TypographyScheme).bodySmall
                    TextKt.Text(message, null, (composer.consume(colorsLocal) as ColorScheme).onErrorContainer, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                        131066)
                    // Closes the text column first, then the enclosing row.
                    composer.end(true)
                    composer.end(true)
                }
            }
        }
    }
}

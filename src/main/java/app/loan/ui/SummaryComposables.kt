/*
 * Renders many small money-related cards and rows (loans, net worth, offers, SMS transactions,
 * portfolio and household spend) through one Function3, where the constructor's index picks the
 * body and the payload is cast to whatever type that body needs. invoke takes a scope or item as
 * its first argument, an AppComposer as its second and an integer flag word as its third, and it
 * either handles the index inline or forwards all three to a private helper. Each body that builds
 * a row or column emits the layout node by hand. It starts a reusable node, creates or reuses it,
 * then sets the measure policy, locals, key hash and modifier, emits the children, and closes the
 * node with end(true). Conditional children sit in replace groups closed with end(false), so every
 * branch must keep its group starts and ends balanced.
 */
package app.loan.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.SizeCalls as SizeKt
import androidx.fragment.app.OutlinedCalls
import app.charts.CategoryAvatarContent
import household.HouseholdCalls as HouseholdUtilsKt
import app.insights.CategoryLookup
import app.insights.MerchantTotal
import app.insights.PaymentFilter
import app.insights.PortfolioTotals
import app.insights.SpendOverview
import app.investments.InvestmentContent
import app.networth.NetWorthBreakdown
import app.networth.NetWorthLine
import app.networth.TodoContent
import app.permissions.PermissionActions
import app.permissions.PermissionContent
import app.permissions.PermissionViewModel
import app.progress.ProgressValue
import app.zalvenor.BrandBadge
import app.zalvenor.MerchantClassifier
import app.sections.SectionContent
import app.sections.SectionHeaderItem
import app.sections.SectionState
import app.settings.SettingsClickHandler
import app.settings.SettingsItem
import app.settings.SettingsRows
import app.ui.model.CardReward
import app.ui.model.MoneyFormat
import app.ui.screens2.AppHelpers
import app.ui.screens2.GoalScreenHelpers
import app.ui.screens2.Headers
import app.ui.screens2.Pills
import app.ui.screens2.SpendWidgets
import app.ui.screens2.UiComponents
import callbacks.HandlerCallback
import checks.Preconditions
import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.local.TodoItemEntity
import com.pritalia.app.data.remote.AppLinkDto
import com.pritalia.app.data.remote.BenchmarkComparisonRow
import com.pritalia.app.data.remote.CardChangeLogDto
import com.pritalia.app.data.remote.CreditCardDto
import com.pritalia.app.data.remote.HouseholdDto
import com.pritalia.app.data.remote.HouseholdNetWorthResponse
import com.pritalia.app.data.remote.HouseholdSpendResponse
import com.pritalia.app.data.remote.MerchantOfferDto
import com.pritalia.app.data.remote.MoneyMondayResponse
import com.pritalia.app.data.remote.RedemptionPortalDto
import fontweights.FontWeights
import graphics.ColorValue
import graphics.Layers
import graphics.SolidFill
import graphics.BLACK
import graphics.WHITE
import icons.IconSet
import kotlin.jvm.functions.Function3
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowReceiver
import layout.Spacing
import layout.WeightModifier
import layout.weight
import material.ColorLocals
import material.Components
import material.IconKit
import material.Palette
import material.ProgressIndicators
import material.Surfaces
import material.Texts
import material.TypeLocals
import material.TypeScale
import node.NodeOps
import runtime.AppComposer
import runtime.Composers
import runtime.MutableValue
import runtime.Updater
import runtime.changedValue
import runtime.currentLocals
import runtime.end
import runtime.isSkipping
import runtime.shouldExecute
import shapes.Shapes
import shared.SharedUi
import textutil.TextUtils
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import units.SpValue
import units.Units
import util.Strings
import util.VectorPathBuilder
import vector.VectorBuilder
import widgetcolor.FixedColorProvider
import widgettext.BoldWeight
import widgettext.WidgetTextStyle

/**
 * Composable lambda bodies selected by [index]; each one reads its data from [payload].
 */
class SummaryComposables(
    @JvmField val payload: Any?,
    @JvmField val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Shows the AppLinkDto's label as a single plain text with every other text option left at its
     * default value. The payload must be an AppLinkDto, or the cast throws.
     */
    private fun appLinkButton(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        // The body is skipped only when the flag bits under 0x11 equal exactly 16 and the composer
        // reports isSkipping. Flags of 16 or 48 can therefore skip, while 0, 1, 17 or 49 always
        // run the body. The helpers below share this test.
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            Texts.text((payload as AppLinkDto).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142)
        }
        return Unit
    }

    private fun todoTotalItem(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val items = payload
            var total = 0.0
            // A null amount adds nothing. Amounts 100.0, null and 50.5 give a total of 150.5, and
            // an empty list gives 0.0; the card is still drawn with that zero total.
            for (item in items as Iterable<*>) {
                val amount = (item as TodoItemEntity).amount
                total += amount ?: 0.0
            }
            val fill = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
            val tertiary = (composer.consume(ColorLocals.LOCAL_PALETTE) as Palette).tertiary
            // The card's content is wrapped through ComposableLambdas.remember under a fixed key.
            // It receives both the computed total and the original list, so the content can show a
            // sum line and the items together.
            CardReward.Card(fill, null, ColorValue(tertiary),
                ComposableLambdas.remember(1210259820, TodoContent(2, total, items as List<*>), composer), composer,
                3078, 2)
        }
        return Unit
    }

    /**
     * Builds a padded, full-width column with three lines: a bold small label, the coin count in a
     * large extra-bold style, and a muted caption. The payload is the coin count as a nullable
     * Int.
     */
    private fun rewardCoinsCard(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            val padded = Spacing.padding(SizeKt.fillMaxWidth(base, 1.0f), 14f)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            // The key hash, current locals and materialized modifier are read before the node
            // starts. They describe this call site and are written into the node right after it is
            // created or reused.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            // Opens the column node. While the composer is inserting, a new node is built from the
            // factory; otherwise the node already at this position is reused. The end(true) at the
            // bottom closes it, and every text emitted in between becomes a child of this column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These setters run on both the insert path and the reuse path, so a reused node
            // always takes this call's measure policy, locals, key hash and modifier. Leaving one
            // out would keep a value from an earlier use of the node.
            Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            Updater.set(composer, locals, NodeOps.setLocals)
            Updater.set(composer, keyHash, NodeOps.setKeyHash)
            // applyKeyHash runs after the key hash is stored and before the modifier is set. Every
            // node in this class keeps that same order.
            Updater.apply(composer, NodeOps.applyKeyHash)
            Updater.set(composer, materialized, NodeOps.setModifier)
            val typeScale = TypeLocals.LOCAL_TYPE_SCALE
            val labelStyle = (composer.consume(typeScale) as TypeScale).labelSmall
            val boldWeight = FontWeights.BOLD
            val paletteKey = ColorLocals.LOCAL_PALETTE
            Texts.text("REWARD COINS", null, (composer.consume(paletteKey) as Palette).onSurfaceVariant, 0L, null,
                boldWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572870, 0, 131002)
            // A null count shows an em dash instead of a number. Otherwise %,d groups the digits
            // by the default locale, so 12345 becomes 12,345 where the locale groups with commas.
            val coins = payload as Int?
            val coinsText = if (coins != null) String.format("%,d", coins) else "\u2014"
            val valueStyle = (composer.consume(typeScale) as TypeScale).headlineSmall
            val extraBold = FontWeights.EXTRA_BOLD
            // The count gets 6 units of top padding to separate it from the label. One line and
            // the extra-bold weight keep the large number on a single row.
            Texts.text(coinsText, Spacing.paddingDefault(base, 0.0f, 6f, 0.0f, 0.0f, 13), 0L, 0L, null, extraBold, 0L,
                null, 0L, 0, false, 1, 0, valueStyle, composer, 1572912, 24576, 114620)
            val captionStyle = (composer.consume(typeScale) as TypeScale).labelSmall
            Texts.text("Earned in the app", null, (composer.consume(paletteKey) as Palette).onSurfaceVariant, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066)
            // Closes the column node opened above. A missing or extra end here would shift the
            // composer's group structure for everything emitted after this card.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Draws two widget-style texts in fixed white, a 12 sp caption and a 24 sp bold amount. Unlike
     * most bodies here it has no skip test, so it runs in full on every invocation, and its first
     * and third arguments go unused.
     */
    private fun safeToSpendText(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val white = ColorValue.WHITE
        val headerColor = FixedColorProvider(white)
        val headerSize = SpValue(Units.sp(12))
        SharedUi.widgetText("Safe to spend today", null, WidgetTextStyle(headerColor, headerSize, null, 124), 0,
            composer, 6)
        // A null payload shows an em dash. Otherwise the amount goes to
        // OutlinedCalls.formatWithPrefix together with the %,.0f pattern and the rupee sign, which
        // build the amount string.
        val amount = payload as Double?
        val text = amount?.let { OutlinedCalls.formatWithPrefix(arrayOf<Any?>(it), 1, "%,.0f", "\u20b9") }
            ?: "\u2014"
        val amountColor = FixedColorProvider(white)
        val amountSize = SpValue(Units.sp(24))
        val bold = BoldWeight()
        SharedUi.widgetText(text, null, WidgetTextStyle(amountColor, amountSize, bold, 120), 0, composer, 0)
        return Unit
    }

    /**
     * Lays out one BenchmarkComparisonRow as a full-width row with the items spaced apart: the
     * humanized category name on one side and a coloured comparison sentence on the other. The
     * payload must be a BenchmarkComparisonRow.
     */
    private fun benchmarkCard(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val padded = Spacing.padding(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 12f)
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically,
                composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
            Updater.set(composer, locals, NodeOps.setLocals)
            Updater.set(composer, keyHash, NodeOps.setKeyHash)
            Updater.apply(composer, NodeOps.applyKeyHash)
            Updater.set(composer, materialized, NodeOps.setModifier)
            val row = payload as BenchmarkComparisonRow
            val category = row.category
            // A null category is replaced with the snake-case word uncategorized before
            // humanizing, so the row never shows an empty label.
            Texts.text(GoalScreenHelpers.humanizeSnakeCase(category ?: "uncategorized"), null, 0L, 0L, null,
                FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            val pct = row.deltaPct
            // The sentence depends on deltaPct. With null it falls back to the user's own share,
            // for example "18% of your spend". With 12.34 it reads "12.3% more than similar
            // users". With -7.06 the sign is flipped before formatting, giving "7.1% less than
            // similar users".
            val text =
                when {
                    pct == null -> "${row.userPct}% of your spend"
                    pct > 0.0 -> String.format("%.1f", pct) + "% more than similar users"
                    else -> String.format("%.1f", -pct) + "% less than similar users"
                }
            val style = (composer.consume(TypeLocals.LOCAL_TYPE_SCALE) as TypeScale).bodySmall
            val color: androidx.compose.ui.graphics.Color
            // The colour follows the same test as the sentence: a positive delta uses the error
            // colour, and a null or non-positive delta uses primary. Each branch opens its own
            // replace group so the composer can tell the two apart, and the shared end(false)
            // below closes whichever one was opened.
            if (pct != null && pct > 0.0) {
                composer.startReplaceGroup(598046934)
                color = (composer.consume(ColorLocals.LOCAL_PALETTE) as Palette).error
            } else {
                composer.startReplaceGroup(598048120)
                color = (composer.consume(ColorLocals.LOCAL_PALETTE) as Palette).primary
            }
            composer.end(false)
            Texts.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
            // Closes the row node. Both texts emitted after the node started are its children.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Shows one CardChangeLogDto as a padded column with three lines: the changed field's name in
     * medium weight, the old and new values joined by an arrow, and the change time in a small
     * muted label.
     */
    private fun cardChangeLogCard(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val padded = Spacing.padding(EmptyModifier.INSTANCE, 10f)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            Updater.set(composer, locals, NodeOps.setLocals)
            Updater.set(composer, keyHash, NodeOps.setKeyHash)
            Updater.apply(composer, NodeOps.applyKeyHash)
            Updater.set(composer, materialized, NodeOps.setModifier)
            val log = payload as CardChangeLogDto
            val field = log.field
            val typeScale = TypeLocals.LOCAL_TYPE_SCALE
            val fieldStyle = (composer.consume(typeScale) as TypeScale).labelMedium
            Texts.text(field, null, 0L, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, fieldStyle,
                composer, 1572864, 0, 131006)
            val previousValue = log.previousValue
            // A null previous value shows an em dash, so a first-time setting appears as a dash,
            // an arrow and the new value. The three pieces go to Strings.concat in the order old
            // value, arrow, new value.
            Texts.text(Strings.concat(previousValue ?: "\u2014", " \u2192 ", log.newValue), null, 0L, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, (composer.consume(typeScale) as TypeScale).bodySmall, composer, 0, 0,
                131070)
            // The change timestamp is passed with the count 10 to TextUtils.firstChars, and the
            // result is shown as the last, muted line.
            val changedAt = TextUtils.firstChars(10, log.changedAt)
            val dateStyle = (composer.consume(typeScale) as TypeScale).labelSmall
            Texts.text(changedAt, null, (composer.consume(ColorLocals.LOCAL_PALETTE) as Palette).onSurfaceVariant, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066)
            composer.end(true)
        }
        return Unit
    }

    /**
     * Lays out a RedemptionPortalDto as a full-width row. A weighted column holds the portal name
     * and optional notes, and a trailing open-in-new icon follows it. The row opens two nodes, the
     * row and then the column inside it, and closes each with its own end(true).
     */
    private fun redemptionPortalCard(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            val padded = Spacing.padding(SizeKt.fillMaxWidth(base, 1.0f), 10f)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            Updater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            Updater.set(composer, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            Updater.set(composer, keyHash, setKeyHash)
            val applyKeyHash = NodeOps.applyKeyHash
            Updater.apply(composer, applyKeyHash)
            val setModifier = NodeOps.setModifier
            Updater.set(composer, materialized, setModifier)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill set to true makes the column take all the row width that the
            // icon leaves free. That pushes the icon to the far edge whatever the length of the
            // name.
            val weight = WeightModifier(1.0f, true)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = ModifierMaterializer.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy)
            Updater.set(composer, columnLocals, setLocals)
            // Nested nodes pass the key hash, its setter and the apply operation to
            // OutlinedCalls.setHashAndApply instead of making the separate set and apply calls
            // used for the outer node. The order of the surrounding steps stays the same.
            OutlinedCalls.setHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, columnMaterialized, setModifier)
            val portal = payload as RedemptionPortalDto
            val name = portal.name
            val typeScale = TypeLocals.LOCAL_TYPE_SCALE
            val nameStyle = (composer.consume(typeScale) as TypeScale).labelMedium
            Texts.text(name, null, 0L, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, nameStyle,
                composer, 1572864, 0, 131006)
            val notes = portal.notes
            // The notes text sits in its own replace group, so a portal whose notes change between
            // null and a value swaps cleanly without disturbing the name above it.
            composer.startReplaceGroup(1219872924)
            if (notes != null) {
                val notesStyle = (composer.consume(typeScale) as TypeScale).bodySmall
                val notesColor = (composer.consume(ColorLocals.LOCAL_PALETTE) as Palette).onSurfaceVariant
                // The notes sit 2 units under the name in the muted colour and use the small body
                // style.
                Texts.text(notes, Spacing.paddingDefault(base, 0.0f, 2f, 0.0f, 0.0f, 13), notesColor, 0L, null, null,
                    0L, null, 0L, 2, false, 1, 0, notesStyle, composer, 48, 24960, 110584)
            }
            // end(false) closes the notes group and end(true) closes the weighted column. The icon
            // that follows is therefore a sibling of the column inside the row, not a child of it.
            composer.end(false)
            composer.end(true)
            val icon = Icons.AutoMirrored.Filled.OpenInNew
            val tint = (composer.consume(ColorLocals.LOCAL_PALETTE) as Palette).onSurfaceVariant
            IconKit.icon(icon, "Open", Spacing.paddingDefault(base, 8f, 0.0f, 0.0f, 0.0f, 14), tint, composer, 432, 0)
            // Closes the outer row, which ends with two children: the column and the icon.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Renders one SmsTransactionEntity as a full-width row. An inner weighted row holds either a
     * brand badge or a category avatar followed by the merchant name, and the bold amount sits
     * after that inner row. Two row nodes are opened and closed here, and the brand lookup is
     * remembered per merchant.
     */
    private fun smsTransactionCard(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            val fill = SizeKt.fillMaxWidth(base, 1.0f)
            val spacing = 12f
            val padded = Spacing.padding(fill, spacing)
            val centerVertically = Alignments.centerVertically
            val start = Arrangements.start
            val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            Updater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            Updater.set(composer, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            Updater.set(composer, keyHash, setKeyHash)
            val applyKeyHash = NodeOps.applyKeyHash
            Updater.apply(composer, applyKeyHash)
            val setModifier = NodeOps.setModifier
            Updater.set(composer, materialized, setModifier)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The inner row takes weight 1 with fill and 8 units of end padding. It absorbs the
            // spare width while keeping a gap before the amount, which therefore never gets
            // squeezed by a long merchant name.
            val innerModifier = Spacing.paddingDefault(
                WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0.0f, 0.0f, 8f, 0.0f,
                11)
            val innerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
            val innerKeyHash = composer.compoundKeyHash.hashCode()
            val innerLocals = composer.currentLocals()
            val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, innerPolicy, setMeasurePolicy)
            Updater.set(composer, innerLocals, setLocals)
            OutlinedCalls.setHashAndApply(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, innerMaterialized, setModifier)
            val tx = payload as SmsTransactionEntity
            val key = tx.merchant
            // The brand lookup is cached in the composer. It is recomputed only when
            // composer.changed reports a different merchant or when nothing has been stored yet,
            // so repeated recompositions for the same merchant skip MerchantClassifier.brandFor.
            composer.startReplaceGroup(-1460186034)
            val changed = composer.changed(key)
            var brandValue = composer.rememberedValue()
            if (changed || brandValue === Composers.EMPTY) {
                brandValue = MerchantClassifier.brandFor(tx.merchant)
                composer.updateRememberedValue(brandValue)
            }
            val brand = brandValue as BrandBadge?
            composer.end(false)
            // A known brand shows its own badge with the brand's label and accent. Otherwise a
            // 40-unit circular surface filled with the category's background colour holds the
            // avatar content. Each branch has its own replace group so switching between them is
            // tracked.
            if (brand != null) {
                composer.startReplaceGroup(1978982541)
                AppHelpers.BrandBadge(brand.label, brand.accent, null, 0.0f, null, composer, 0, 28)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1979082950)
                val avatarColors = UiComponents.categoryColors(tx.category, composer)
                val circle = Shapes.CIRCLE
                val background = avatarColors.background
                Surfaces.surface(SizeKt.size(base, 40f), circle, background, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(-1833526871, CategoryAvatarContent(15, tx, avatarColors), composer),
                    composer, 12582918, 120)
                composer.end(false)
            }
            val merchant = tx.merchant
            // A null merchant shows "Unknown merchant". Any other value is humanized from snake
            // case first, so underscores in a merchant key become readable words.
            val merchantText = GoalScreenHelpers.humanizeSnakeCase(merchant ?: "Unknown merchant")
            val medium = FontWeights.MEDIUM
            val merchantPadding = Spacing.paddingDefault(base, spacing, 0.0f, 0.0f, 0.0f, 14)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The name sits 12 units after the badge or avatar. Its weight has fill set to false,
            // so it may take less than its share, and two and one are passed in the overflow and
            // line-limit slots.
            Texts.text(merchantText,
                merchantPadding.then(WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false)),
                0L, 0L, null, medium, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241596)
            // end(true) closes the inner row. The amount text emitted next is a child of the outer
            // row, and the final end(true) closes that outer row.
            composer.end(true)
            // The transaction amount, the %,.0f pattern and the rupee sign go to
            // OutlinedCalls.formatWithPrefix, the same helper safeToSpendText uses. The result is
            // shown in bold.
            Texts.text(OutlinedCalls.formatWithPrefix(arrayOf<Any?>(tx.amount), 1, "%,.0f", "\u20b9"), null, 0L, 0L,
                null, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            composer.end(true)
        }
        return Unit
    }

    /**
     * Shows a MoneyMondayResponse digest as a padded column: a title, the last week's total spend,
     * a note about the best card, an optional count of bills due, and a tip. Every line uses the
     * colour scheme's onTertiaryContainer, read through Components rather than the palette local.
     */
    private fun moneyMondayCard(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            val padded = Spacing.padding(base, 16f)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            Updater.set(composer, locals, NodeOps.setLocals)
            Updater.set(composer, keyHash, NodeOps.setKeyHash)
            Updater.apply(composer, NodeOps.applyKeyHash)
            Updater.set(composer, materialized, NodeOps.setModifier)
            val titleStyle = Components.typography(composer).titleSmall
            Texts.text("Money Monday", null, Components.colorScheme(composer).onTertiaryContainer, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066)
            val digest = payload as MoneyMondayResponse
            // The weekly total is formatted with %,.0f, which rounds to whole units and groups the
            // digits. For example 4520.7 becomes 4,521 and is wrapped with a rupee-sign prefix and
            // the suffix " last week".
            val text = Strings.surround("\u20b9", String.format("%,.0f", digest.totalSpend), " last week")
            val totalStyle = Components.typography(composer).titleLarge
            val bold = FontWeights.BOLD
            Texts.text(text, null, Components.colorScheme(composer).onTertiaryContainer, 0L, null, bold, 0L, null, 0L,
                0, false, 0, 0, totalStyle, composer, 1572864, 0, 131002)
            val bestCardNote = digest.bestCardNote
            val noteStyle = Components.typography(composer).bodySmall
            val noteColor = Components.colorScheme(composer).onTertiaryContainer
            val gap = 4f
            Texts.text(bestCardNote, Spacing.paddingDefault(base, 0.0f, gap, 0.0f, 0.0f, 13), noteColor, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 131064)
            // The bills line appears only when upcomingBills is not empty. Three upcoming bills
            // pass 3 and " bill(s) due this week" to Strings.numberWithSuffix, and an empty list
            // emits nothing inside this group.
            composer.startReplaceGroup(-477084019)
            if (!digest.upcomingBills.isEmpty()) {
                val billsText = Strings.numberWithSuffix(digest.upcomingBills.size, " bill(s) due this week")
                val billsStyle = Components.typography(composer).bodySmall
                Texts.text(billsText, null, Components.colorScheme(composer).onTertiaryContainer, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, billsStyle, composer, 0, 0, 131066)
            }
            composer.end(false)
            val tip = digest.tip
            val tipStyle = Components.typography(composer).bodySmall
            val medium = FontWeights.MEDIUM
            val tipColor = Components.colorScheme(composer).onTertiaryContainer
            // The tip uses the same 4-unit top gap as the best-card note and is set in medium
            // weight, which sets it apart from the plain bills line above.
            Texts.text(tip, Spacing.paddingDefault(base, 0.0f, gap, 0.0f, 0.0f, 13), tipColor, 0L, null, medium, 0L,
                null, 0L, 0, false, 0, 0, tipStyle, composer, 1572912, 0, 131000)
            composer.end(true)
        }
        return Unit
    }

    /**
     * Lays out a CreditCardDto as a full-width padded row: a card icon, then a column with a fixed
     * label line and the bank and card name in semi-bold. Both nodes are closed in turn at the
     * end.
     */
    private fun bestCardSection(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            val padded = Spacing.padding(SizeKt.fillMaxWidth(base, 1.0f), 16f)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            Updater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            Updater.set(composer, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            Updater.set(composer, keyHash, setKeyHash)
            val applyKeyHash = NodeOps.applyKeyHash
            Updater.apply(composer, applyKeyHash)
            val setModifier = NodeOps.setModifier
            Updater.set(composer, materialized, setModifier)
            val icon = IconSet.cardIcon()
            val paletteKey = ColorLocals.LOCAL_PALETTE
            IconKit.icon(icon, null, null, (composer.consume(paletteKey) as Palette).onSecondaryContainer, composer,
                48, 4)
            val textPadding = Spacing.paddingDefault(base, 12f, 0.0f, 0.0f, 0.0f, 14)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = ModifierMaterializer.materialize(composer, textPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy)
            Updater.set(composer, columnLocals, setLocals)
            OutlinedCalls.setHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, columnMaterialized, setModifier)
            val labelStyle = (composer.consume(TypeLocals.LOCAL_TYPE_SCALE) as TypeScale).labelMedium
            Texts.text("Best card for everyday spend", null,
                (composer.consume(paletteKey) as Palette).onSecondaryContainer, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, labelStyle, composer, 6, 0, 131066)
            val card = payload as CreditCardDto
            // The card line joins the bank's name, a space and the card's name. A card named
            // Rewards from a bank named Acme would read "Acme Rewards".
            val cardName = Strings.concat(card.bank.name, " ", card.name)
            val semiBold = FontWeights.SEMI_BOLD
            Texts.text(cardName, null, (composer.consume(paletteKey) as Palette).onSecondaryContainer, 0L, null,
                semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
            // The first end(true) closes the text column and the second closes the row. Reversing
            // or dropping one would leave the icon and texts in the wrong nodes.
            composer.end(true)
            composer.end(true)
        }
        return Unit
    }

    /**
     * Shows the SavingsInstrumentEntity's name inside a caller-provided RowReceiver, weighted 1
     * with fill so the name takes the row's spare width. Here the first argument matters, because
     * it is the row scope.
     */
    private fun savingsInstrumentButton(scopeArg: Any?, composerArg: Any?, flags: Any?): Any {
        val scope = scopeArg as RowReceiver
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        // When the flag bits under 6 are all zero, the scope is checked with composer.changed, and
        // 4 or 2 is ORed in. Flags 16 with an unchanged scope become 18, and 18 and 0x13 gives 18,
        // so the body may skip. If the scope changed, the flags become 20, the masked value is 16,
        // and the text is redrawn.
        val changedFlags =
            if ((intValue and 6) == 0) intValue or (if (composer.changed(scope)) 4 else 2) else intValue
        if ((changedFlags and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            Texts.text((payload as SavingsInstrumentEntity).name, scope.weight(EmptyModifier.INSTANCE, 1.0f, true),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140)
        }
        return Unit
    }

    /**
     * Draws one SettingsRow for the SettingsItem passed as the first argument and wires its click
     * to the SettingsClickHandler held in the payload.
     */
    private fun clickableAction(itemArg: Any?, composerArg: Any?, flags: Any?): Any {
        val item = itemArg as SettingsItem
        val composer = composerArg as AppComposer
        var intValue = (flags as Number).toInt()
        // When the caller has not settled the item's change bits, the item is compared here. Flag
        // bit 8 chooses between changed, an equality check, and changedInstance, an identity
        // check, and the result sets bit 4 for changed or bit 2 for unchanged before the skip
        // test.
        if ((intValue and 6) == 0) {
            val changed = if ((intValue and 8) == 0) composer.changed(item) else composer.changedInstance(item)
            intValue = intValue or (if (changed) 4 else 2)
        }
        if ((intValue and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The click callback is remembered in its own replace group. A new HandlerCallback is
            // built only when the handler instance differs or when nothing has been stored yet, so
            // the row receives the same callback object across recompositions with the same
            // handler.
            composer.startReplaceGroup(2109195972)
            val handler = payload as SettingsClickHandler
            val changed = composer.changedInstance(handler)
            var action = composer.rememberedValue()
            if (changed || action === Composers.EMPTY) {
                action = HandlerCallback(handler, 14)
                composer.updateRememberedValue(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = action as Function0<Unit>
            composer.end(false)
            // Only the bits under 0xe of the adjusted flags reach SettingsRow. The 4 or 2 computed
            // above falls inside that mask, so the row learns whether its item changed.
            SettingsRows.SettingsRow(item, onClick, composer, intValue and 0xe)
        }
        return Unit
    }

    /**
     * Renders a SpendOverview as a padded column: an outflow label, a row with the total and an
     * optional change badge, a daily-average line, and an optional comparison with last month. An
     * inner row node is opened and closed inside the column.
     */
    private fun outflowCard(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            val padded = Spacing.padding(base, 16f)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            Updater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            Updater.set(composer, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            Updater.set(composer, keyHash, setKeyHash)
            val applyKeyHash = NodeOps.applyKeyHash
            Updater.apply(composer, applyKeyHash)
            val setModifier = NodeOps.setModifier
            Updater.set(composer, materialized, setModifier)
            val overview = payload as SpendOverview
            val filter = overview.paymentFilter
            val label: String
            // The All filter reads "TOTAL OUTFLOW". Any other filter uses its label upper-cased,
            // so a filter labelled Card reads "CARD OUTFLOW". Kotlin's uppercase does not depend
            // on the device locale.
            if (filter == PaymentFilter.All) {
                label = "TOTAL OUTFLOW"
            } else {
                val upper = filter.label.uppercase()
                label = upper + " OUTFLOW"
            }
            val typeScale = TypeLocals.LOCAL_TYPE_SCALE
            val labelStyle = (composer.consume(typeScale) as TypeScale).labelMedium
            val bold = FontWeights.BOLD
            val paletteKey = ColorLocals.LOCAL_PALETTE
            Texts.text(label, null, (composer.consume(paletteKey) as Palette).onSurfaceVariant, 0L, null, bold, 0L,
                null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131002)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy)
            Updater.set(composer, rowLocals, setLocals)
            OutlinedCalls.setHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            Updater.set(composer, rowMaterialized, setModifier)
            val totalText = SpendWidgets.formatAmount(overview.total)
            val totalStyle = (composer.consume(typeScale) as TypeScale).headlineLarge
            Texts.text(totalText, null, 0L, 0L, null, FontWeights.EXTRA_BOLD, 0L, null, 0L, 0, false, 0, 0,
                totalStyle, composer, 1572864, 0, 131006)
            // A 10-unit spacer always separates the total from the badge slot, even when no badge
            // follows.
            Spacing.spacer(composer, SizeKt.width(base, 10f))
            composer.startReplaceGroup(913885794)
            val changePercent = overview.changePercent
            // The badge is drawn only when changePercent is not null and is converted with toInt
            // first. For a floating value that drops the fraction, so 12.9 shows as 12 and -3.7 as
            // -3.
            if (changePercent != null) {
                SpendWidgets.ChangeBadge(changePercent.toInt(), composer, 0)
            }
            composer.end(false)
            composer.end(true)
            val averageText =
                Strings.surround("Daily average: ", SpendWidgets.formatAmount(overview.dailyAverage), " / day")
            val averageStyle = (composer.consume(typeScale) as TypeScale).bodySmall
            val primary = (composer.consume(paletteKey) as Palette).primary
            val medium = FontWeights.MEDIUM
            Texts.text(averageText, Spacing.paddingDefault(base, 0.0f, 2f, 0.0f, 0.0f, 13), primary, 0L, null, medium,
                0L, null, 0L, 0, false, 0, 0, averageStyle, composer, 1572912, 0, 131000)
            composer.startReplaceGroup(826186895)
            val lastMonth = overview.previousMonthTotal
            // The last-month line appears only for a strictly positive previous total, so a first
            // month with 0.0 shows no comparison. The text is built from "vs ", the formatted
            // amount and " last month".
            if (lastMonth > 0.0) {
                val lastMonthText = Strings.surround("vs ", SpendWidgets.formatAmount(lastMonth), " last month")
                val lastMonthStyle = (composer.consume(typeScale) as TypeScale).bodySmall
                Texts.text(lastMonthText, null, (composer.consume(paletteKey) as Palette).onSurfaceVariant, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, lastMonthStyle, composer, 0, 0, 131066)
            }
            composer.end(false)
            // Closes the outer column. The inner row was closed earlier by the end(true) that
            // follows the badge group.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Shows a HouseholdDto as a padded column with the household name in bold and, below it, the
     * invite code when one exists.
     */
    private fun householdCard(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val padded = Spacing.padding(EmptyModifier.INSTANCE, 16f)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            Updater.set(composer, locals, NodeOps.setLocals)
            Updater.set(composer, keyHash, NodeOps.setKeyHash)
            Updater.apply(composer, NodeOps.applyKeyHash)
            Updater.set(composer, materialized, NodeOps.setModifier)
            val household = payload as HouseholdDto
            val name = household.name
            val typeScale = TypeLocals.LOCAL_TYPE_SCALE
            val nameStyle = (composer.consume(typeScale) as TypeScale).titleMedium
            Texts.text(name, null, 0L, 0L, null, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer,
                1572864, 0, 131006)
            val inviteCode = household.inviteCode
            composer.startReplaceGroup(-1895070108)
            // A null invite code emits nothing inside the replace group. A code such as X1 shows
            // as "Invite code: X1" in the small body style.
            if (inviteCode != null) {
                Texts.text("Invite code: " + inviteCode, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(typeScale) as TypeScale).bodySmall, composer, 0, 0, 131070)
            }
            composer.end(false)
            composer.end(true)
        }
        return Unit
    }

    /**
     * Shows a HouseholdNetWorthResponse as a column with a title, the formatted total, and one
     * spaced-apart row per member. All member rows sit in a single replace group that wraps the
     * loop.
     */
    private fun netWorthCard(scope: Any?, composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as AppComposer
        val intValue = (flags as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            val padded = Spacing.padding(base, 16f)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            Updater.set(composer, locals, NodeOps.setLocals)
            Updater.set(composer, keyHash, NodeOps.setKeyHash)
            Updater.apply(composer, NodeOps.applyKeyHash)
            Updater.set(composer, materialized, NodeOps.setModifier)
            val typeScale = TypeLocals.LOCAL_TYPE_SCALE
            Texts.text("Consolidated net worth", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typeScale) as TypeScale).titleSmall, composer, 6, 0, 131070)
            val response = payload as HouseholdNetWorthResponse
            val totalText = HouseholdUtilsKt.formatRupees(response.total)
            val totalStyle = (composer.consume(typeScale) as TypeScale).headlineSmall
            Texts.text(totalText, null, 0L, 0L, null, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, totalStyle,
                composer, 1572864, 0, 131006)
            composer.startReplaceGroup(-146005480)
            // Each member gets its own full-width row node, opened and closed within the loop
            // body, with 8 units of top padding between rows. An empty members list leaves only
            // the title and total.
            for (member in response.members) {
                val rowModifier = Spacing.paddingDefault(SizeKt.fillMaxWidth(base, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically,
                    composer, 54)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                val rowFactory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                Updater.set(composer, rowLocals, NodeOps.setLocals)
                Updater.set(composer, rowKeyHash, NodeOps.setKeyHash)
                Updater.apply(composer, NodeOps.applyKeyHash)
                Updater.set(composer, rowMaterialized, NodeOps.setModifier)
                // A member without a name is shown as "Member".
                val name = member.name ?: "Member"
                Texts.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                // The hidden flag is checked before the net worth, so a hidden member always shows
                // "Hidden (not shared)" even if a value is present. A visible member with a null
                // net worth shows the formatted form of 0.0.
                if (member.hidden) {
                    composer.startReplaceGroup(-1492984458)
                    val hiddenStyle = (composer.consume(TypeLocals.LOCAL_TYPE_SCALE) as TypeScale).bodySmall
                    Texts.text("Hidden (not shared)", null,
                        (composer.consume(ColorLocals.LOCAL_PALETTE) as Palette).onSurfaceVariant, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, hiddenStyle, composer, 6, 0, 131066)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1492786771)
                    val netWorth = member.netWorth
                    Texts.text(HouseholdUtilsKt.formatRupees(netWorth ?: 0.0), null, 0L, 0L, null,
                        FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                    composer.end(false)
                }
                composer.end(true)
            }
            composer.end(false)
            composer.end(true)
        }
        return Unit
    }

    /**
     * Dispatches on index. Some bodies are written inline, others are forwarded to the private
     * helpers above with all three arguments. Every path returns Unit, and a payload of the wrong
     * type for the chosen index fails at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composers.EMPTY
        val top = Alignments.top
        val centerVertically = Alignments.centerVertically
        val start = Alignments.start
        val modifier = EmptyModifier.INSTANCE
        val value = payload
        // Any index without its own branch, including negative values, falls through to the
        // household spend body at the end of this when.
        return when (index) {
            // Index 0 hands the LoanEntity straight to LoanCards.loanCard with zero flags. There
            // is no skip test here, so the loan card is re-invoked every time.
            0 -> {
                val composer = p2 as AppComposer
                LoanCards.loanCard(value as LoanEntity, composer, 0)
                Unit
            }
            1 -> {
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 1 passes the items of a SectionState to SectionContent.sectionBody and
                    // adds no layout of its own.
                    SectionContent.sectionBody((value as SectionState).items, composer, 0)
                }
                Unit
            }
            2 -> {
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 2 shows a SectionHeaderItem title in the title-medium style with 4
                    // units of top padding.
                    val title = (value as SectionHeaderItem).title
                    val style = (composer.consume(TypeLocals.LOCAL_TYPE_SCALE) as TypeScale).titleMedium
                    Texts.text(title, Spacing.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 4f, 0.0f, 0.0f, 13), 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068)
                }
                Unit
            }
            // Index 3 lays out a NetWorthBreakdown as a column of asset lines, liability lines,
            // totals, a divider, the net worth, and a formula line. It has no skip test, and a
            // 10-unit spacing value is reused for the top padding, the gap between sections and
            // the divider's vertical padding.
            3 -> {
                val composer = p2 as AppComposer
                val base = EmptyModifier.INSTANCE
                val spacing = 10f
                val padded = Spacing.paddingDefault(base, 0.0f, spacing, 0.0f, 0.0f, 13)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                Updater.set(composer, locals, NodeOps.setLocals)
                Updater.set(composer, keyHash, NodeOps.setKeyHash)
                Updater.apply(composer, NodeOps.applyKeyHash)
                Updater.set(composer, materialized, NodeOps.setModifier)
                val assetsStyle = (composer.consume(TypeLocals.LOCAL_TYPE_SCALE) as TypeScale).labelMedium
                Texts.text("Assets", null, 0L, 0L, null, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                    assetsStyle, composer, 1572870, 0, 131006)
                composer.startReplaceGroup(-737810147)
                val breakdown = value as NetWorthBreakdown
                @Suppress("UNCHECKED_CAST")
                for (line in breakdown.assets as List<NetWorthLine>) {
                    SharedUi.breakdownRow(line.label, SharedUi.formatRupees(line.amount), false, composer, 0, 4)
                }
                composer.end(false)
                val totalAssets = breakdown.totalAssets
                SharedUi.breakdownRow("Total assets", SharedUi.formatRupees(totalAssets), true, composer, 390, 0)
                Spacing.spacer(composer, SizeKt.height(base, spacing))
                val liabilitiesStyle = (composer.consume(TypeLocals.LOCAL_TYPE_SCALE) as TypeScale).labelMedium
                Texts.text("Liabilities", null, 0L, 0L, null, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                    liabilitiesStyle, composer, 1572870, 0, 131006)
                val liabilities = breakdown.liabilities
                // An empty liabilities list still shows a single "None recorded" row at a
                // formatted zero. The two cases use separate replace groups, so switching between
                // them is tracked.
                if (liabilities.isEmpty()) {
                    composer.startReplaceGroup(-1396882360)
                    SharedUi.breakdownRow("None recorded", SharedUi.formatRupees(0.0), false, composer, 6, 4)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1396770140)
                    @Suppress("UNCHECKED_CAST")
                    for (line in liabilities as List<NetWorthLine>) {
                        // Liability amounts, and the liability total below, are prefixed with a
                        // minus sign and a space. The formatted values themselves stay positive,
                        // for example a minus sign followed by the formatted 120000.
                        SharedUi.breakdownRow(line.label, Strings.join("\u2212 ", SharedUi.formatRupees(line.amount)),
                            false, composer, 0, 4)
                    }
                    composer.end(false)
                }
                val totalLiabilities = breakdown.totalLiabilities
                SharedUi.breakdownRow("Total liabilities", Strings.join("\u2212 ",
                    SharedUi.formatRupees(totalLiabilities)), true, composer, 390, 0)
                Components.divider(Spacing.paddingSymmetricDefault(base, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)
                val netWorth = breakdown.netWorth
                SharedUi.breakdownRow("Net worth", SharedUi.formatRupees(netWorth), true, composer, 390, 0)
                // The formula repeats the three totals as assets minus liabilities equals net
                // worth. Net worth is read from the breakdown rather than recomputed, so the line
                // shows exactly what the breakdown reports.
                val formula = SharedUi.formatRupees(totalAssets) + " \u2212 " + SharedUi.formatRupees(totalLiabilities) +
                    " = " + SharedUi.formatRupees(netWorth)
                val typeScale = TypeLocals.LOCAL_TYPE_SCALE
                val formulaStyle = (composer.consume(typeScale) as TypeScale).bodySmall
                val paletteKey = ColorLocals.LOCAL_PALETTE
                val formulaColor = (composer.consume(paletteKey) as Palette).onSurfaceVariant
                Texts.text(formula, Spacing.paddingDefault(base, 0.0f, 2f, 0.0f, 0.0f, 13), formulaColor, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, formulaStyle, composer, 48, 0, 131064)
                composer.startReplaceGroup(-737764753)
                // When the breakdown is not current, a small note is assembled from "Based on your
                // ", the snapshot date, and " snapshot — add a new one below to update it.". A
                // current breakdown emits nothing in this group.
                if (!breakdown.isCurrent) {
                    val snapshotNote = OutlinedCalls.appendAndFinish(StringBuilder("Based on your "),
                        breakdown.snapshotDate, " snapshot \u2014 add a new one below to update it.")
                    val noteStyle = (composer.consume(typeScale) as TypeScale).labelSmall
                    val noteColor = (composer.consume(paletteKey) as Palette).onSurfaceVariant
                    Texts.text(snapshotNote, Spacing.paddingDefault(base, 0.0f, 6f, 0.0f, 0.0f, 13), noteColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 131064)
                }
                composer.end(false)
                composer.end(true)
                Unit
            }
            // Index 4 shows a MerchantOfferDto as a padded column. A row holds the title and an
            // optional discount pill, and a second line gives the merchant pattern and the bank.
            4 -> {
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = EmptyModifier.INSTANCE
                    val padded = Spacing.padding(base, 12f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    Updater.set(composer, locals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    Updater.set(composer, keyHash, setKeyHash)
                    val applyKeyHash = NodeOps.applyKeyHash
                    Updater.apply(composer, applyKeyHash)
                    val setModifier = NodeOps.setModifier
                    Updater.set(composer, materialized, setModifier)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    Updater.set(composer, rowLocals, setLocals)
                    OutlinedCalls.setHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    Updater.set(composer, rowMaterialized, setModifier)
                    val offer = value as MerchantOfferDto
                    val title = offer.title
                    val medium = FontWeights.MEDIUM
                    Texts.text(title, Spacing.paddingDefault(base, 0.0f, 0.0f, 8f, 0.0f, 11), 0L, 0L, null, medium, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262076)
                    val discountPct = offer.discountPct
                    composer.startReplaceGroup(798055393)
                    if (discountPct != null) {
                        Pills.Pill(Strings.numberWithSuffix(discountPct.toDouble().toInt(), "% off"), null, null,
                            composer, 0, 6)
                    }
                    composer.end(false)
                    composer.end(true)
                    val merchantText = GoalScreenHelpers.humanizeSnakeCase(offer.merchantNamePattern)
                    val bankName = offer.bankName
                    // A bank name adds a middle dot and the name, for example "Amazon · HDFC"
                    // after humanizing. A null bank leaves the humanized merchant text alone.
                    val bankSuffix = if (bankName != null) " \u00b7 " + bankName else ""
                    Texts.text(Strings.concatTwo(merchantText, bankSuffix), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, (composer.consume(TypeLocals.LOCAL_TYPE_SCALE) as TypeScale).bodySmall, composer,
                        0, 0, 131070)
                    composer.end(true)
                }
                Unit
            }
            // Index 5 shows a MerchantTotal as a full-width row: a category emoji, two spaces and
            // the merchant name in a weighted text, then the bold formatted amount.
            5 -> {
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = Spacing.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0f), 14f, 12f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.setLocals)
                    Updater.set(composer, keyHash, NodeOps.setKeyHash)
                    Updater.apply(composer, NodeOps.applyKeyHash)
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    val merchantTotal = value as MerchantTotal
                    // The emoji is found by classifying the merchant's name with
                    // MerchantClassifier.categoryFor, mapping that key through
                    // CategoryLookup.fromKey, and reading its emoji. The label is then that emoji,
                    // two spaces and the unchanged merchant name.
                    val label = OutlinedCalls.startBuilder(
                        CategoryLookup.fromKey(MerchantClassifier.categoryFor(merchantTotal.merchant)).emoji, "  ")
                        .append(merchantTotal.merchant).toString()
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The label takes all the width the amount leaves free, and the weight has
                    // fill set to true. With two and one passed in its overflow and line-limit
                    // slots, a long merchant name stays on one line while the amount stays fully
                    // visible.
                    Texts.text(label, WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, composer, 0, 24960, 241660)
                    Texts.text(MoneyFormat.format(merchantTotal.amount), null, 0L, 0L, null, FontWeights.BOLD, 0L, null,
                        0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245694)
                    composer.end(true)
                }
                Unit
            }
            // Index 6 shows an "Investments" section header weighted across the row, then a text
            // button whose label is InvestmentContent.viewAllLabel.
            6 -> {
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = Spacing.paddingDefault(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer,
                        54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.setLocals)
                    Updater.set(composer, keyHash, NodeOps.setKeyHash)
                    Updater.apply(composer, NodeOps.applyKeyHash)
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    Headers.SectionHeader("Investments", WeightModifier(1.0f, true), 0L, composer, 6, 4)
                    val viewAll = InvestmentContent.viewAllLabel
                    // The payload itself is the button's click action, so for this index it must
                    // be a no-argument function returning Unit.
                    @Suppress("UNCHECKED_CAST")
                    Components.textButton(value as Function0<Unit>, null, false, null, null, viewAll, composer,
                        1572864, 62)
                    composer.end(true)
                }
                Unit
            }
            // Index 7 shows PortfolioTotals as a padded column: a bold label, the current value in
            // a large style, and, when returnPct exists, a coloured summary of return and gain.
            7 -> {
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = EmptyModifier.INSTANCE
                    val padded = Spacing.padding(base, 14f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.setLocals)
                    Updater.set(composer, keyHash, NodeOps.setKeyHash)
                    Updater.apply(composer, NodeOps.applyKeyHash)
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    val typeScale = TypeLocals.LOCAL_TYPE_SCALE
                    val labelStyle = (composer.consume(typeScale) as TypeScale).labelSmall
                    val bold = FontWeights.BOLD
                    val paletteKey = ColorLocals.LOCAL_PALETTE
                    Texts.text("PORTFOLIO VALUE", null, (composer.consume(paletteKey) as Palette).onSurfaceVariant, 0L,
                        null, bold, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572870, 0, 131002)
                    val portfolio = value as PortfolioTotals
                    val currentText = MoneyFormat.format(portfolio.currentValue)
                    val valueStyle = (composer.consume(typeScale) as TypeScale).headlineSmall
                    Texts.text(currentText, null, 0L, 0L, null, FontWeights.EXTRA_BOLD, 0L, null, 0L, 2, false, 1, 0,
                        valueStyle, composer, 1572864, 24960, 110526)
                    composer.startReplaceGroup(160516118)
                    val returnPct = portfolio.returnPct
                    if (returnPct != null) {
                        val pct = returnPct.toDouble()
                        // A non-negative percentage gets an explicit plus sign, and a negative one
                        // carries its own minus sign from formatting. The gain uses the Unicode
                        // minus when it is below zero, and its absolute value is formatted.
                        val sign = if (pct >= 0.0) "+" else ""
                        val pctText = String.format("%.1f", pct)
                        val gain = portfolio.gain
                        val gainSign = if (!(gain >= 0.0)) "\u2212" else "+"
                        val gainText = MoneyFormat.format(Math.abs(gain))
                        val investedText = MoneyFormat.format(portfolio.invested)
                        // The summary is assembled from the sign, the percentage, "%  ·  ", the
                        // gain sign and the gain, then " on ", the invested amount and "
                        // invested". With return 8.25, gain 1650 and invested 20000, the
                        // percentage part becomes +8.3 from %.1f rounding.
                        val summary = OutlinedCalls.appendAllAndFinish(StringBuilder().append(sign).append(pctText)
                            .append("%  \u00b7  ").append(gainSign).append(gainText), " on ", investedText,
                            " invested")
                        val summaryStyle = (composer.consume(typeScale) as TypeScale).labelSmall
                        val color: androidx.compose.ui.graphics.Color
                        // The colour follows the return percentage, not the gain. Zero or positive
                        // uses primary and negative uses error, each in its own replace group.
                        if (pct >= 0.0) {
                            composer.startReplaceGroup(-926126543)
                            color = (composer.consume(paletteKey) as Palette).primary
                        } else {
                            composer.startReplaceGroup(-926125297)
                            color = (composer.consume(paletteKey) as Palette).error
                        }
                        composer.end(false)
                        Texts.text(summary, Spacing.paddingDefault(base, 0.0f, 2f, 0.0f, 0.0f, 13), color, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 48, 0, 131064)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                Unit
            }
            8, 9, 10 -> Unit // foundation's text context menu icons, moved to SummaryComposablesLibraryCopies.kt
            // Index 11 shows a PermissionViewModel as a full-width row. A status text is chosen by
            // whether the permission state is active, and a button appears only in the active
            // case.
            11 -> {
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = Spacing.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 12f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer,
                        54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.setLocals)
                    Updater.set(composer, keyHash, NodeOps.setKeyHash)
                    Updater.apply(composer, NodeOps.applyKeyHash)
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    val viewModel = value as PermissionViewModel
                    val state = viewModel.permissionState
                    val text: String
                    // The text comes from one of two string resources picked by state.isActive().
                    // Each choice has its own replace group so the switch between them is tracked.
                    if (state.isActive()) {
                        composer.startReplaceGroup(-1742718667)
                        text = AppHelpers.stringResource(2131689691, composer)
                    } else {
                        composer.startReplaceGroup(-1742717095)
                        text = AppHelpers.stringResource(2131689682, composer)
                    }
                    composer.end(false)
                    Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142)
                    composer.startReplaceGroup(-1742714893)
                    // The button sits in an outer replace group, and its callback is remembered in
                    // an inner one. A new PermissionActions is built only when the view model
                    // instance changes or when nothing has been stored, so the button keeps a
                    // stable click action otherwise.
                    if (state.isActive()) {
                        composer.startReplaceGroup(-1742712671)
                        val changed = composer.changedInstance(viewModel)
                        var action = composer.rememberedValue()
                        if (changed || action === empty) {
                            action = PermissionActions(viewModel, 0)
                            composer.updateRememberedValue(action)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = action as Function0<Unit>
                        composer.end(false)
                        Components.button(onClick, null, false, null, null, null, PermissionContent.BUTTON_LABEL,
                            composer, 805306368, 510)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                Unit
            }
            12 -> appLinkButton(p1, p2, p3)
            13 -> todoTotalItem(p1, p2, p3)
            14 -> rewardCoinsCard(p1, p2, p3)
            // Index 15 draws a full-width linear progress bar whose progress is read through a
            // remembered ProgressValue built over the payload's MutableValue.
            15 -> {
                val composer = p2 as AppComposer
                composer.startReplaceGroup(-346099500)
                var progress = composer.rememberedValue()
                // The ProgressValue is created only when nothing has been remembered yet. There is
                // no change check, so the first MutableValue seen at this position keeps being
                // read even if the payload later differs.
                if (progress === empty) {
                    progress = ProgressValue(value as MutableValue, 0)
                    composer.updateRememberedValue(progress)
                }
                @Suppress("UNCHECKED_CAST")
                val progressValue = progress as Function0<Float>
                composer.end(false)
                ProgressIndicators.linearProgress(progressValue, SizeKt.fillMaxWidth(modifier, 1.0f), 0L, 0L, 0, 0.0f,
                    null, composer, 54, 124)
                Unit
            }
            16 -> Unit // material3 TooltipKt.animateTooltip, moved to SummaryComposablesLibraryCopies.kt
            17 -> safeToSpendText(p1, p2, p3)
            18 -> benchmarkCard(p1, p2, p3)
            19 -> cardChangeLogCard(p1, p2, p3)
            20 -> redemptionPortalCard(p1, p2, p3)
            21 -> smsTransactionCard(p1, p2, p3)
            22 -> moneyMondayCard(p1, p2, p3)
            23 -> bestCardSection(p1, p2, p3)
            24 -> savingsInstrumentButton(p1, p2, p3)
            25 -> clickableAction(p1, p2, p3)
            26 -> outflowCard(p1, p2, p3)
            27 -> householdCard(p1, p2, p3)
            28 -> netWorthCard(p1, p2, p3)
            else -> {
                // The fallback body renders a HouseholdSpendResponse as a padded column: a title
                // with the month, one row per spending category, and then one row per member with
                // their total or a hidden marker.
                val composer = p2 as AppComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = Spacing.padding(modifier, 16f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, locals, NodeOps.setLocals)
                    Updater.set(composer, keyHash, NodeOps.setKeyHash)
                    Updater.apply(composer, NodeOps.applyKeyHash)
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    val response = value as HouseholdSpendResponse
                    // The title joins "Household grocery & utility spend — " with the response's
                    // month.
                    Texts.text(Strings.join("Household grocery & utility spend \u2014 ", response.month), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypeLocals.LOCAL_TYPE_SCALE) as TypeScale).titleSmall, composer, 0, 0, 131070)
                    composer.startReplaceGroup(-145901558)
                    // Each category gets its own full-width row node with 8 units of top padding,
                    // and all category rows sit in one replace group. An empty category list emits
                    // only the title followed by the member rows.
                    for (category in response.categories) {
                        val rowModifier = Spacing.paddingDefault(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 8f, 0.0f,
                            0.0f, 13)
                        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, top, composer, 6)
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                        val rowFactory = NodeOps.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                        Updater.set(composer, rowLocals, NodeOps.setLocals)
                        Updater.set(composer, rowKeyHash, NodeOps.setKeyHash)
                        Updater.apply(composer, NodeOps.applyKeyHash)
                        Updater.set(composer, rowMaterialized, NodeOps.setModifier)
                        // Only the first character is upper-cased, so "groceries" shows as
                        // "Groceries" and "fuel_gas" as "Fuel_gas".
                        val label = category.replaceFirstChar { it.uppercase() }
                        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142)
                        // A category missing from the total map shows the formatted form of 0.
                        val amount = response.total[category] as Int?
                        Texts.text(HouseholdUtilsKt.formatRupees(amount ?: 0), null, 0L, 0L, null, FontWeights.BOLD,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                        composer.end(true)
                    }
                    composer.end(false)
                    composer.startReplaceGroup(-145883474)
                    // Member rows use 6 units of top padding and their own replace group, separate
                    // from the category rows above, so a change in either list stays inside its
                    // group.
                    for (spend in response.members) {
                        val rowModifier = Spacing.paddingDefault(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 6f, 0.0f,
                            0.0f, 13)
                        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically,
                            composer, 54)
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                        val rowFactory = NodeOps.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                        Updater.set(composer, rowLocals, NodeOps.setLocals)
                        Updater.set(composer, rowKeyHash, NodeOps.setKeyHash)
                        Updater.apply(composer, NodeOps.applyKeyHash)
                        Updater.set(composer, rowMaterialized, NodeOps.setModifier)
                        // A member without a name is shown as "Member", as in the net-worth card.
                        val name = spend.name ?: "Member"
                        val typeScale = TypeLocals.LOCAL_TYPE_SCALE
                        Texts.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(typeScale) as TypeScale).bodySmall, composer, 0, 0, 131070)
                        // A hidden member shows "Hidden (not shared)" in the muted colour, and
                        // their category amounts are not read at all.
                        if (spend.hidden) {
                            composer.startReplaceGroup(-1489163274)
                            val hiddenStyle = (composer.consume(typeScale) as TypeScale).bodySmall
                            Texts.text("Hidden (not shared)", null,
                                (composer.consume(ColorLocals.LOCAL_PALETTE) as Palette).onSurfaceVariant, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, hiddenStyle, composer, 6, 0, 131066)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1488962301)
                            // A visible member's total is the sum of every value in byCategory.
                            // For example 3000 for groceries and 1200 for utilities give 4200, and
                            // a null map gives 0. The sum is an Int, so it wraps past
                            // Int.MAX_VALUE without raising an error.
                            val byCategory = spend.byCategory
                            var total = 0
                            if (byCategory != null) {
                                for (categoryAmount in byCategory.values) {
                                    total += categoryAmount
                                }
                            }
                            Texts.text(HouseholdUtilsKt.formatRupees(total), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, (composer.consume(TypeLocals.LOCAL_TYPE_SCALE) as TypeScale).bodySmall,
                                composer, 0, 0, 131070)
                            composer.end(false)
                        }
                        composer.end(true)
                    }
                    // end(false) closes the member-rows group and end(true) closes the outer
                    // column, matching the two opens above.
                    composer.end(false)
                    composer.end(true)
                }
                Unit
            }
        }
    }
}

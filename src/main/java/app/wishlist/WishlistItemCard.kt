/*
 * Emits a wishlist entry card into a column scope by driving the Composer directly. Each layout
 * node is opened with startReusableNode, created or reused, and closed with endNode. In between,
 * ComposeCalls gives it a measure policy, composition locals, key hash and modifier. The card
 * stacks a header row (optional photo, name, status, percentage), a progress bar, amounts,
 * optional notes, an action button row, an optional link row and a minus/plus row. Click actions
 * that capture changing inputs are remembered inside replace groups and rebuilt only when those
 * inputs change. Every shown value arrives precomputed through the constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.wishlist

import app.compiled.ComposeCalls
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.ColumnScope as B_2
import androidx.compose.foundation.layout.LayoutWeightElement as r0_2
import app.actions.FunctionSupport
import app.charts.ScreenUtils
import app.common.LauncherAction
import app.mall.FloatSupplier
import com.pritalia.app.data.local.WishlistItemEntity
import androidx.compose.runtime.Composer as L_2
import java.io.File

/**
 * progress feeds the bar, while percent, goalReached and remaining feed the texts. photoPath
 * decides whether the photo appears and which second button the action row shows. onDelete is a
 * launcher, wrapped into a click action only when there is no photo.
 */
class WishlistItemCard(
    val progress: Float,
    val item: WishlistItemEntity,
    val photoPath: String?,
    val onPhotoSelected: (String?) -> Unit,
    val percent: Int,
    val goalReached: Boolean,
    val remaining: Double,
    val onEdit: () -> Unit,
    val onDelete: ManagedActivityResultLauncher<*, *>,
    val onClearPhoto: () -> Unit,
    val onLinkClick: (String) -> Unit,
    val onMinus: () -> Unit,
    val onPlus: () -> Unit
) : Function3<B_2, L_2, Int, Unit> {
    override fun invoke(scope: B_2, composer: L_2, changed: Int) {
        // When the bit test on changed matches and the composer reports it may skip, the whole
        // card is skipped with skipToGroupEnd, and no node is emitted or updated.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = Modifier
            val cardPadding = emptyModifier.padding(Dp(12f))
            val top = Arrangement.Top
            val start = Alignment.Start

            // Outer column of the card
            val columnPolicy = ComposeCalls.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ComposeCalls.materializeModifier(composer, cardPadding)
            val constructor = ComposeCalls.Constructor
            // While inserting, a fresh node is created through constructor; on recomposition
            // useNode takes the existing node, and the set calls below update it with the values
            // read above.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
            // Every node in this card applies policy, locals, hash and modifier in this same
            // order, with the reconcile call between hash and modifier.
            ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeCalls.SetResolvedCompositionLocals
            ComposeCalls.set(composer, columnLocals, setLocals)
            val setHash = ComposeCalls.SetCompositeKeyHash
            ComposeCalls.set(composer, columnHash, setHash)
            val setHashIfNeeded = ComposeCalls.ApplyOnDeactivatedNodeAssertion
            ComposeCalls.reconcile(composer, setHashIfNeeded)
            val setModifier = ComposeCalls.SetModifier
            ComposeCalls.set(composer, columnModifier, setModifier)

            // Header row: optional photo, name with status, and percentage
            val centerVertically = Alignment.CenterVertically
            val rowStart = Arrangement.Start
            // The header row reuses the column's constructor and setter objects; only its policy,
            // hash, locals and modifier differ.
            val headerPolicy = ComposeCalls.rowMeasurePolicy(rowStart, centerVertically, composer, 48)
            val headerHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = ComposeCalls.materializeModifier(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, headerPolicy, setMeasurePolicy)
            ComposeCalls.set(composer, headerLocals, setLocals)
            ComposeCalls.set(composer, headerHash, setHash)
            ComposeCalls.reconcile(composer, setHashIfNeeded)
            ComposeCalls.set(composer, headerModifier, setModifier)

            // The photo branch sits in its own replace group, so whether a photo is present stays
            // contained within that group.
            composer.startReplaceGroup(1217645718)
            val empty = Composer.Empty
            val path = photoPath
            if (path != null) {
                val file = File(path)
                val photoModifier = emptyModifier.size(Dp(56f)).clip(RoundedCornerShape(Dp(10f)))
                composer.startReplaceGroup(1217655752)
                val onPhoto = onPhotoSelected
                // The click action is rebuilt when either the callback or the path changes, or on
                // first composition when the slot holds Composer.Empty; otherwise the remembered
                // instance is reused.
                val photoChanged = composer.changed(onPhoto) or composer.changed(path)
                var photoAction = composer.rememberedValue()
                if (photoChanged || photoAction === empty) {
                    photoAction = FunctionSupport(onPhoto, path, 6)
                    composer.updateRememberedValue(photoAction)
                }
                val onPhotoClick = photoAction as () -> Unit
                composer.endReplaceGroup()
                // The whole 56 dp image with 10 dp rounded corners is the click target for the
                // remembered action.
                ScreenUtils.ImageWithLoader(
                    file,
                    "Wishlist photo",
                    photoModifier.clickable(onClick = onPhotoClick),
                    composer,
                    1572912,
                    1976
                )
            }
            composer.endReplaceGroup()

            // The text column gets 10 dp of start padding only when a photo precedes it, so
            // without a photo the name starts at the row's edge.
            val textColumnPadding = emptyModifier.padding(Dp(if (path != null) 10f else 0f), Dp(0f), Dp(0f), Dp(0f))
            if (!(1.0f > 0.0)) {
                throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weight element with 1.0 and fill true lets the text column take the row width
            // left over after the photo and the percentage text.
            val weighted = textColumnPadding.then(r0_2(1.0f, true))
            val textColumnPolicy = ComposeCalls.columnMeasurePolicy(top, start, composer, 0)
            val textColumnHash = composer.compositeKeyHashCode.hashCode()
            val textColumnLocals = composer.currentCompositionLocalMap
            val textColumnModifier = ComposeCalls.materializeModifier(composer, weighted)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, textColumnPolicy, setMeasurePolicy)
            ComposeCalls.set(composer, textColumnLocals, setLocals)
            ComposeCalls.set(composer, textColumnHash, setHash)
            ComposeCalls.reconcile(composer, setHashIfNeeded)
            ComposeCalls.set(composer, textColumnModifier, setModifier)

            val entity = item
            // The entity name is drawn in SemiBold as the first line of the text column.
            ComposeCalls.Text(
                entity.name, null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 1572864, 24960, 241598
            )
            // When goalReached is true the status shows the goal-reached text, whatever remaining
            // holds. Otherwise remaining is formatted with grouping and no decimals: 12345.6
            // becomes "₹12,346 to go" under a comma-grouping locale, since String.format uses the
            // default locale.
            val status = if (goalReached) "Goal reached \ud83c\udf89"
                else "₹" + String.format("%,.0f", remaining) + " to go"
            val statusStyle = ComposeCalls.typography(composer).bodySmall
            ComposeCalls.Text(
                status, null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                composer, 0, 0, 131066
            )
            // Closes the text column, which holds the name and status.
            composer.endNode()
            // The percentage sits at the header row's end, after the weighted column; for example
            // percent 42 shows "42%". The next endNode closes the header row.
            ComposeCalls.Text(
                "$percent%", null, 0L, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 1572864, 0, 262078
            )
            composer.endNode()

            // Progress bar, remembered per progress value
            composer.startReplaceGroup(273767931)
            val currentProgress = progress
            val progressChanged = composer.changed(currentProgress)
            var progressLambda = composer.rememberedValue()
            // A new FloatSupplier is remembered only when progress changes, so recompositions with
            // the same value hand the indicator the same provider instance.
            if (progressChanged || progressLambda === empty) {
                progressLambda = FloatSupplier(0, currentProgress)
                composer.updateRememberedValue(progressLambda)
            }
            val progressProvider = progressLambda as () -> Float
            composer.endReplaceGroup()
            val fullWidth = emptyModifier.fillMaxWidth(1.0f)
            val spacing = 8f
            // The bar spans the full width with 8 dp above it and receives progress as a provider
            // rather than as a plain value.
            ComposeCalls.LinearProgressIndicator(progressProvider, fullWidth.padding(Dp(0f), Dp(spacing), Dp(0f), Dp(0f)), 0L, 0L, 0, 0f, null, composer, 48, 124)

            // Both amounts use the same grouping format: saved 2500 and target 10000 give "₹2,500
            // of ₹10,000" under comma grouping.
            val amountText = "₹" + String.format("%,.0f", entity.savedAmount) +
                " of ₹" + String.format("%,.0f", entity.targetAmount)
            val amountStyle = ComposeCalls.typography(composer).labelSmall
            val secondaryColor = ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong()
            val smallSpacing = 4f
            ComposeCalls.Text(
                amountText, emptyModifier.padding(Dp(0f), Dp(smallSpacing), Dp(0f), Dp(0f)), secondaryColor, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 48, 0, 131064
            )

            val notes = entity.notes
            // Notes appear only when non-null; an empty string still produces a Text node.
            composer.startReplaceGroup(273782128)
            if (notes != null) {
                val notesStyle = ComposeCalls.typography(composer).bodySmall
                ComposeCalls.Text(
                    notes, emptyModifier.padding(Dp(0f), Dp(smallSpacing), Dp(0f), Dp(0f)), 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, notesStyle, composer, 48, 0, 131068
                )
            }
            composer.endReplaceGroup()

            // Action buttons row
            val buttonRowPadding = emptyModifier.fillMaxWidth(1.0f).padding(Dp(0f), Dp(6f), Dp(0f), Dp(0f))
            // Buttons in this row are spaced 8 dp apart and centered vertically.
            val buttonRowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(Dp(spacing)), centerVertically, composer, 54)
            val buttonRowHash = composer.compositeKeyHashCode.hashCode()
            val buttonRowLocals = composer.currentCompositionLocalMap
            val buttonRowModifier = ComposeCalls.materializeModifier(composer, buttonRowPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, buttonRowPolicy, setMeasurePolicy)
            ComposeCalls.set(composer, buttonRowLocals, setLocals)
            ComposeCalls.set(composer, buttonRowHash, setHash)
            ComposeCalls.reconcile(composer, setHashIfNeeded)
            ComposeCalls.set(composer, buttonRowModifier, setModifier)
            // The first button always calls onEdit directly, with no remembered wrapper.
            ComposeCalls.TextButton(onEdit, null, false, null, null, null, null, WishlistComposables.savedAmountLabel, composer, 805306368, 510)
            // Without a photo, the second button launches onDelete through a remembered
            // LauncherAction; with a photo, it becomes a Button calling onClearPhoto. Each branch
            // has its own replace group key, so switching between them replaces its slots rather
            // than reusing them.
            if (path == null) {
                composer.startReplaceGroup(-905706605)
                composer.startReplaceGroup(1217711067)
                val launcher = onDelete
                // changedInstance compares the launcher by reference, so only a new launcher
                // instance rebuilds the action.
                val launcherChanged = composer.changedInstance(launcher)
                var launchAction = composer.rememberedValue()
                if (launcherChanged || launchAction === empty) {
                    launchAction = LauncherAction(launcher, 5)
                    composer.updateRememberedValue(launchAction)
                }
                val onLaunch = launchAction as () -> Unit
                composer.endReplaceGroup()
                ComposeCalls.TextButton(onLaunch, null, false, null, null, null, null, WishlistComposables.dueDateLabel, composer, 805306368, 510)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-905481328)
                ComposeCalls.Button(onClearPhoto, null, false, null, null, null, WishlistComposables.dueDateHint, composer, 805306368, 510)
                composer.endReplaceGroup()
            }
            composer.endNode()

            // Link row, shown only for a non-blank link
            var link = entity.link
            // A blank or missing link is set to null, so one null check below gates the row. For
            // example, "  " hides it, while " x " is shown untrimmed.
            if (link == null || link.isBlank()) {
                link = null
            }
            composer.startReplaceGroup(273811119)
            if (link != null) {
                val linkRowPadding = emptyModifier.padding(Dp(0f), Dp(2f), Dp(0f), Dp(0f))
                composer.startReplaceGroup(1217725538)
                val onLink = onLinkClick
                // The action is rebuilt when the callback or the link text changes, and
                // FunctionSupport receives the non-blank link.
                val linkChanged = composer.changed(onLink) or composer.changed(link)
                var linkAction = composer.rememberedValue()
                if (linkChanged || linkAction === empty) {
                    linkAction = FunctionSupport(onLink, link, 7)
                    composer.updateRememberedValue(linkAction)
                }
                val onLinkAction = linkAction as () -> Unit
                composer.endReplaceGroup()
                // The whole row, icon and text, is the click target, with 2 dp of top padding.
                val clickableLink = linkRowPadding.clickable(onClick = onLinkAction)
                val linkRowPolicy = ComposeCalls.rowMeasurePolicy(rowStart, centerVertically, composer, 48)
                val linkRowHash = composer.compositeKeyHashCode.hashCode()
                val linkRowLocals = composer.currentCompositionLocalMap
                val linkRowModifier = ComposeCalls.materializeModifier(composer, clickableLink)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(composer, linkRowPolicy, setMeasurePolicy)
                ComposeCalls.set(composer, linkRowLocals, setLocals)
                ComposeCalls.set(composer, linkRowHash, setHash)
                ComposeCalls.reconcile(composer, setHashIfNeeded)
                ComposeCalls.set(composer, linkRowModifier, setModifier)
                // Link icon vector, built once and cached
                val icon = Icons.Filled.Link
                // The 16 dp icon and the link text share the scheme's primary color; the text's 4
                // dp start padding separates it from the icon.
                ComposeCalls.Icon(icon, null, emptyModifier.size(Dp(16f)), ComposeCalls.colorScheme(composer).primary.value.toLong(), composer, 432, 0)
                val linkStyle = ComposeCalls.typography(composer).bodySmall
                val linkColor = ComposeCalls.colorScheme(composer).primary.value.toLong()
                ComposeCalls.Text(
                    link, emptyModifier.padding(Dp(smallSpacing), Dp(0f), Dp(0f), Dp(0f)), linkColor, 0L, null, null, 0L, null,
                    0L, 2, false, 1, 0, linkStyle, composer, 48, 24960, 110584
                )
                composer.endNode()
            }
            composer.endReplaceGroup()

            // Minus / plus buttons row
            val stepRowPadding = emptyModifier.fillMaxWidth(1.0f).padding(Dp(0f), Dp(smallSpacing), Dp(0f), Dp(0f))
            // Arrangement.End pushes the minus and plus buttons to the row's end.
            val stepRowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.End, Alignment.Top, composer, 6)
            val stepRowHash = composer.compositeKeyHashCode.hashCode()
            val stepRowLocals = composer.currentCompositionLocalMap
            val stepRowModifier = ComposeCalls.materializeModifier(composer, stepRowPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(composer, stepRowPolicy, setMeasurePolicy)
            ComposeCalls.set(composer, stepRowLocals, setLocals)
            ComposeCalls.set(composer, stepRowHash, setHash)
            ComposeCalls.reconcile(composer, setHashIfNeeded)
            ComposeCalls.set(composer, stepRowModifier, setModifier)
            // Minus comes before plus, and each calls its callback directly with no remembered
            // wrapper.
            ComposeCalls.Button(onMinus, null, false, null, null, null, WishlistComposables.categoryLabel, composer, 805306368, 510)
            ComposeCalls.Button(onPlus, null, false, null, null, null, WishlistComposables.categoryHint, composer, 805306368, 510)
            // The first endNode closes the step row and the second closes the outer column,
            // balancing every startReusableNode in the card.
            composer.endNode()
            composer.endNode()
        }
    }
}

/*
 * Renders small slot bodies chosen by caseIndex: button labels, icon-plus-label rows, section
 * headers, a divider and a suggestion banner. invoke takes the composer from p2 and the changed
 * flags from p3, and never reads p1. It either skips the slot or emits through ComposeBridge and
 * ScreenComposables. Case 7 builds a column holding a row by driving the composer's node calls
 * directly, so its start and end calls must stay paired and in order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.todo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ColorScheme as k0_2
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography as q4_2
import androidx.compose.runtime.Composer as L_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.ui.screens2.ScreenComposables

/**
 * The companion fixes indices 0 through 10, and any index other than 0–9 falls through to the Done
 * header.
 */
class UiSlotLambda(
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // p2 must be the Composer and p3 a Number, or the casts throw ClassCastException.
    val composer = p2 as L_2
    val changed = (p3 as Number).toInt()
    // Nothing to recompose: skip the whole slot.
    if ((changed and 0x11) == 16 && composer.skipping) {
      // The skip needs bit 4 set and bit 0 clear in changed, plus composer.skipping; ending the
      // group keeps the composer in step without emitting anything.
      composer.skipToGroupEnd()
    } else {
      when (caseIndex) {
        // Cases 0–3 differ only in the label string, and every other text argument is left at its
        // zero or null value.
        0 -> ComposeBridge.Text("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        1 -> ComposeBridge.Text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        2 -> ComposeBridge.Text("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        3 -> ComposeBridge.Text("Remove", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        4 -> {
          val icon = Icons.Filled.Close
          val modifier = Modifier
          // The 16dp icon is emitted before its label; case 5 repeats this shape with the Add icon
          // and a different label.
          ComposeBridge.Icon(icon, null, modifier.size(16f.dp), 0L, composer, 432, 8)
          ComposeBridge.Text(
              "Dismiss", ComposeBridge.padding(modifier, 4f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0,
              false, 0, 0, null, composer, 54, 0, 262140)
        }
        5 -> {
          val icon = Icons.Filled.Add
          val modifier = Modifier
          ComposeBridge.Icon(icon, null, modifier.size(16f.dp), 0L, composer, 432, 8)
          ComposeBridge.Text(
              "Add to Todo", ComposeBridge.padding(modifier, 4f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0,
              false, 0, 0, null, composer, 54, 0, 262140)
        }
        6 -> {
          // Indices 6 and 9 emit the same Pending header, so pendingItem and pendingLabelItem
          // render identically.
          ScreenComposables.sectionHeader("Pending", null, 0L, composer, 6, 6)
        }

        7 -> {
          // Column: a row with icon and title, then the description text.
          val modifier = Modifier
          // The measure policy, composite key hash, current locals and materialized modifier are
          // captured before the node starts, then written to it by the setters below.
          val columnPolicy = ComposeBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val columnHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val columnLocals = composer.currentCompositionLocalMap
          val columnModifier = composer.materialize(modifier)
          val constructor = ComposeUiNode.Constructor
          // A node is created while the composer is inserting and reused on recomposition; each
          // startReusableNode in this case is matched by an endNode further down.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
          ComposeBridge.set(composer, columnPolicy, setMeasurePolicy)
          val setLocals = ComposeUiNode.SetResolvedCompositionLocals
          ComposeBridge.set(composer, columnLocals, setLocals)
          val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
          ComposeBridge.set(composer, columnHash, setCompositeHash)
          val setHashIfNeeded = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
          ComposeBridge.reconcile(composer, setHashIfNeeded)
          val setModifier = ComposeUiNode.SetModifier
          ComposeBridge.set(composer, columnModifier, setModifier)

          val centerVertically = Alignment.CenterVertically
          val rowModifier = ComposeBridge.padding(modifier, 0.0f, 0.0f, 0.0f, 2f, 7)
          // The row centers its children vertically, starts at the leading edge, and takes its
          // modifier from ComposeBridge.padding with 2 as the fourth argument.
          val rowPolicy = ComposeBridge.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
          val rowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val rowLocals = composer.currentCompositionLocalMap
          val rowMaterialized = composer.materialize(rowModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          ComposeBridge.set(composer, rowPolicy, setMeasurePolicy)
          ComposeBridge.set(composer, rowLocals, setLocals)
          ComposeBridge.set(composer, rowHash, setCompositeHash); ComposeBridge.reconcile(composer, setHashIfNeeded)
          ComposeBridge.set(composer, rowMaterialized, setModifier)
          val icon = Icons.Filled.AutoAwesome
          val localColorScheme = LocalColorScheme
          // The tint is the theme's tertiary color from LocalColorScheme, passed as the raw Long
          // value of the Color.
          val tint = (composer.consume(localColorScheme) as k0_2).tertiary.value.toLong()
          ComposeBridge.Icon(icon, null, modifier.size(18f.dp), tint, composer, 432, 0)
          val localTypography = LocalTypography
          val titleStyle = (composer.consume(localTypography) as q4_2).titleMedium
          ComposeBridge.Text(
              "Suggested for you", ComposeBridge.padding(modifier, 6f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null,
              0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131068)
          // Closes the row, so the description text below becomes the column's second child rather
          // than part of the row.
          composer.endNode()
          val bodyStyle = (composer.consume(localTypography) as q4_2).bodySmall
          ComposeBridge.Text(
              "Picked up from your subscriptions, tax nudges, loans, and lending — review each and keep or dismiss.",
              null, (composer.consume(localColorScheme) as k0_2).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
              bodyStyle, composer, 6, 0, 131066)
          // Closes the column opened at the top of this case; dropping either endNode leaves a
          // node open and unbalances the composer.
          composer.endNode()
        }

        // spacerItem emits a horizontal divider wrapped in ComposeBridge.padding, not a spacer.
        8 ->
          ComposeBridge.HorizontalDivider(ComposeBridge.padding(Modifier, 0.0f, 4f, 1), 0.0f, 0L, composer, 6, 6)
        9 -> {
          ScreenComposables.sectionHeader("Pending", null, 0L, composer, 6, 6)
        }

        else -> {
          // Handles index 10 and any unmatched index, drawing the Done header with an 8 padding
          // argument.
          ScreenComposables.sectionHeader(
              "Done", ComposeBridge.padding(Modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, composer, 54, 4)
        }
      }
    }
    // The slot has no result, so Unit is returned on both the skip path and the emit path.
    return Unit
  }

  /**
   * One preallocated instance per index 0–10, so callers reuse a stable lambda instead of building
   * a new one on each composition.
   */
  companion object {
    @JvmField val clearButton =
        UiSlotLambda(
            caseIndex = 0
        )

    @JvmField val saveButton =
        UiSlotLambda(
            caseIndex = 1
        )

    @JvmField val doneButton =
        UiSlotLambda(
            caseIndex = 2
        )

    @JvmField val removeButton =
        UiSlotLambda(
            caseIndex = 3
        )

    @JvmField val dismissButton =
        UiSlotLambda(
            caseIndex = 4
        )

    @JvmField val addToTodoButton =
        UiSlotLambda(
            caseIndex = 5
        )

    @JvmField val pendingItem =
        UiSlotLambda(
            caseIndex = 6
        )

    @JvmField val suggestedSection =
        UiSlotLambda(
            caseIndex = 7
        )

    @JvmField val spacerItem =
        UiSlotLambda(
            caseIndex = 8
        )

    @JvmField val pendingLabelItem =
        UiSlotLambda(
            caseIndex = 9
        )

    @JvmField val doneItem =
        UiSlotLambda(
            caseIndex = 10
        )
  }
}

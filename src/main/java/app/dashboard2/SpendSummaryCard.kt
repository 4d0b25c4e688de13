/*
 * Draws one budget card inside a padded column. A header row holds a badge showing the title with
 * a readable label beside it, plus the spent and budget amounts, and ChartDrawer draws a budget
 * bar below them. The overBudget flag decides the colours, not any comparison of spent and budget.
 * When the flag is set, both the amount text and the bar take w_3 from the object read through
 * colorsLocal; otherwise the text uses q and the bar uses a. The column, header row and title row
 * are each set up with the same f0 sequence and are later balanced by q(true) calls in reverse
 * order.
 */
package app.dashboard2

import androidx.compose.foundation.layout.ColumnScope
import E.J0_2
import androidx.compose.ui.layout.MeasurePolicy

import app.lambdas.H3_2
import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.*

import app.charts.ChartDrawer

import content.TextContent

import androidx.compose.runtime.CompositionLocalMap
import composeruntime.L_2
import androidx.compose.runtime.ProvidableCompositionLocal
import composeruntime.F
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.f0
import composeruntime.k
import composeruntime.l
import composeruntime.m
import composeruntime.p0
import composeruntime.q

import ui.humanizeSnakeCase
import y0.*
import n1.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape

class SpendSummaryCard(
    private val spent: Double,
    private val budget: Double,
    private val overBudget: Boolean,
    private val title: String,
) : Function3<ColumnScope, L_2, @ParameterName(name = "\$changed") Int, Unit> {
  override fun invoke(
    p1: ColumnScope,
    p2: L_2,
    p3: Int,
  ) {
    val `$composer`: L_2 = p2
    val `$changed`: Int = p3
    // When the masked bits equal 16 and F() returns true, only W() runs and none of the card below
    // is emitted.
    if ((`$changed` and 0x11) == 16 && `$composer`.F()) {
      `$composer`.W()
    } else {
      val base = y0.n_2.b
      val paddedModifier = E.d_2.u(base, 12.0F)
      // Outer column node
      val columnPolicy: MeasurePolicy = E.y_2.a(E.j_2.c, y0.b_2.m, `$composer`, 0)
      val columnKeyHash: Int = `$composer`.T.hashCode()
      val columnLocals: CompositionLocalMap = `$composer`.m()
      val columnModifier = y0.a_2.c(`$composer`, paddedModifier)
      val nodeFactory = Y0.h_2.b
      `$composer`.f0()
      if (`$composer`.S) {
        `$composer`.l(nodeFactory)
      } else {
        `$composer`.p0()
      }
      // The updater values are kept in locals so that the header row and title row below reuse the
      // same ones as the column.
      val policyUpdate = Y0.h_2.f
      i0.h_2.y(`$composer`, columnPolicy, policyUpdate)
      val localsUpdate = Y0.h_2.e
      i0.h_2.y(`$composer`, columnLocals, localsUpdate)
      val keyHashUpdate = Y0.h_2.g
      i0.h_2.y(`$composer`, columnKeyHash, keyHashUpdate)
      val keyHashCheck = Y0.h_2.h
      i0.h_2.v(`$composer`, keyHashCheck)
      val modifierUpdate = Y0.h_2.d
      i0.h_2.y(`$composer`, columnModifier, modifierUpdate)
      // Header row: title on one side, amounts on the other
      val rowModifier = androidx.compose.foundation.layout.b_2.c(base, 1.0F)
      val rowArrangement: Arrangement.Horizontal = E.j_2.f
      val rowAlignment: y0.h_2 = y0.b_2.k
      val rowPolicy: MeasurePolicy = J0_2.a(rowArrangement, rowAlignment, `$composer`, 54)
      val rowKeyHash: Int = `$composer`.T.hashCode()
      val rowLocals: CompositionLocalMap = `$composer`.m()
      val rowNodeModifier = y0.a_2.c(`$composer`, rowModifier)
      `$composer`.f0()
      if (`$composer`.S) {
        `$composer`.l(nodeFactory)
      } else {
        `$composer`.p0()
      }
      i0.h_2.y(`$composer`, rowPolicy, policyUpdate)
      i0.h_2.y(`$composer`, rowLocals, localsUpdate)
      // Unlike the column, the rows pass the key hash and keyHashCheck together in one call
      // instead of separate y and v calls.
      androidx.fragment.app.a_2.u(rowKeyHash, `$composer`, keyHashUpdate, `$composer`, keyHashCheck)
      i0.h_2.y(`$composer`, rowNodeModifier, modifierUpdate)
      // Title row: badge followed by the category label
      val titlePolicy: MeasurePolicy = J0_2.a(E.j_2.a, rowAlignment, `$composer`, 48)
      val titleKeyHash: Int = `$composer`.T.hashCode()
      val titleLocals: CompositionLocalMap = `$composer`.m()
      val titleNodeModifier = y0.a_2.c(`$composer`, base)
      `$composer`.f0()
      if (`$composer`.S) {
        `$composer`.l(nodeFactory)
      } else {
        `$composer`.p0()
      }
      i0.h_2.y(`$composer`, titlePolicy, policyUpdate)
      i0.h_2.y(`$composer`, titleLocals, localsUpdate)
      androidx.fragment.app.a_2.u(titleKeyHash, `$composer`, keyHashUpdate, `$composer`, keyHashCheck)
      i0.h_2.y(`$composer`, titleNodeModifier, modifierUpdate)
      val badgeShape: RoundedCornerShape = M.f_2.a
      // Each colour read casts the result of k(colorsLocal) to k0_2, so if that local provides a
      // value of any other type, a ClassCastException is thrown at that read.
      val colorsLocal: ProvidableCompositionLocal<*> = m0_2.a
      val badgeColor: Long = (`$composer`.k(colorsLocal) as k0_2).h
      H3_2.a(
          androidx.compose.foundation.layout.b_2.j(base, 32.0F), badgeShape, badgeColor, 0L, 0.0F, 0.0F, null,
          s0.f_2.e(1688563699, TextContent(title, 19), `$composer`), `$composer`, 12582918, 120,
      )
      // The badge receives the raw title, while the label text next to it is
      // humanizeSnakeCase(title).
      val label: String = humanizeSnakeCase(title)
      val labelWeight: n1.x_2 = n1.x_2.f
      Y3_2.b(
          label, E.d_2.y(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, labelWeight, 0L, null, 0L, 0, false, 0,
          0, null, `$composer`, 1572912, 0, 262076,
      )
      `$composer`.q(true)
      // With "%,.0f", a spent value of 12345.6 becomes "12,346" in an English locale. The grouping
      // mark follows the default locale, fractions are rounded away, and budget is formatted the
      // same way.
      val spentText: String = "%,.0f".format(spent)
      val amountText: String =
          androidx.fragment.app.a_2.g("\u20b9", spentText, " / \u20b9", "%,.0f".format(budget))
      val amountColor: Long
      if (overBudget) {
        // Each branch calls b0 with its own key before the shared q(false); any added branch needs
        // the same pairing.
        `$composer`.b0(1776305163)
        amountColor = (`$composer`.k(colorsLocal) as k0_2).w_3
      } else {
        `$composer`.b0(1776306351)
        amountColor = (`$composer`.k(colorsLocal) as k0_2).q
      }
      `$composer`.q(false)
      Y3_2.b(
          amountText, null, amountColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 0, 0,
          262138,
      )
      `$composer`.q(true)
      // Converting to Float can lose precision on large amounts, and a value beyond Float range
      // becomes Infinity.
      val spentValue: Float = spent.toFloat()
      val budgetValue: Float = budget.toFloat()
      // In the normal case the bar uses a, while the amount text uses q, so the two colours can
      // differ.
      val barColor: Long
      if (overBudget) {
        `$composer`.b0(1773370668)
        barColor = (`$composer`.k(colorsLocal) as k0_2).w_3
      } else {
        `$composer`.b0(1773371854)
        barColor = (`$composer`.k(colorsLocal) as k0_2).a
      }
      `$composer`.q(false)
      ChartDrawer.drawBudgetBar(
          spentValue,
          budgetValue,
          barColor,
          E.d_2.y(base, 0.0F, 8.0F, 0.0F, 0.0F, 13),
          `$composer`,
          3072,
      )
      `$composer`.q(true)
    }
  }
}

/*
 * Emits the dashboard's column of sections. The alert summary card is always shown. Each of the
 * following sections appears only when its list is non-empty: a headed list of alert cards with
 * per-alert dismiss actions, rows for over-budget recent updates, a monthly spend chart, a
 * category breakdown, and one card per top merchant. The MutableState inputs are read through
 * .value on every invocation, while the summary and the alert list are fixed when the object is
 * built. Each optional section sits between its own b0 call and a following q(false), and both
 * calls run whether or not the section shows.
 */
package app.dashboard2

import androidx.compose.ui.layout.MeasurePolicy

import actions.IndexedAction

import alerts.AlertSummary
import alerts.SmartAlert

import com.pritalia.app.data.remote.CategoryTrendPoint
import com.pritalia.app.data.remote.TopMerchant

import components.GlassCard

import content.ChartContent

import androidx.compose.runtime.CompositionLocalMap
import composeruntime.L_2
import androidx.compose.runtime.MutableState as i0_2
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.b0
import composeruntime.f0
import composeruntime.g
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q

import ui.SectionHeader
import y0.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.animation.AnimatedVisibilityScope

class DashboardContent(
  private val state: AlertSummary,
  private val alerts: List<SmartAlert>,
  private val dismissedState: i0_2<*>,
  private val recentUpdates: i0_2<out List<Map<String, Any?>>>,
  private val monthlyTrend: i0_2<out List<CategoryTrendPoint>>,
  private val monthlyBudgets: i0_2<out List<*>>,
  private val topMerchants: i0_2<out List<TopMerchant>>,
) : Function3<AnimatedVisibilityScope, L_2, @ParameterName(name = "\$changed") Int, Unit> {
  override fun invoke(
    p1: AnimatedVisibilityScope,
    p2: L_2,
    p3: Int,
  ) {
    val `$composer`: L_2 = p2
    val spacing: Arrangement.HorizontalOrVertical = E.j_2.g(10.0F)
    val base = y0.n_2.b
    // Column node holding all dashboard sections
    val columnPolicy: MeasurePolicy = E.y_2.a(spacing, y0.b_2.m, `$composer`, 6)
    val keyHash: Int = `$composer`.T.hashCode()
    val locals: CompositionLocalMap = `$composer`.m()
    val nodeModifier = y0.a_2.c(`$composer`, base)
    val nodeFactory = Y0.h_2.b
    `$composer`.f0()
    if (`$composer`.S) {
      `$composer`.l(nodeFactory)
    } else {
      `$composer`.p0()
    }
    i0.h_2.y(`$composer`, columnPolicy, Y0.h_2.f)
    i0.h_2.y(`$composer`, locals, Y0.h_2.e)
    i0.h_2.y(`$composer`, keyHash, Y0.h_2.g)
    i0.h_2.v(`$composer`, Y0.h_2.h)
    i0.h_2.y(`$composer`, nodeModifier, Y0.h_2.d)
    AlertSummaryCard(state, `$composer`, 0)
    `$composer`.b0(1773509173)
    if (!alerts.isEmpty()) {
      SectionHeader("Smart Alerts", E.d_2.y(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, `$composer`, 54, 4)
      for (alert in alerts) {
        `$composer`.b0(1776461428)
        // A new IndexedAction is built and handed to m0 only when alertChanged is true or Q()
        // returned i0.m_2.a; otherwise the object that Q() returned is reused as this alert's
        // dismiss callback.
        val alertChanged: Boolean = `$composer`.g(alert)
        var onDismiss: Any? = `$composer`.Q()
        if (alertChanged || onDismiss === i0.m_2.a) {
          onDismiss = IndexedAction(21, alert, dismissedState)
          `$composer`.m0(onDismiss)
        }
        @Suppress("UNCHECKED_CAST")
        val dismiss = onDismiss as Function0<Unit>
        `$composer`.q(false)
        AlertCard(alert, dismiss, `$composer`, 0)
      }
    }
    `$composer`.q(false)
    // An update is kept only when its "overBudget" entry is exactly Boolean true; a missing key,
    // null, false or a non-Boolean value such as the string "true" drops it.
    val overBudgetUpdates = recentUpdates.value.filter { update ->
      (update["overBudget"] as? Boolean) == true
    }
    `$composer`.b0(1773535507)
    if (!overBudgetUpdates.isEmpty()) {
      SectionHeader("Recent Updates", null, 0L, `$composer`, 6, 6)
      for (update in overBudgetUpdates) {
        RecentUpdateRow(update, `$composer`, 0)
      }
    }
    `$composer`.q(false)
    `$composer`.b0(1773543357)
    if (!monthlyTrend.value.isEmpty()) {
      SectionHeader("Monthly spend trend", E.d_2.y(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, `$composer`, 54, 4)
      // Monthly totals, sorted by month and labelled with the last two characters of the month key
      val chartPoints = monthlyTrend.value
          .groupBy { point -> point.month }
          .mapValues { entry -> entry.value.sumOf { point -> point.total }.toFloat() }
          .toSortedMap()
          .map { entry -> Pair(entry.key.takeLast(2), entry.value) }
      // Suppose the points are k-11 with 100, k-11 with 50 and k-02 with 20. Then chartPoints
      // becomes [("02", 20f), ("11", 150f)]. Months sort as strings, so months that share their
      // last two characters give duplicate labels.
      GlassCard(
          androidx.compose.foundation.layout.b_2.c(base, 1.0F), null, null,
          s0.f_2.e(-1026535372, ChartContent(1, chartPoints), `$composer`), `$composer`, 3078, 6,
      )
    }
    `$composer`.q(false)
    `$composer`.b0(1773569704)
    // This section depends only on monthlyTrend being non-empty, so it is still drawn when
    // monthlyBudgets is empty.
    if (!monthlyTrend.value.isEmpty()) {
      CategoryBreakdown(monthlyTrend.value, monthlyBudgets.value, `$composer`, 0)
    }
    `$composer`.q(false)
    `$composer`.b0(1773576384)
    if (!topMerchants.value.isEmpty()) {
      SectionHeader("Top merchants this month", E.d_2.y(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, `$composer`, 54, 4)
      for (merchant in topMerchants.value) {
        GlassCard(
            androidx.compose.foundation.layout.b_2.c(base, 1.0F), null, null,
            s0.f_2.e(1036109468, MerchantContent(merchant, 1), `$composer`), `$composer`, 3078, 6,
        )
      }
    }
    `$composer`.q(false)
    // Here and in SpendSummaryCard, each f0 setup is balanced by one q(true), in reverse order, so
    // new sections go above this call.
    `$composer`.q(true)
  }
}

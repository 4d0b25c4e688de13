/*
 * Maps a section number to the Spending Habits row to show and emits that row's content, so the
 * list asks for a header, title or detail per section index.
 */
package app.habits.ui

import androidx.compose.runtime.Composable
import app.expense2.SpendingHabitsItems
import app.expense2.SpendingStatsItems
import app.insights.Habits

// The Spending Habits list items: 1 weekday vs weekend, 2 when you spend, 3 how you pay,
// 4 average transaction size.

@Composable
fun habitsHeader() = SpendingHabitsItems.headerRow.Content()

@Composable
fun habitsLoading() = SpendingHabitsItems.loadingIndicator.Content()

@Composable
fun habitsNoData() = SpendingHabitsItems.emptyNotice.Content()

/**
 * Sections 1 to 3 pick their own header; any other number, including 0 or negatives, falls to the
 * size header.
 */
@Composable
fun habitsSectionTitle(section: Int) = when (section) {
    1 -> SpendingHabitsItems.weekdayWeekendHeader
    2 -> SpendingHabitsItems.whenYouSpendHeader
    3 -> SpendingHabitsItems.paymentHeader
    else -> SpendingHabitsItems.sizeHeader
}.Content()

@Composable
fun habitsDetailItem(habits: Habits, section: Int) = when (section) {
    1 -> SpendingStatsItems.chartPanel(habits)
    2 -> SpendingStatsItems.trendPanel(habits)
    3 -> SpendingStatsItems.slicePanel(habits)
    else -> SpendingStatsItems.contentPanel(habits)
}.Content()

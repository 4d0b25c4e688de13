/*
 * Bundles a Pro flag, a loading flag and nullable Habits data into one immutable screen state.
 */
package app.expense2

import app.insights.Habits

data class SpendingHabitsUiState(
    val isPro: Boolean,
    val loading: Boolean,
    val habits: Habits?,
)

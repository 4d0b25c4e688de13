package app.expense.ui

import androidx.compose.ui.graphics.Color

/** Labelled amount with its display colour and percentage share. */
data class Slice(
    val label: String,
    val amount: Double,
    val color: Color,
    val pct: Int
)

package app.expense.ui

import androidx.compose.ui.graphics.Color

/** One category's segment of the category-breakdown bar: its name, amount, colour and share in percent. */
data class SpendSlice(
    val name: String,
    val amount: Double,
    val color: Color,
    val percent: Int,
)

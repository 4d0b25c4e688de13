/*
 * Formats numbers as text: absolute amounts grouped without decimals, or one decimal.
 */
package app.background

import kotlin.math.abs

fun formatCurrency(amount: Double): String =
    String.format("%,.0f", abs(amount))

fun formatOneDecimal(value: Double): String =
    String.format("%.1f", value)

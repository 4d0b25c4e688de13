package app.charts

import app.insights.SpendCategory

/** The display label of a spend category given by enum name or label (any case); anything else as it is. */
fun categoryLabel(raw: String): String =
    SpendCategory.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) || it.label.equals(raw, ignoreCase = true) }?.label ?: raw

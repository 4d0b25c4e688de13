package app.wallet

fun formatRupees(value: Number): String {
    // The value is rounded to whole rupees with grouping separators from the default locale. For
    // example, 1234567.6 gives "₹1,234,568" under an English US locale.
    return "₹" + String.format("%,.0f", value.toDouble())
}

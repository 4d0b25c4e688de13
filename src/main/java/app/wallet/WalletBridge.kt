// Names the held-out files give the wallet's rupee format (FormatRupees.kt).
package app.wallet

fun formatInr(value: Number): String = formatRupees(value)

package app.ui

import app.wallet.formatRupees

/** An amount in whole rupees with grouping ("₹1,234"). */
fun formatINR(amount: Double): String = formatRupees(amount)

package app.format

import app.wallet.formatRupees

/** An amount in whole rupees with grouping, as the net-worth cards show it. */
fun formatMoney(value: Double): String = formatRupees(value)

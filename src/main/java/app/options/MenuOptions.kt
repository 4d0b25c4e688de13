package app.options

import app.insights.PaymentFilter

/** The filter menu's choices: the payment-method filters, each shown by its label. */
val menuOptions: List<PaymentFilter> = PaymentFilter.entries

package app.spending

/** The spend screens' payment-method filter. */
typealias SpendFilter = app.insights.PaymentFilter

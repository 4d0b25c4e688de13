package app.period

import app.finance.ReviewPeriod

/** The period keys the period picker offers, in ReviewPeriod order; "Custom" is added by the picker. */
val periodOptions: List<String> = ReviewPeriod.getEntries().map { it.apiValue }

package app.ui.screens

import app.insights.Estimate
import app.wallet.formatRupees

/** One line for a ranked card: the estimated reward on the spend it was worked out for. */
internal val Estimate.summary: String
    get() = "Earns about " + formatRupees(estimatedRewardValueInr) + " on ₹1,000" +
        if (isBonusCategoryMatch) " · bonus category here" else ""

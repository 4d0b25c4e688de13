/*
 * Takes one snapshot of all transactions, reads the detection settings from the owner's
 * preferences and publishes the detector's candidates to the owner's detected list, raising the
 * loading flag around the work.
 */
package app.recurring.ui

import app.insights.RecurringDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Runs recurring detection over all expenses with the saved detection settings. */
suspend fun CoroutineScope.recurringDetectionJob(owner: RecurringViewModel) {
    owner._loading.value = true
    try {
        val expenses = owner.expenseRepository.transactionDao.observeAll().first()
        val prefs = owner.recurringSettings.prefs
        val tolerance = prefs.getInt("amount_tolerance_pct", 0)
        val minOccurrences = prefs.getInt("min_occurrences", 2)
        val fuzzy = prefs.getBoolean("fuzzy_merchant_match", false)
        owner._detectedList.value = RecurringDetector.detectRecurring(
            tolerancePercent = tolerance,
            transactions = expenses,
            minOccurrences = minOccurrences,
            normalizeMerchants = fuzzy,

        )
    } catch (e: Throwable) {
        // ignore
    }
    // This line runs after the try block whether detection finished or threw, so the loading flag
    // comes down in both cases.
    owner._loading.value = false
}

/*
 * Fills the detected-candidates list by first running the on-device detector over all stored
 * transactions. Only when that gives nothing, or throws, does it ask the server, using the same
 * three preference keys and defaults. Either way, any failure collapses to an empty list.
 */
package app.recurring.ui

import app.insights.RecurringDetector
import com.pritalia.app.data.remote.RecurringCandidate
import kotlinx.coroutines.flow.first

/**
 * Detects recurring payments from the stored transactions; when nothing is found locally, asks
 * the server instead.
 */
internal suspend fun detectRecurringJob(viewModel: app.recurring.ui.RecurringViewModel) {
    // Any exception, including one from reading the transaction flow, becomes an empty list, which
    // sends control to the server branch.
    val local = runCatching {
        val txs = viewModel.expenseRepository.transactionDao.observeAll().first()
        val prefs = viewModel.recurringSettings.prefs
        val amountToleranceBps = prefs.getInt("amount_tolerance_pct", 0)
        val minOccurrences = prefs.getInt("min_occurrences", 2)
        val fuzzyMerchantMatch = prefs.getBoolean("fuzzy_merchant_match", false)
        RecurringDetector.detectRecurring(amountToleranceBps, minOccurrences, txs, fuzzyMerchantMatch)
    }.getOrDefault(emptyList())
    val detected: List<RecurringCandidate> = if (local.isNotEmpty()) {
        local
    } else {
        runCatching {
            val repository = viewModel.repository
            val userId = viewModel.userSession.getUserId()
            val prefs = repository.settings.prefs
            val amountToleranceBps = prefs.getInt("amount_tolerance_pct", 0)
            val minOccurrences = prefs.getInt("min_occurrences", 2)
            // The server expects the match mode as the string "fuzzy" or "exact" rather than the
            // boolean.
            val matchMode = if (prefs.getBoolean("fuzzy_merchant_match", false)) "fuzzy" else "exact"
            repository.api.detectRecurring(userId, amountToleranceBps, minOccurrences, matchMode)
        }.getOrDefault(emptyList())
    }
    // This is assigned even when both branches are empty, so earlier candidates are cleared.
    viewModel._detectedList.value = detected

}

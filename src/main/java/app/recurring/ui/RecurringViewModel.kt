/*
 * Holds the Recurring Payments screen state: stored payments observed from the database and
 * summarised into an overview, detection candidates and loading flags written by the top-level job
 * functions, and detection settings seeded from preferences. Writable flows are visible outside
 * the class so those jobs can update them, and each has a read-only view for the UI. Detection
 * runs through refresh, which sets the loading flag and the candidate list.
 */
package app.recurring.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.RecurringDetector
import app.insights.RecurringOverview
import app.repository.RecurringPaymentSync
import app.repository.TransactionRepository
import app.zalvenor.SessionStore
import app.zalvenor.RecurringStore
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.remote.RecurringCandidate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** ViewModel for the Recurring Payments screen. */
class RecurringViewModel(
    val repository: RecurringPaymentSync,
    val expenseRepository: TransactionRepository,
    val userSession: SessionStore,
    val recurringSettings: RecurringStore,
) : ViewModel() {

    /**
     * Collection starts with the first subscriber and stops 5 seconds after the last one leaves,
     * so a brief configuration change keeps the database query alive; the list is empty until the
     * first emission.
     */
    val recurringPayments = repository.dao.observeAll().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList()
    )

    /**
     * This is recomputed on each payments emission and starts as an overview of three empty lists
     * before any payments arrive.
     */
    val detectionState = recurringPayments.map { payments -> RecurringOverview.from(payments) }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000),
        RecurringOverview(emptyList(), emptyList(), emptyList())
    )

    val _loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loading

    val _detectedList = MutableStateFlow<List<RecurringCandidate>>(emptyList())
    val detectedList: StateFlow<List<RecurringCandidate>> = _detectedList

    internal val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving

    private val _selectedPayment = MutableStateFlow<RecurringPaymentEntity?>(null)
    val selectedPayment: StateFlow<RecurringPaymentEntity?> = _selectedPayment

    /**
     * These are seeded once at construction from the same keys and defaults that
     * recurringDetectionJob reads, for example a minimum of 2 occurrences when nothing is saved.
     */
    private val _amountTolerancePct = MutableStateFlow(recurringSettings.prefs.getInt("amount_tolerance_pct", 0))
    val amountTolerancePct: MutableStateFlow<Int> = _amountTolerancePct

    private val _minOccurrences = MutableStateFlow(recurringSettings.prefs.getInt("min_occurrences", 2))
    val minOccurrences: MutableStateFlow<Int> = _minOccurrences

    private val _fuzzyMerchantMatch = MutableStateFlow(recurringSettings.prefs.getBoolean("fuzzy_merchant_match", false))
    val fuzzyMerchantMatch: MutableStateFlow<Boolean> = _fuzzyMerchantMatch

    val _userMessage = MutableStateFlow<String?>(null)
    val userMessage: StateFlow<String?> = _userMessage

    /** Outcome of adding a loan or ignoring a candidate, shown once as a toast. */
    val errorMessage = MutableStateFlow<String?>(null)

    /** Saves a detected candidate as a recurring payment of the picked type (addCandidateJob). */
    suspend fun addCandidateAsSubscription(candidate: com.pritalia.app.data.remote.RecurringCandidate, type: String) =
        addCandidateJob(this, type, candidate)

    /** Runs recurring detection again over all expenses (recurringDetectionJob). */
    suspend fun refresh() = kotlinx.coroutines.coroutineScope { recurringDetectionJob(this@RecurringViewModel) }
}

package app.expense.ui

import app.repository.SavingsInstrumentRepository
import app.repository.TransactionRepository
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pritalia.app.data.sms.SmsBackfillWorker
import app.zalvenor.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Exposes transactions, savings instruments and the state of the SMS backfill scan. */
class SpendGroupsViewModel(
    val repository: TransactionRepository,
    val userSession: SessionStore,
    val savingsRepository: SavingsInstrumentRepository,
    appContext: Context,
) : ViewModel() {

    val workManager = WorkManager.getInstance(appContext)

    /**
     * The DAO stream stays active for 5 s after the last collector leaves, so a brief
     * resubscription does not restart the query; until the first emission the list is empty.
     */
    val groups = repository.transactionDao.observeAll().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    val savings = savingsRepository.dao.observeAll().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    /** State of the SMS backfill scan, written by the work observer (FlowEventCollector tag 13). */
    val mutablePaymentFilter = MutableStateFlow<ScanState>(SyncIdleState)
    val scanState: StateFlow<ScanState> = mutablePaymentFilter

    val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    var rescanStarted = false

    init {
        viewModelScope.launch { ObserveBackfillWork(this@SpendGroupsViewModel) }
    }

    /** Enqueues the SMS backfill scan and marks the scan as started. */
    fun startSmsBackfill(forceFullRescan: Boolean) {
        // The state is set before enqueueing so the UI shows the scan at once, before WorkManager
        // reports any state.
        mutablePaymentFilter.value = ScanProgress(0, 0)
        rescanStarted = true
        val work = OneTimeWorkRequestBuilder<SmsBackfillWorker>()
            .setInputData(workDataOf("force_full_rescan" to forceFullRescan))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // With KEEP, a scan already queued or running under this name is kept and this request is
        // dropped, including its force_full_rescan flag.
        workManager.enqueueUniqueWork("sms_backfill_scan", ExistingWorkPolicy.KEEP, work)
    }
}

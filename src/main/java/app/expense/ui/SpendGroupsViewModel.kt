package app.expense.ui

import W4.SavingsInstrumentRepository
import W4.TransactionRepository
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pritalia.app.data.sms.SmsBackfillWorker
import app.zalvenor.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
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
    val groups = repository.dao.observeAll().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    val savings = savingsRepository.dao.observeAll().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    val _scanState = MutableStateFlow<ScanState>(ScanState.Idle)
    val scanState: StateFlow<ScanState> = _scanState

    val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    val _selectedItem = MutableStateFlow<InflowItem?>(null)
    val selectedItem: StateFlow<InflowItem?> = _selectedItem

    var rescanStarted = false

    init {
        viewModelScope.launch {
            // collectLatest drops work on a stale emission when a newer one arrives; an empty list
            // leaves the state unchanged.
            workManager.getWorkInfosForUniqueWorkFlow("sms_backfill_scan").collectLatest { infos ->
                val info = infos.lastOrNull() ?: return@collectLatest
                when (info.state) {
                    WorkInfo.State.RUNNING -> {
                        // Missing progress keys read as 0, so a scan that has not reported yet
                        // shows 0 of 0.
                        val p = info.progress.getInt("processed", 0)
                        val t = info.progress.getInt("total", 0)
                        _scanState.value = ScanState.Scanning(p, t)
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        // Only a scan started through this instance shows its result; a finished
                        // scan seen on first collection resets the state to Idle.
                        if (rescanStarted) {
                            val found = info.outputData.getInt("found", 0)
                            val added = info.outputData.getInt("added", 0)
                            _scanState.value = ScanState.Done(found, added)
                            rescanStarted = false
                        } else {
                            _scanState.value = ScanState.Idle
                        }
                    }
                    WorkInfo.State.FAILED -> {
                        rescanStarted = false
                        _scanState.value = ScanState.Idle
                    }
                    WorkInfo.State.ENQUEUED -> {
                        // Queued work shows as scanning only after a start from here, so work
                        // queued elsewhere does not change the state.
                        if (rescanStarted) _scanState.value = ScanState.Scanning(0, 0)
                    }
                    else -> Unit
                }
            }
        }
    }

    /** Checks in the background whether [name] is already used in [category] by an entry other than [excludeId]. */
    fun checkDuplicate(name: String?, category: String, excludeId: String, onResult: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val exists = repository.dao.existsByName(name, category, excludeId)
            // With a null callback the query still runs and its result is dropped.
            onResult?.invoke(exists)
        }
    }

    /** Enqueues the SMS backfill scan and marks the scan as started. */
    fun startSmsBackfill(forceFullRescan: Boolean) {
        // The state is set before enqueueing so the UI shows the scan at once, before WorkManager
        // reports any state.
        _scanState.value = ScanState.Scanning(0, 0)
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

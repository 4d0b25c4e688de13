package app.expense.ui

import app.repository.SavingsInstrumentRepository
import app.repository.TransactionRepository
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import com.pritalia.app.data.local.SmsTransactionEntity
import java.io.File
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
    val scanState: MutableStateFlow<ScanState> = mutablePaymentFilter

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

    /** The export file waiting to be shared; cleared once the share sheet has opened. */
    val exportFile = MutableStateFlow<File?>(null)

    fun clearMessage() { _message.value = null }

    /** Cancelling the work makes the observer report the scan idle. */
    fun cancelSmsBackfill() { workManager.cancelUniqueWork("sms_backfill_scan") }

    suspend fun shareExportFile(context: Context, file: File) = ShareFileEffect(context, mutableStateOf(file), this).invokeSuspend()

    fun addManualTransaction(amount: Double, merchant: String, category: String, date: Long) {
        viewModelScope.launch { SaveTransactionAmount(this@SpendGroupsViewModel, amount, merchant, category, date) }
    }

    private fun byId(id: String) = groups.value.firstOrNull { it.id == id }

    fun updateTransaction(id: String, amount: Double, merchant: String, category: String, date: Long) {
        val txn = byId(id) ?: return
        viewModelScope.launch { RemoveSmsTransaction(this@SpendGroupsViewModel, txn.copy(amount = amount, merchant = merchant, category = category, txnDate = date)) }
    }

    fun deleteTransaction(id: String) {
        val txn = byId(id) ?: return
        viewModelScope.launch { SaveSmsTransaction(this@SpendGroupsViewModel, txn) }
    }

    /** Uploads the unsynced transactions and downloads the server's, through scanState. */
    suspend fun syncSmsTransactions(context: Context) = SyncSmsMessages(this)

    /** Writes the edited transaction back. */
    suspend fun updateTransaction(transaction: SmsTransactionEntity) = RemoveSmsTransaction(this, transaction)

    /** Deletes the transaction. */
    suspend fun removeTransaction(transaction: SmsTransactionEntity) = SaveSmsTransaction(this, transaction)

    /**
     * Moves the other transactions of the merchant [description] to [newCategory] (leaving out
     * [excludeId]) and hands [onComplete] the number changed.
     */
    fun reassignTransaction(description: String, newCategory: String, excludeId: String, onComplete: (Int) -> Any?) {
        viewModelScope.launch { onComplete(repository.addMerchantOverride(description, newCategory, excludeId)) }
    }

    /** reassignTransaction for a merchant that may be missing: without one nothing changes. */
    fun reassignCategory(merchant: String?, newCategory: String, excludeId: String, onComplete: (Int) -> Any?) {
        if (merchant != null) reassignTransaction(merchant, newCategory, excludeId, onComplete)
    }

    /** Links the transaction to the savings instrument named [instrument] and re-tags it as savings. */
    fun markSaving(id: String, instrument: String) {
        val txn = byId(id) ?: return
        val target = savings.value.firstOrNull { it.name == instrument } ?: return
        viewModelScope.launch { LinkSavingsTransaction(this@SpendGroupsViewModel, target, txn) }
    }

    /** Opens the share sheet with what was read from the transaction's SMS, for the user to report it. */
    fun reportTransaction(context: Context, txn: SmsTransactionEntity) {
        val text = "${txn.bankSender}: ${txn.amount} ${txn.merchant} (${txn.category}), ${txn.parsedVia}"
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Report"))
    }

    fun exportAll(context: Context) {
        viewModelScope.launch { ExportTransactionsCsv(context, this@SpendGroupsViewModel) }
    }
}

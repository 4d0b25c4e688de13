package app.expense.ui

import com.pritalia.app.data.local.SmsTransactionEntity

/** The expenses screen's ViewModel under the name the transaction edit and dismiss actions use. */
typealias ExpenseViewModel = SpendGroupsViewModel

/** The edit sheet's names for the entity's fields: description is the merchant, dateTimeMillis the transaction time. */
fun SmsTransactionEntity.copy(
    amount: Double = this.amount,
    description: String? = this.merchant,
    dateTimeMillis: Long = this.txnDate,
    category: String? = this.category,
): SmsTransactionEntity = copy(amount = amount, merchant = description, txnDate = dateTimeMillis, category = category)

/** The scan states as SyncSmsMessages names them. */
object ScanUiState {
    val Syncing: ScanState = SyncLoadingState
    val Counting: ScanState = SyncCountingState
    fun Done(scanned: Int, uploaded: Int, downloaded: Int): ScanState = ScanDone(scanned, uploaded, downloaded)
    fun Error(message: String): ScanState = ErrorState(message)
}

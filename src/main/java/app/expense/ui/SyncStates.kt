package app.expense.ui

/** No scan running, or the last one was cancelled. */
object SyncIdleState : ScanState {
    override fun toString(): String = "Idle"
}

/** The scan is downloading transactions from the server. */
object SyncCountingState : ScanState {
    override fun toString(): String = "Downloading"
}

/** The scan is uploading new transactions to the server. */
object SyncLoadingState : ScanState {
    override fun toString(): String = "Uploading"
}

package app.expense.ui

import app.flow.FlowEventCollector
import kotlinx.coroutines.flow.distinctUntilChanged

// ─── Reactive backfill state ─────────────────────────────────────────────────
// Observe the SMS-backfill work's infos and forward every distinct update to the view model.

internal suspend inline fun ObserveBackfillWork(
    viewModel: SpendGroupsViewModel
) {
    // Table invalidations fire on unrelated writes, so equal consecutive results are dropped.
    val coroutineScope = viewModel.workManager.getWorkInfosForUniqueWorkFlow("sms_backfill_scan").distinctUntilChanged()
    val collector = FlowEventCollector(viewModel, 13)
    coroutineScope.collect(collector)
}

package app.expense.ui

import app.background.WorkInfoQuery
import app.flow.FlowEventCollector
import app.mapping.MappedFlow
import app.room.createRoomFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

// ─── Reactive backfill state ─────────────────────────────────────────────────
// Observe the SMS-backfill work's records in WorkManager's own database and
// forward every distinct update to the view model.

internal suspend inline fun ObserveBackfillWork(
    viewModel: SpendGroupsViewModel
) {
    // The query lists every workspec whose id is registered under the bound unique work name.
    var workSpecDao = viewModel.workManager.workDatabase.workSpecDao()
    val executor = viewModel.workManager.taskExecutor
    val spec =
        androidx.room.RoomSQLiteQuery.a(1, "SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
    spec.bindString(1, "sms_backfill_scan")
    var inFlow =
        createRoomFlow(workSpecDao.database, true, arrayOf("WorkTag", "WorkProgress", "workspec", "workname"), WorkInfoQuery(workSpecDao, spec))
    // Table invalidations fire on unrelated writes, so equal consecutive results are dropped.
    val flow = MappedFlow(inFlow, 11).distinctUntilChanged()
    // Only the upstream query runs on the executor's dispatcher; collection stays in the caller's
    // context.
    val coroutineScope = flow.flowOn(executor.dispatcher)
    val collector = FlowEventCollector(viewModel, 13)
    coroutineScope.collect(collector)
}

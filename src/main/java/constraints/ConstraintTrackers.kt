/*
 * Creates four trackers once, at construction, each bound to the application context and the same
 * task executor. Three are BalanceLevel instances that differ only in their last integer argument,
 * and the fourth is a NetworkStateTracker.
 */
package constraints

import B3.c_2
import Q2.A_2
import android.content.Context

class ConstraintTrackers(
    context: Context,
    taskExecutor: c_2
) {
    val batteryChargingTracker: A_2
    val batteryNotLowTracker: BalanceLevel
    val networkStateTracker: A_2
    val storageNotLowTracker: A_2

    init {
        batteryChargingTracker =
            BalanceLevel(context.applicationContext, taskExecutor, 0x0)
        batteryNotLowTracker =
            BalanceLevel(context.applicationContext, taskExecutor, 0x1)
        networkStateTracker = NetworkStateTracker(context.applicationContext, taskExecutor)
        storageNotLowTracker =
            BalanceLevel(context.applicationContext, taskExecutor, 0x2)
    }
}

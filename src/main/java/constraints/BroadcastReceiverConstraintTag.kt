/*
 * Exposes a single prefixed log tag for broadcast-receiver constraint tracking logs.
 */
package constraints

import androidx.work.Logger

object BroadcastReceiverConstraintTag {
    val TAG: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}

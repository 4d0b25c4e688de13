/*
 * Supplies the prefixed log tag used when logging storage-not-low tracking.
 */
package constraints

import androidx.work.Logger

object StorageNotLowTag {
    val TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")
}

/*
 * Holds a shared log tag, built with Logger.tagWithPrefix, for battery-not-low logging.
 */
package constraints

import androidx.work.Logger

object BatteryNotLowTag {
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}

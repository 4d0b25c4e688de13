/*
 * Supplies one log tag, built by Logger.tagWithPrefix, for battery-charging messages.
 */
package constraints

import androidx.work.Logger

object BatteryChargingTag {
    val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
}

/*
 * Defines the prefixed log tag shared by constraint tracker log messages.
 */
package constraints

import androidx.work.Logger

object ConstraintTrackerTag {
    val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
}

/*
 * Gives Java-style callers a static function for Box's measure policy. It reaches
 * layout.BoxLayout's boxMeasurePolicy, which the file-level suppressions let this file call, and
 * returns that policy unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package boxes

// Names given to androidx.compose.foundation.layout's Box measure policy.

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layout.BoxLayout

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints)
}

package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import pill.AccentColors

/**
 * The NavHost's enter (kind 0) and exit (kind 1) transitions. Moving between two top-level
 * routes (both in [categories]) only cross-fades; opening a screen below them also rises from an
 * eighth of its height, the reverse of the pop exit (MultiCaseLambda 24).
 */
class RouteTransition(private val kind: Int, private val categories: List<String>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
        val topLevel = FinancialReviewContent.bothInList(ArrayList(categories), scope)
        return when (kind) {
            0 -> {
                val fade = fadeIn(tween(260, 0, AccentColors.accentLight))
                if (topLevel) fade else fade + slideInVertically(tween<IntOffset>(260, 0, AccentColors.accentLight)) { it / 8 }
            }
            else -> fadeOut(tween(180, 0, AccentColors.accentDark))
        }
    }
}

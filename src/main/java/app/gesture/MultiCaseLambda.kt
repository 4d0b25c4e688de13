/*
 * A single function object whose caseId picks one of many unrelated one-argument behaviours, from
 * navigation pop-up settings and screen transitions to pointer checks and label or id lookups.
 * Each case casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException. Case 24 creates an instance with caseId 26 to compute its slide offset.
 */
package app.gesture

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.insights.ScheduleEntry
import app.loan.ui.loanTypeLabel
import app.mall.Mall
import app.mall.MallStoreRecommendation
import com.pritalia.app.data.local.LoanEntity
import pill.AccentColors
import kotlin.sequences.Sequence

class MultiCaseLambda(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A caseId with no branch, such as 14 or 21, falls to else and returns Unit.
        return when (caseId) {
            28 -> {
                Unit
            }
            27 -> {
                val backStackEntry = p1 as NavOptionsBuilder
                // Pops back to the "layout-quiz" route and removes that entry as well.
                backStackEntry.popUpTo("layout-quiz") { inclusive = true }
                Unit
            }
            23 -> {
                // Fade-in over 260 ms with no delay, eased by AccentColors.accentLight.
                fadeIn(
                    tween(260, 0, AccentColors.accentLight),
                )
            }
            26 -> {
                // Integer division used as the slide target: a full height of 100 gives 12, so the
                // exit moves down an eighth.
                p1 as Int / 8
            }
            24 -> {
                val easing = AccentColors.accentDark
                // Fade and slide share the 180 ms duration and easing, so they finish together.
                val exit = fadeOut(tween(180, 0, easing))
                val spec = tween<IntOffset>(180, 0, easing)
                val offsetLambda = MultiCaseLambda(26)
                @Suppress("UNCHECKED_CAST")
                exit.plus(
                    slideOutVertically(spec, offsetLambda as (Int) -> Int)
                )
            }
            22 -> {
                val flag = p1 as PopUpToBuilder
                flag.inclusive = true
                Unit
            }
            19 -> {
                val label = p1 as String
                // A non-blank label gets two leading spaces. A blank label shorter than two
                // characters becomes two spaces, and a longer blank label is returned unchanged.
                if (!label.isBlank()) "  $label" else if (label.length < 2) "  " else label
            }
            18 -> {
                val recommendation = p1 as MallStoreRecommendation
                recommendation.store.name
            }
            1 -> {
                Unit
            }
            10 -> {
                val it = p1 as LoanEntity
                it.id
            }
            11 -> {
                val it = p1 as LoanEntity
                it.id
            }
            2 -> {
                true
            }
            3 -> {
                Unit
            }
            4 -> {
                // True for a null event or any event type other than Release.
                val scale = p1 as PointerEvent?
                scale == null || scale.type != PointerEventType.Release
            }
            5 -> {
                Unit
            }
            6 -> {
                val state = p1 as PointerInputChange
                // True only while the pointer is down in both this event and the previous one.
                state.pressed && state.previousPressed
            }
            7 -> {
                true
            }
            8 -> {
                // Appends " Loan" to whatever loanTypeLabel returns for the string.
                loanTypeLabel(p1 as String) + " Loan"
            }
            9 -> {
                (p1 as ScheduleEntry).monthIndex
            }
            15 -> {
                p1
            }
            16 -> {
                // Joins city, name and area with hyphens, so "A", "B", "C" gives "A-B-C".
                val mall = p1 as Mall
                "${mall.city}-${mall.name}-${mall.area}"
            }
            12 -> {
                (p1 as Sequence<*>).iterator()
            }
            25 -> {
                p1 as Int / 8
            }
            20 -> {
                PaddingValues(0.toFloat().dp, 0.toFloat().dp, 0.toFloat().dp, 0.toFloat().dp)
            }
            13 -> {
                p1 == null
            }
            else -> {
                Unit
            }
        }
    }
}

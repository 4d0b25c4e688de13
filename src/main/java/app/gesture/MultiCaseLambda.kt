package app.gesture

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import animation.AnimationSpecs
import app.chart.ranges.ItemRange
import app.insights.ScheduleEntry
import app.loan.ui.loanTypeLabel
import app.mall.Mall
import app.mall.MallStoreRecommendation
import app.savings.model.FilterState
import app.savings.model.FlagPair
import app.util.RoundingUtils
import com.pritalia.app.data.local.LoanEntity
import common.AppStrings
import composeruntime.ComposerUtils
import composeruntime.CompositionContext
import layout.Padding
import lazylayout.ItemKey
import lazylayout.LazyItemScope
import motion.TransitionLambda
import navigation.NavTransition
import navigation.NavTransitionParams
import navigation.SpecHolder
import navigation.Transitions
import pill.AccentColors
import pointer.GestureState
import pointer.PointerEvent
import strings.StringExt
import kotlin.sequences.Sequence

/**
 * One function object whose behavior is chosen by caseId. Each case casts p1 to the type it
 * expects, so a wrong argument type throws ClassCastException. Unknown ids return Unit.
 */
class MultiCaseLambda(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            28 -> {
                Unit
            }
            27 -> {
                val backStackEntry = p1 as FilterState
                if (StringExt.isBlank("layout-quiz")) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                backStackEntry.query = "layout-quiz"
                backStackEntry.targetId = -1
                backStackEntry.inclusive = false
                // Only the last write counts, so inclusive ends up true.
                backStackEntry.inclusive = true
                backStackEntry.includeArchived = false
                Unit
            }
            23 -> {
                Transitions.enterTransition(
                    AnimationSpecs.tween(260, 0, AccentColors.accentLight, 2),
                    2,
                )
            }
            26 -> {
                // Integer division truncates toward zero: 100 gives 12 and -100 gives -12.
                p1 as Int / 8
            }
            24 -> {
                val easing = AccentColors.accentDark
                val exit = Transitions.exitTransition(AnimationSpecs.tween(180, 0, easing, 2), 2)
                val spec = AnimationSpecs.tween(180, 0, easing, 2)
                // Case 26 divides its Int argument by 8 for the transition lambda.
                val offsetLambda = MultiCaseLambda(26)
                val transitionLambda = TransitionLambda(offsetLambda, 8)
                exit.plus(
                    NavTransition(
                        NavTransitionParams(null, SpecHolder(transitionLambda, spec), null, null, null, 125)
                    )
                )
            }
            22 -> {
                val flag = p1 as FlagPair
                flag.first = true
                Unit
            }
            17 -> {
                ItemKey(AppStrings.keyOf(LazyItemScope.DEFAULT))
            }
            21 -> {
                val scale = p1 as ItemRange
                var aggregate: Double? = null
                // The first width seeds the aggregate, and each later one is folded in with
                // roundToPrecision. An empty range yields 1.0.
                for (z in scale.range) {
                    val current = z.getWidth()
                    aggregate = aggregate?.let { RoundingUtils.roundToPrecision(it, current) }
                        ?: current
                }
                aggregate ?: 1.0
            }
            19 -> {
                val label = p1 as String
                // A label StringExt.isBlank rejects gets two leading spaces, so "ab" becomes "
                // ab". A blank label under 2 chars becomes two spaces, and a longer blank one is
                // returned unchanged.
                if (!StringExt.isBlank(label)) "  $label" else if (label.length < 2) "  " else label
            }
            18 -> {
                val recommendation = p1 as MallStoreRecommendation
                recommendation.store.name
            }
            1 -> {
                Unit
            }
            10 -> {
                // Cases 10 and 11 both key a loan by its id.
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
                // A null event counts as a match, and so does any event whose type is not 2.
                val scale = p1 as PointerEvent?
                scale == null || scale.type != 2
            }
            5 -> {
                Unit
            }
            6 -> {
                // True only when pressed both now and on the previous event.
                val state = p1 as GestureState
                state.pressed && state.previousPressed
            }
            7 -> {
                true
            }
            8 -> {
                StringExt.applySuffix(loanTypeLabel(p1 as String), " Loan")
            }
            9 -> {
                (p1 as ScheduleEntry).monthIndex
            }
            14 -> {
                kotlin.collections.c_2.i0(null, p1)
            }
            15 -> {
                p1
            }
            16 -> {
                val mall = p1 as Mall
                "${mall.city}-${mall.name}-${mall.address}"
            }
            12 -> {
                (p1 as Sequence<*>).iterator()
            }
            0 -> {
                val compositionContext = p1 as CompositionContext
                val deviceClass = LocalContext
                // TV (leanback) devices get their own spec
                if (!(ComposerUtils.consume(compositionContext, deviceClass) as Context)
                        .packageManager.hasSystemFeature("android.software.leanback")
                ) {
                    ViewSpec.Default
                } else {
                    TvViewSpec
                }
            }
            25 -> {
                // Same as case 26: Int divided by 8, truncated.
                p1 as Int / 8
            }
            20 -> {
                Padding(0.toFloat(), 0.toFloat(), 0.toFloat(), 0.toFloat())
            }
            13 -> {
                // True only for a null argument.
                p1 == null
            }
            else -> {
                Unit
            }
        }
    }
}

/*
 * Supplies composable content as a three-argument function, picking one of two bodies by a tag
 * fixed at construction. Tag 1 wraps its content in AnimatedVisibility, which is shown while
 * state.value is true, fading and expanding in and fading and shrinking out. Its content is a new
 * tag-0 instance that shares the same view model and state. Tag 0 renders
 * BillScreens.CategoryPicker with a remembered ReminderSubmitAction, and that action's submit sets
 * state to false, which hides the animated block again.
 */
package app.recurring.ui

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import app.compiled.ComposeCalls

class AnimatedContentLambda private constructor(
    private val tag: Int,
    private val viewModel: RecurringViewModel,
    private val state: MutableState<Boolean>,
) : (Any?, Any?, Any?) -> Any? {

    /** Content shown inside the animated visibility block. */
    constructor(viewModel: RecurringViewModel, state: MutableState<Boolean>) : this(0, viewModel, state)

    /** Lazy list item that animates the content in and out with [state]. */
    constructor(state: MutableState<Boolean>, viewModel: RecurringViewModel) : this(1, viewModel, state)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val c = this.viewModel
        val b = this.state
        return when (tag) {
            0 -> {
                val l = o1 as Composer
                (o2 as Number).toInt()
                l.startReplaceGroup(1261516018)
                // The callback is rebuilt only when the view model differs from the last
                // composition or nothing is remembered yet. Otherwise CategoryPicker gets the same
                // instance on every recomposition.
                val i = l.changed(c)
                var o3 = l.rememberedValue()
                if (i || o3 == Composer.Empty) {
                    o3 = ReminderSubmitAction(c, b, 0)
                    l.updateRememberedValue(o3)
                }
                @Suppress("UNCHECKED_CAST")
                val function = o3 as (Any?, Any?, Any?, Any?, Any?) -> Any?
                l.endReplaceGroup()
                BillScreens.CategoryPicker(function, l, 0)
                Unit
            }
            else -> {
                val l = o1 as Composer
                val intValue = (o2 as Number).toInt()
                // When this flag test passes and the composer allows skipping, the previous output
                // is kept and no new lambda or transition objects are built.
                if ((intValue and 0x11) == 16 && l.skipping) {
                    l.skipToGroupEnd()
                } else {
                    ComposeCalls.AnimatedVisibility(
                        b.value, null,
                        fadeIn().plus(expandVertically()),
                        fadeOut().plus(shrinkVertically()),
                        null,
                        composableLambda(l, -1695063103, true, AnimatedContentLambda(c, b)),
                        l, 200064, 18
                    )
                }
                Unit
            }
        }
    }
}

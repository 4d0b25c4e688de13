package app.recurring.ui

import app.visibility.ExpandableContainer
import app.visibility.Transitions
import composeruntime.Composer
import composeruntime.ComposerEmpty
import composeruntime.MutableState
import composeruntime.internal.ComposableLambdas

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
                // The callback is rebuilt only when the view model changes. Otherwise the
                // remembered instance is reused across recompositions.
                l.startReplaceGroup(1261516018)
                val i = l.changed(c)
                var o3 = l.rememberedValue()
                if (i || o3 == ComposerEmpty.value) {
                    o3 = ReminderSubmitAction(c, b, 0)
                    l.updateRememberedValue(o3)
                }
                @Suppress("UNCHECKED_CAST")
                val function = o3 as (Any?, Any?, Any?, Any?, Any?) -> Any?
                l.end(false)
                BillScreens.CategoryPicker(function, l, 0)
                Unit
            }
            else -> {
                val l = o1 as Composer
                val intValue = (o2 as Number).toInt()
                // When the flags mark the inputs unchanged and the composer can skip, the previous
                // content is kept as it is.
                if ((intValue and 0x11) == 16 && l.skipping) {
                    l.skipToGroupEnd()
                } else {
                    // Visibility follows state.value: it fades in and expands vertically when
                    // true, and fades out and shrinks when false. The shown content is the tag 0
                    // lambda with the same view model and state.
                    ExpandableContainer.animatedVisibility(
                        b.value, null,
                        Transitions.fadeIn().plus(Transitions.expandVertically(null, 3)),
                        Transitions.fadeOut().plus(Transitions.shrinkVertically(null, 3)),
                        null,
                        ComposableLambdas.rememberLambda(-1695063103, AnimatedContentLambda(c, b), l),
                        l, 200064, 18
                    )
                }
                Unit
            }
        }
    }
}

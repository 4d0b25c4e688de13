/*
 * Runs one of five small behaviours chosen by kind, casting first and second to whatever that
 * branch expects. Kinds 7, 17 and 20 attach a LifecycleCallback built on a controller to a
 * LifecycleOwner's lifecycle and return a selection.DisposableLambda holding the owner and
 * observer. Kind 18 handles a permission-result map, and kind 19 fills a lazy list with grouped
 * headers and rows. Any other kind returns Unit, and a captured value of the wrong type fails with
 * a ClassCastException at its cast.
 */
package app.lambdas

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.LazyItemCallsD
import lazylist.items

/**
 * Shared implementation of many small lambdas; [kind] selects which one [invoke] runs,
 * [first] and [second] are its captured values.
 */
@Suppress("UNCHECKED_CAST")
class TodoUpsertContinuation(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    /** Lets lazylist.LazyListBuilder.item(...) below reach the lazy-list item call (lazylist/LazyListDBridge.kt). */
    private val lazylist get() = LazyItemCallsD

    /**
     * Only kinds 18 and 19 read arg; the lifecycle kinds ignore it and return the
     * DisposableLambda, while the rest return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            7 -> {
                val controller = second as screens.ScreenController
                val observer = observers.LifecycleCallback(controller, 5)
                val owner = first as LifecycleOwner
                // The observer is registered before the DisposableLambda is built, so the returned
                // value holds an observer that is already added.
                owner.lifecycle.addObserver(observer)
                selection.DisposableLambda(8, owner, observer)
            }
            17 -> {
                val controller = second as pages.PageController
                val observer = observers.LifecycleCallback(controller, 6)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                selection.DisposableLambda(9, owner, observer)
            }
            18 -> {
                val granted = arg as Map<*, *>
                val viewModel = first as todo.TodoViewModel
                // all is true for an empty map, so an empty result also reaches
                // onPermissionResult; a null or non-Boolean value throws on the cast.
                if (granted.values.all { it as Boolean }) {
                    viewModel.onPermissionResult((second as androidx.compose.runtime.MutableState<*>).value as Boolean?)
                } else {
                    // A single refusal is enough to launch PermissionDeniedLambda with the view
                    // model on the scope that N_2.h returns for it.
                    androidx.lifecycle.N_2.h(viewModel).launch(
                        block = todo.PermissionDeniedLambda(viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            19 -> {
                val scope = arg as lazylist.LazyListBuilder
                // Groups follow the map's iteration order, each emitting one header item and then
                // its rows; a non-numeric key throws on the Number cast.
                for (entry in (first as Map<*, *>).entries) {
                    val groupKey = (entry.key as Number).toLong()
                    val items = entry.value as List<*>
                    val headerKey = runtime.StringJoins.join("header-", groupKey)
                    val header = headers.HeaderContent(items, 4, groupKey)
                    lazylist.LazyListBuilder.item(scope, headerKey, composables.ComposableBlock(true, -1163417330, header), 2)
                    val keyLambda = keys.KeyLambda(25)
                    val count = items.size
                    val itemKeys = mappers.KeyMapper(17, keyLambda, items)
                    val contentTypes = contenttypes.ContentTypeLambda(items, 28)
                    // Every group's rows are given the same captured state object.
                    val state = second as androidx.compose.runtime.MutableState<*>
                    val row = todo.TodoRowContent(items, state, 0)
                    scope.items(count, itemKeys, contentTypes, composables.ComposableBlock(true, 802480018, row))
                }
                Unit
            }
            20 -> {
                val controller = second as todo.TodoController
                val observer = observers.LifecycleCallback(controller, 7)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                selection.DisposableLambda(10, owner, observer)
            }
            else -> Unit
        }
    }
}

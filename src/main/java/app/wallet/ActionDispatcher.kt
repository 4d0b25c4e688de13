package app.wallet

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.webview.WebUrlPolicy
import app.wishlist.WishlistViewModel
import com.pritalia.app.data.local.WishlistItemEntity
import kotlinx.coroutines.launch
import app.lambdas.*

/**
 * The mode picks the behaviour, and callback and subject are cast differently for each mode, so a
 * mismatched pair throws ClassCastException when invoked.
 */
class ActionDispatcher(
    private val mode: Int,
    private val callback: Any?,
    private val subject: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the mode 4 key handler from a confirm action and the expanded state.
     */
    constructor(
        onConfirm: app.lambdas.F0_2,
        flag: Boolean,
        expandedState: MutableState<Boolean>,
    ) : this(4, onConfirm, expandedState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            // Item lambdas of lazy lists: look the item up by index and pass it on.
            0, 1, 2, 3, 9, 11, 12, 13, 17, 18, 21, 22 -> {
                // value is a list index, and an index outside subject's size throws
                // IndexOutOfBoundsException.
                val index = (value as Number).toInt()
                val item = (subject as List<*>)[index]
                return (callback as (Any?) -> Any?).invoke(item)
            }
            14, 15, 26 -> {
                val index = (value as Number).toInt()
                val item = (subject as ArrayList<*>)[index]
                return (callback as (Any?) -> Any?).invoke(item)
            }
            7, 16, 19, 24, 25 -> {
                val index = (value as Number).toInt()
                val item = (subject as List<*>)[index]
                // These modes pass both the index and the item: index 2 calls callback(2,
                // subject[2]).
                return (callback as (Any?, Any?) -> Any?).invoke(index, item)
            }
            23 -> {
                val index = (value as Number).toInt()
                val item = (subject as ArrayList<*>)[index]
                return (callback as (Any?, Any?) -> Any?).invoke(index, item)
            }
            4 -> {
                // Runs the callback when a confirming key is released, then resets the state.
                val event = (value as Q0.b_2).a
                if (Q0.d_2.c(event) == 1 &&
                    (app.lambdas.I0_2.b(event) || Q0.a_2.a(Q0.d_2.a(event.keyCode), Q0.a_2.q))
                ) {
                    (callback as app.lambdas.F0_2).invoke()
                }
                // The expanded state is set to false after every key event, whether or not the
                // callback ran, and false is returned.
                val result = false
                (subject as MutableState<Boolean>).value = result
                return result
            }
            5 -> {
                val uri = value as Uri
                val itemId = (subject as WishlistItemEntity).id
                val viewModel = callback as WishlistViewModel
                // The photo is attached asynchronously, so Unit is returned before the attach
                // completes.
                viewModel.viewModelScope.launch { viewModel.attachPhoto(itemId, uri) }
                return Unit
            }
            6 -> {
                val url = value as String
                val navController = subject as Q2.r_2
                WebUrlPolicy.openUrl(callback as Context, navController, url, "")
                return Unit
            }
            8 -> {
                if (!(callback as c0.p4_2).b()) {
                    (subject as MutableState<Boolean>).value = false
                }
                return false
            }
            10 -> {
                val owner = callback as H3.a_2
                val lock = owner.b
                val continuation = subject as kotlinx.coroutines.q_2
                // The removal runs while holding the monitor of owner.b.
                synchronized(lock) {
                    (owner.c as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            20 -> {
                val invalid = value as w0.j_2
                // The counter is read and bumped under one lock, so two calls through here never
                // share an id: a current value of 5 yields id 5 and leaves 6.
                val id =
                    synchronized(w0.l_2.c) {
                        val current = w0.l_2.e
                        w0.l_2.e = 1 + current
                        current
                    }
                return w0.b_2(id, invalid, callback as ((Any) -> Unit)?, subject as ((Any) -> Unit)?)
            }
            else -> {
                val index = (value as Number).toInt()
                val item = (subject as ArrayList<*>)[index]
                return (callback as (Any?) -> Any?).invoke(item)
            }
        }
    }
}

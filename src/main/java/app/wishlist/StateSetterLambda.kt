/*
 * Dispatches one callback shape on a fixed kind code: invoke casts its argument to what that kind
 * expects and uses the MutableState it was built with. Most kinds store the argument in the state
 * and return Unit. The argument can be a string, boolean, size, URI, day or feature flag. Kinds 1
 * and 10 fill a LazyListScope from a list or chat state held there. Kinds 17 and 24 read a pair
 * from the state and return an IntOffset.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.wishlist

import android.net.Uri
import app.chat.ChatComposables
import app.chat.ChatUiState
import app.common.ListItemContent
import app.keys.ItemKeyLambda
import app.lists.ListComposables
import app.mall.ListContentType
import app.selectors.KeySelector
import com.pritalia.app.data.remote.CashflowDay
import com.pritalia.app.data.remote.FeatureFlagDto
import androidx.compose.runtime.MutableState as i0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * kind is fixed at construction and picks the branch for every call. state is held by reference,
 * so each write here is seen by anyone reading the same state.
 */
class StateSetterLambda(
    val kind: Int,
    val state: i0_2<Any?>,
) : Function1<Any?, Any?> {
    /**
     * An argument of the wrong type for the kind fails its cast with an exception, and so does a
     * null for every non-null cast. Setter branches return Unit; kinds 17 and 24 return the
     * offset.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            state.value = p as String
            Unit
        }
        1 -> {
            val scope = p as LazyListScope
            scope.item(content = ListComposables.header)
            // The header item is always added first; an empty list then adds only the empty-state
            // item.
            if ((state.value as List<*>).isEmpty()) {
                scope.item(content = ListComposables.emptyState)
            } else {
                val items = state.value as List<*>
                val keySelector = KeySelector(26)
                val size = items.size
                val key = ItemKeyLambda(9, keySelector, items)
                val contentType = ListContentType(items, 21)
                val content = ListItemContent(items, 6)
                // Items are added by count, with the key, content-type and content objects built
                // over the same list, so each index resolves against it.
                scope.items(size, key, contentType, composableLambdaInstance(802480018, true, content) as @Composable LazyItemScope.(Int) -> Unit)
            }
            Unit
        }
        2 -> {
            state.value = p as String
            Unit
        }
        3 -> {
            state.value = p as String
            Unit
        }
        4 -> {
            val day = p as CashflowDay
            val current = state.value as CashflowDay?
            // Selecting the already selected day clears the selection
            state.value = if (current == null || current.day != day.day) day else null
            Unit
        }
        5 -> {
            state.value = p as String
            Unit
        }
        6 -> {
            state.value = p as String
            Unit
        }
        7 -> {
            state.value = p as String
            Unit
        }
        8 -> {
            state.value = p as String
            Unit
        }
        9 -> {
            state.value = p as IntSize
            Unit
        }
        10 -> {
            val scope = p as LazyListScope
            val messages = (state.value as ChatUiState).messages
            val size = messages.size
            val contentType = ListContentType(messages, 25)
            val content = ListItemContent(messages, 8)
            scope.items(size, null, contentType, composableLambdaInstance(2039820996, true, content) as @Composable LazyItemScope.(Int) -> Unit)
            // The loading indicator is appended after all messages, so it shows at the list's end
            // only while isLoading is true; messages get no keys.
            if ((state.value as ChatUiState).isLoading) {
                scope.item(content = ChatComposables.loadingIndicator)
            }
            Unit
        }
        11 -> {
            state.value = p as String
            Unit
        }
        12 -> {
            state.value = p as Boolean
            Unit
        }
        13 -> {
            val uri = p as Uri?
            if (uri != null) {
                state.value = uri
            }
            Unit
        }
        14 -> {
            state.value = p as IntSize
            Unit
        }
        15 -> {
            state.value = p as IntSize
            Unit
        }
        16 -> {
            state.value = p as IntSize
            Unit
        }
        17 -> {
            p as Density
            // Packs the rounded (x, y) pair into an offset value
            val x = ((state.value as Pair<*, *>).first as Number).toFloat().roundToInt()
            val y = ((state.value as Pair<*, *>).second as Number).toFloat().roundToInt()
            // x fills the high 32 bits, and y is masked so a negative y cannot sign-extend over x.
            // For example, the pair (3.6, -2.4) rounds to 4 and -2, giving 0x00000004FFFFFFFE. A
            // NaN component makes roundToInt throw.
            IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
        }
        18 -> {
            state.value = p as String
            Unit
        }
        19 -> {
            // Kotlin's uppercase does not depend on the locale, so "abc" is stored as "ABC".
            state.value = (p as String).uppercase()
            Unit
        }
        20 -> {
            state.value = p as String
            Unit
        }
        21 -> {
            state.value = p as String
            Unit
        }
        22 -> {
            state.value = p as Boolean
            Unit
        }
        23 -> {
            state.value = p as String
            Unit
        }
        24 -> {
            p as Density
            // Packs the rounded (x, y) pair into an offset value
            val x = ((state.value as Pair<*, *>).first as Number).toFloat().roundToInt()
            val y = ((state.value as Pair<*, *>).second as Number).toFloat().roundToInt()
            IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
        }
        25 -> {
            state.value = p as FeatureFlagDto
            Unit
        }
        26 -> {
            state.value = p as FeatureFlagDto
            Unit
        }
        27 -> {
            state.value = p as FeatureFlagDto
            Unit
        }
        28 -> {
            state.value = p as String
            Unit
        }
        else -> {
            // Any kind not matched above, negatives included, is treated as a boolean setter.
            state.value = p as Boolean
            Unit
        }
    }
}

/*
 * Supplies the wishlist add/edit form as a lazy-list item that animates in and out.
 * WishlistFormItem wraps a Section, which shows an AnimatedVisibility while the expanded flag is
 * true or an item is being edited. Inside it, WishlistPanelContent builds save and close handlers
 * from the same two state holders. It then renders WishlistItemForm with the edited item, which is
 * null when adding.
 */
package app.wishlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.pritalia.app.data.local.WishlistItemEntity
import app.expense.ActionLambda
import app.expense.ClearItemLambda

private class WishlistPanelContent(
    private val viewModel: WishlistViewModel,
    private val expandedState: MutableState<Boolean>,
    private val itemState: MutableState<WishlistItemEntity?>,
) {
    @Composable
    fun Content(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Remembered per view model, so the save handler survives recompositions while the edited
        // item changes; it is given the state holders themselves, not their current values.
        val saveAction = remember(viewModel) {
            ActionLambda(
                viewModel,
                itemState,
                expandedState,
                3,
            )
        }

        val closeAction = remember {
            ClearItemLambda(
                expandedState,
                itemState,
                7,
            )
        }

        WishlistItemForm(
            item = itemState.value,
            onSave = saveAction,
            onClose = closeAction,
        )
    }
}

private class Section(
    private val viewModel: WishlistViewModel,
    private val expandedState: MutableState<Boolean>,
    private val itemState: MutableState<WishlistItemEntity?>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Either condition keeps the form open, so the form only closes when the flag is false and
        // the item is null.
        AnimatedVisibility(
            visible = expandedState.value || itemState.value != null,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            WishlistPanelContent(
                viewModel = viewModel,
                expandedState = expandedState,
                itemState = itemState,
            ).Content(this)
        }
    }
}

/** The wishlist screen's form item: the add / edit form, shown while adding or while an item is being edited. */
@Composable
internal fun LazyItemScope.WishlistFormItem(
    viewModel: WishlistViewModel,
    expandedState: MutableState<Boolean>,
    itemState: MutableState<WishlistItemEntity?>,
) {
    with(Section(viewModel, expandedState, itemState)) { Content() }
}

package C4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.flow.SectionContentLambda
import app.wishlist.WishlistListContent
import app.wishlist.WishlistViewModel
import com.pritalia.app.data.local.WishlistItemEntity
import composeruntime.i0_2

// The wishlist screen's list and form bodies under the names the shrunk build gives them here.

/** The wishlist screen's list (kind 1). */
fun d_2(editingItem: MutableState<*>, showEditor: MutableState<*>, viewModel: WishlistViewModel, items: State<*>, context: Context,
        navigator: NavController, summary: State<*>, confirmItem: MutableState<*>, amountItem: MutableState<*>,
        dialogMessage: MutableState<*>, kind: Int): WishlistListContent =
    WishlistListContent(editingItem, showEditor, viewModel, items, context, navigator, summary, confirmItem, amountItem, dialogMessage)

/** The wishlist add / edit form's card body (kind 3): SectionContentLambda's wishlist form branch, of the same kind. */
fun g_2(entity: WishlistItemEntity?, name: i0_2, target: i0_2, saved: i0_2, link: i0_2, notes: i0_2, onCancel: Function0<*>,
        onSave: Function5<*, *, *, *, *, *>, kind: Int): SectionContentLambda =
    SectionContentLambda(entity, name, target, saved, link, notes, onCancel, onSave, kind)

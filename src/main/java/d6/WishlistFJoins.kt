package d6

import android.content.Context
import androidx.compose.runtime.internal.ComposableLambda
import app.wishlist.ToastErrorEffect
import app.wishlist.WishlistComposables
import app.wishlist.WishlistViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.wishlist.WishlistItemCard
import com.pritalia.app.data.local.WishlistItemEntity
import app.compiled.composableAs

// The wishlist's lambda classes under the names the shrunk build gives them in this package.

/** The amount dialogs' confirm button, enabled for a positive amount. */

/** A wishlist dialog's title (variant 0: "Add to …") or body (variant 1: the removal warning). */

/** State setters, list builders and offset blocks over one state. */
typealias i = app.wishlist.StateSetterLambda

/** A wishlist item's card body (WishlistItemCard), from the untyped callbacks the compiled card passes. */
@Suppress("UNCHECKED_CAST")
fun h_2(progress: Float, item: WishlistItemEntity, photoPath: String?, onPhotoSelected: Function1<*, *>, percent: Int, goalReached: Boolean,
        remaining: Double, onEdit: Function0<*>, launcher: ManagedActivityResultLauncher<*, *>, onClearPhoto: Function0<*>,
        onLinkClick: Function1<*, *>, onMinus: Function0<*>, onPlus: Function0<*>): WishlistItemCard =
    WishlistItemCard(progress, item, photoPath, onPhotoSelected.composableAs(), percent, goalReached, remaining, onEdit.composableAs(),
        launcher, onClearPhoto.composableAs(), onLinkClick.composableAs(), onMinus.composableAs(), onPlus.composableAs())

/** WishlistItemCard's restart lambda. */

/** The wishlist screen's message effect (the continuation argument of the shrunk build is not used). */
@Suppress("UNCHECKED_CAST")
fun j_2(message: Any, context: Context, viewModel: WishlistViewModel, continuation: Any?): ToastErrorEffect =
    ToastErrorEffect(message as MutableState<String?>, context, viewModel)

/** The wishlist's fixed dialog texts. */
object c_2 {
    /** The removal dialog's title. */
    @JvmField
    val f: ComposableLambda = WishlistComposables.removeItemPromptLambda
}

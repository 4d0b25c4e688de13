/*
 * Holds the wishlist's fixed composable slot content as lambdas on a singleton object. The
 * RowScope lambdas supply the text labels for buttons, and the LazyItemScope lambdas render whole
 * list items. Because each is a val on an object, callers get the same lambda instance on every
 * recomposition.
 */
package app.wishlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBag
import app.ui.screens2.EmptyStateCard

object ButtonContent {

    /**
     * Labels can differ from property names: openButton renders Edit and okButton renders Add, so
     * locate uses by property rather than by label.
     */
    val openButton: @Composable RowScope.() -> Unit = { Text("Edit") }

    val closeButton: @Composable RowScope.() -> Unit = { Text("Remove") }

    val okButton: @Composable RowScope.() -> Unit = { Text("Add") }

    /**
     * cancelButton, dialogCancelButton and removeCancelButton render identical text but are
     * separate values, so each can be relabelled without touching the others.
     */
    val cancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }

    /**
     * Passes the shopping bag icon and two strings positionally to EmptyStateCard, so their order
     * must match its parameters.
     */
    val emptyWishlistItem: @Composable LazyItemScope.() -> Unit = {
        EmptyStateCard(
            Icons.Filled.ShoppingBag,
            "Nothing on your wishlist yet",
            "Tap + to add something you're saving up for.",
        )
    }

    val dialogCancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }

    val saveButton: @Composable RowScope.() -> Unit = { Text("Save") }

    /**
     * A small muted note with 4 dp top padding; its colour and style come from MaterialTheme, so
     * it follows the active theme.
     */
    val photosLocalNoteItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Photos stay on this phone \u2014 they're not uploaded or synced.",
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Shares its Remove text with closeButton but stays independent of it.
     */
    val confirmRemoveButton: @Composable RowScope.() -> Unit = { Text("Remove") }

    val removeCancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }

    val addSavingsButton: @Composable RowScope.() -> Unit = { Text("+ Add savings") }

    val photoButton: @Composable RowScope.() -> Unit = { Text("Photo") }

    val removePhotoButton: @Composable RowScope.() -> Unit = { Text("Remove photo") }
}

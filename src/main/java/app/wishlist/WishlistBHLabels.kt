package app.wishlist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The wishlist form's category field label. */
object WishlistBHLabels {
    @JvmField
    val category: @Composable () -> Unit = { Text("Category") }
}

/*
 * A function object that turns one incoming value into a call on a stored callback, with the
 * integer mode deciding how callback and subject are read. Most modes treat the value as an index
 * into subject and forward the element, sometimes together with the index. Mode 5 starts attaching
 * a photo URI to an item on the view model's scope, and mode 6 opens a URL. All casts are
 * unchecked, so a mode paired with the wrong callback, subject or value type fails with
 * ClassCastException only when invoked.
 */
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
import androidx.navigation.NavController

class ActionDispatcher(
    private val mode: Int,
    private val callback: Any?,
    private val subject: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            // Item lambdas of lazy lists: look the item up by index and pass it on.
            0, 1, 2, 3, 9, 11, 12, 13, 17, 18, 21, 22 -> {
                val index = (value as Number).toInt()
                val item = (subject as List<*>)[index]
                return (callback as (Any?) -> Any?).invoke(item)
            }
            // These modes differ from the first group only in requiring subject to be an ArrayList
            // rather than any List; an index out of range throws IndexOutOfBoundsException.
            14, 15, 26 -> {
                val index = (value as Number).toInt()
                val item = (subject as ArrayList<*>)[index]
                return (callback as (Any?) -> Any?).invoke(item)
            }
            // The callback receives the index first, then the element, so value 2 calls
            // callback(2, subject[2]).
            7, 16, 19, 24, 25 -> {
                val index = (value as Number).toInt()
                val item = (subject as List<*>)[index]
                return (callback as (Any?, Any?) -> Any?).invoke(index, item)
            }
            23 -> {
                val index = (value as Number).toInt()
                val item = (subject as ArrayList<*>)[index]
                return (callback as (Any?, Any?) -> Any?).invoke(index, item)
            }
            5 -> {
                val uri = value as Uri
                val itemId = (subject as WishlistItemEntity).id
                val viewModel = callback as WishlistViewModel
                // launch returns at once, so invoke yields Unit before the photo is attached.
                viewModel.viewModelScope.launch { viewModel.attachPhoto(itemId, uri) }
                return Unit
            }
            6 -> {
                val url = value as String
                val navController = subject as NavController
                WebUrlPolicy.openUrl(callback as Context, navController, url, "")
                return Unit
            }
            else -> {
                val index = (value as Number).toInt()
                val item = (subject as ArrayList<*>)[index]
                return (callback as (Any?) -> Any?).invoke(item)
            }
        }
    }
}

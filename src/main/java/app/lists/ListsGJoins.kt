// Lazy-list pieces ListContentLambda calls under these names.
package app.lists

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.LazyItemContentD
import app.mall.ListContentType

typealias IndexedKey = IndexedKeyLambda

typealias IndexedContentType = ListContentType

/** The mall picker's search field (kind 5): edits the filter text held in [state]. */
class StateContent(private val kind: Int, private val state: MutableState<Any?>) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        OutlinedTextField(
            state.value as String,
            { state.value = it },
            Modifier.fillMaxWidth(),
            label = { Text("Search malls") },
            singleLine = true,
        )
    }
}

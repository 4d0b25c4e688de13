// The "Detected — confirm to add" list's names the held-out mall sections use.
package detected

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Detected items waiting for confirmation and which of them are selected (by position). */
open class DetectedViewModel : ViewModel() {
    val items = MutableStateFlow<List<Any?>>(emptyList())
    private val selectedState = MutableStateFlow<Set<Int>>(emptySet())
    val selected: StateFlow<Set<Int>> = selectedState

    /** Selects every item, or none once all are selected. */
    fun toggleSelectAll() {
        val count = items.value.size
        selectedState.value = if (selectedState.value.size == count) emptySet() else (0 until count).toSet()
    }
}

/** "Select all" while some are unselected, "Clear" once all are. */
@Composable
fun SelectAllToggle(allSelected: Boolean, onToggle: () -> Unit) {
    TextButton(onClick = onToggle) { Text(if (allSelected) "Clear" else "Select all") }
}

/*
 * A no-argument callback whose kind selects the action. Kind 0 launches recurring detection in the
 * view-model scope; any other kind launches duplicate merging of the detected list.
 */
package app.recurring.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RecurringCallback(
    private val kind: Int,
    private val viewModel: RecurringViewModel
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch {
                    detectRecurringJob(viewModel)
                }
            }
            else -> {
                val list = viewModel.detectedList.value
                val size = list.size
                // Merging needs at least two candidates and is skipped while a save is running.
                if (size >= 2) {
                    val isSaving = viewModel._isSaving.value
                    if (!isSaving) {
                        // Only the first 40 candidates are sent for cleanup
                        val batch = list.take(40)
                        viewModel.viewModelScope.launch {
                            // The full list is also passed so the job can tell, by reference,
                            // whether it was replaced in the meantime.
                            mergeDuplicatesJob(viewModel, batch, list)
                        }
                    }
                }
            }
        }
    }
}

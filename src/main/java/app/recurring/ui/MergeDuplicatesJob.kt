/*
 * Sends a batch of candidates to the repository's dedupe call. If the visible list is still the
 * same instance that was captured, it swaps the batch for the cleaned result; otherwise it reports
 * why nothing changed. The saving flag is cleared before the result is examined, whatever the
 * outcome.
 */
package app.recurring.ui

import com.pritalia.app.data.remote.RecurringCandidate

internal suspend fun mergeDuplicatesJob(viewModel: RecurringViewModel, list: List<*>, list2: List<*>) {
    @Suppress("UNCHECKED_CAST")
    val batch = list as List<RecurringCandidate>
    @Suppress("UNCHECKED_CAST")
    val candidates = list2 as List<RecurringCandidate>

    viewModel._isSaving.value = true

    val result = runCatching {
        viewModel.repository.dedupeCandidates(batch)
    }
    viewModel._isSaving.value = false

    if (result.isSuccess) {
        val cleaned = result.getOrNull()
        // A successful call that returns null means cleanup is unavailable on this plan.
        if (cleaned == null) {
            viewModel._userMessage.value = "AI cleanup is a PRO feature"
        } else if (viewModel.detectedList.value !== candidates) {
            viewModel._userMessage.value = "Candidates changed — try again"
        } else {
            // Replace the batch that was sent with its cleaned version
            val mergedCount = batch.size - cleaned.size
            // This assumes the batch is a prefix of candidates; for example, 50 candidates with a
            // 40-item batch cleaned to 36 gives 10 + 36 = 46, reporting 4 merged.
            viewModel._detectedList.value = candidates.drop(batch.size) + cleaned
            viewModel._userMessage.value = if (mergedCount > 0) {
                "Merged $mergedCount duplicate${if (mergedCount == 1) "" else "s"}"
            } else {
                "No duplicates found"
            }
        }
    } else {
        viewModel._userMessage.value = "Couldn't reach the AI cleaner — try again"
    }
}

/*
 * Transforms an item with c(), passes the result to the collector, then returns it.
 */
package sync

import j2.b_2

class BatchSyncSuspendLambda(
    private val collector: suspend (b_2) -> Unit,
) {

    suspend operator fun invoke(item: b_2): b_2 {
        val updated = item.c()
        collector(updated)
        return updated
    }
}

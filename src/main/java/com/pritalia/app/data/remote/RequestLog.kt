package com.pritalia.app.data.remote

import kotlin.collections.ArrayDeque

/**
 * Bounded in-memory ring buffer of recent request finishes, fed by [RequestIdInterceptor].
 * Only the last 25 entries are kept.
 */
class RequestLog {
    data class Entry(
        val requestId: String,
        val method: String,
        val path: String,
        val status: Int,
        val durationMs: Long,
        val atEpochMs: Long,
    )

    private val ring: ArrayDeque<Entry> = ArrayDeque()
    private val maxEntries = 25

    @Synchronized
    fun record(entry: Entry) {
        ring.addLast(entry)
        // Drops from the front so the oldest go first. A 26th record evicts the first one.
        while (ring.size > maxEntries) ring.removeFirst()
    }

    /** Oldest-first snapshot of the recent-call ring buffer. */
    @Synchronized
    fun recent(): List<Entry> = ring.toList()

    /** Short tabular summary of the last 15 entries, one line each. */
    @Synchronized
    fun recentSummary(): String {
        // Reads from a copy. With fewer than 15 entries all are shown, and an empty log gives an
        // empty string.
        val snapshot = ring.toList().takeLast(15)
        return snapshot.joinToString("\n") {
            "${it.requestId}  ${it.method} ${it.path} -> ${it.status} (${it.durationMs}ms)"
        }
    }

    companion object {
        /** One line of [recentSummary]. */
        fun formatEntry(entry: Entry): String =
            "${entry.requestId}  ${entry.method} ${entry.path} -> ${entry.status} (${entry.durationMs}ms)"
    }
}

/*
 * Wraps an l_2 source so that closing the body also closes it.
 */
package app.network

import G6.l_2

data class SourceResponseBody(val source: l_2) : AutoCloseable {
    override fun close() {
        source.close()
    }
}

/*
 * Closing detaches the cursor from its buffer; closing one that has no buffer attached throws
 * IllegalStateException.
 */
package io.buffer;

import java.io.Closeable;

public final class BufferCursor implements Closeable {
    public Buffer buffer;

    public final void close() {
        if (this.buffer != null) {
            this.buffer = null;
            return;
        }
        throw new IllegalStateException("not attached to a buffer".toString());
    }
}

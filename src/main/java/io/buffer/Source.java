/*
 * Byte origin whose read takes a Buffer and a byte count; it also exposes a Timeout.
 */
package io.buffer;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(Buffer buffer, long byteCount);

    Timeout timeout();
}

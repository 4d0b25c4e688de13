/*
 * Shares one RandomAccessFile among the sources made from it. A lock guards the closed flag and
 * the count of sources handed out, while actual file calls run under the object's own monitor
 * instead. close marks the handle closed at once but closes the file only when no counted sources
 * remain.
 */
package io.buffer;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class FileHandle implements Closeable {
    public boolean closed;
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int openCount;

    public FileHandle(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    public final long length() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The double negation means: throw when the handle is already closed.
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            // The lock is released before this call, so file access here never happens while
            // holding it.
            length = this.file.length();
        }
        return length;
    }

    public final FileSource newSource(long position) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            // Counts each source made here; while the count is above zero, close leaves the file
            // open.
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileSource(this, position);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    return;
                }
                // Set before the count check, so no new source can be made even when the file
                // stays open.
                this.closed = true;
                // The file stays open while sources still use it.
                if (this.openCount != 0) {
                    return;
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                reentrantLock.unlock();
            }
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from closing the file, propagates
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

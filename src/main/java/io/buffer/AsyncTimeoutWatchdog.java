/*
 * Background thread that repeatedly waits, under AsyncTimeout.lock, for CacheKey.awaitTimeout to
 * return a timeout, then calls its timedOut hook after releasing the lock. It exits when handed
 * AsyncTimeout.head, clearing head first, and it ignores interrupts by looping again.
 */
package io.buffer;

import app.ui.CacheKey;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class AsyncTimeoutWatchdog extends Thread {
    public AsyncTimeoutWatchdog(String str) {
        super(str);
    }

    @Override // java.lang.Thread
    public final void run() {
        AsyncTimeout timeout;
        while (true) {
            try {
                ReentrantLock reentrantLock = AsyncTimeout.lock;
                reentrantLock.lock();
                try {
                    timeout = CacheKey.awaitTimeout();
                    // Getting the head back means the watchdog should stop.
                    if (timeout == AsyncTimeout.head) {
                        AsyncTimeout.head = null;
                        return;
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    reentrantLock.unlock();
                }
                // Null means nothing is due yet; timedOut runs outside the lock so its work does
                // not hold up other threads using that lock.
                if (timeout != null) {
                    timeout.timedOut();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}

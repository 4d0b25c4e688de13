/*
 * Timeout tied to a socket: when it fires, the socket is closed, and its timeout exceptions are
 * SocketTimeoutExceptions carrying the given cause.
 */
package io.buffer;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without one.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        try {
            this.socket.close();
        } catch (Exception exc) {
            TimeoutLogs.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) exc);
        } catch (AssertionError e) {
            // Only assertion errors that SocketErrors.isSocketAssertion accepts are logged and
            // swallowed; others are rethrown.
            if (!SocketErrors.isSocketAssertion(e)) {
                throw e;
            }
            TimeoutLogs.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e);
        }
    }
}

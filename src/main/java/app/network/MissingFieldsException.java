/*
 * Unchecked exception for a message lacking required fields; the no-argument form uses a fixed
 * text saying which fields are missing is unknown.
 */
package app.network;

public class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public MissingFieldsException(String message) {
        super(message);
    }

    public MissingFieldsException(Throwable cause) {
        super(cause);
    }

    public MissingFieldsException(String message, Throwable cause) {
        super(message, cause);
    }
}

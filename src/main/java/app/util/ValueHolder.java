/*
 * Mutable box for one Object reference that callers read and replace through the public field.
 */
package app.util;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}

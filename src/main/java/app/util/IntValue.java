/*
 * Immutable int wrapper compared by value: equals is true for the same reference or for another
 * IntValue with the same int. hashCode is the value times 31, so 3 hashes to 93 and equal objects
 * hash alike.
 */
package app.util;

public final class IntValue {
    public static final IntValue ZERO = new IntValue(0);
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntValue) {
                IntValue that = (IntValue) other;
                int thatValue = that.value;
                if (this.value == thatValue) {
                    that.getClass();
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}

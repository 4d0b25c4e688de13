package app.insights;

import java.util.ArrayList;

/**
 * txns and frequency must be non-null for hashCode. frequency is compared with == because each
 * enum constant is a single instance.
 */
public final class Series {
    public final ArrayList txns;
    public final Frequency frequency;

    public Series(ArrayList txns, Frequency frequency) {
        this.txns = txns;
        this.frequency = frequency;
    }

    public String toString() {
        return "Series(txns=" + this.txns + ", frequency=" + this.frequency + ')';
    }

    public int hashCode() {
        int result = this.txns.hashCode() * 31 + this.frequency.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Series) {
                if (!this.txns.equals(((Series) other).txns)) {
                    return false;
                } else {
                    return this.frequency == ((Series) other).frequency;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

/*
 * Pairs a list of SMS transaction entities with a Frequency. Equality and hashing combine the
 * list's contents with the enum constant.
 */
package app.insights;

import com.pritalia.app.data.local.SmsTransactionEntity;
import java.util.List;

public final class Series {
    public final List<SmsTransactionEntity> txns;
    public final Frequency frequency;

    public Series(List<SmsTransactionEntity> txns, Frequency frequency) {
        this.txns = txns;
        this.frequency = frequency;
    }

    public String toString() {
        return "Series(txns=" + this.txns + ", frequency=" + this.frequency + ')';
    }

    public int hashCode() {
        // The result is txns.hashCode() * 31 + frequency.hashCode(). Both fields must be non-null,
        // since both are dereferenced.
        int result = this.txns.hashCode() * 31 + this.frequency.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Series) {
                if (!this.txns.equals(((Series) other).txns)) {
                    return false;
                } else {
                    // Enum constants are singletons, so == is enough here.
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

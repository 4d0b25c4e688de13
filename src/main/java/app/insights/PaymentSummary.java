/*
 * Immutable totals for a span of loan payments: the number of months, the principal and interest
 * paid, a total paid and the balance left outstanding. toString, equals and hashCode cover all
 * five fields.
 */
package app.insights;

public final class PaymentSummary {
    public final int monthsCovered;
    public final double principalPaid;
    public final double interestPaid;
    public final double totalPaid;
    public final double outstanding;

    /**
     * Values are stored exactly as passed. totalPaid is its own argument and is not derived here
     * from principalPaid plus interestPaid.
     */
    public PaymentSummary(
        int monthsCovered,
        double principalPaid,
        double interestPaid,
        double totalPaid,
        double outstanding
    ) {
        this.monthsCovered = monthsCovered;
        this.principalPaid = principalPaid;
        this.interestPaid = interestPaid;
        this.totalPaid = totalPaid;
        this.outstanding = outstanding;
    }

    public String toString() {
        return "PaymentSummary(monthsCovered=" + this.monthsCovered
                + ", principalPaid=" + this.principalPaid
                + ", interestPaid=" + this.interestPaid
                + ", totalPaid=" + this.totalPaid
                + ", outstanding=" + this.outstanding
                + ')';
    }

    public int hashCode() {
        int result = Integer.hashCode(this.monthsCovered);
        // Two folding steps in one line: for monthsCovered 12 the running value is (12 * 31 +
        // hash(principalPaid)) * 31 + hash(interestPaid). This is the same as applying the 31
        // multiplier twice in sequence.
        result = (result * 31 + Double.hashCode(this.principalPaid)) * 31 + Double.hashCode(this.interestPaid);
        result = result * 31 + Double.hashCode(this.totalPaid);
        result = result * 31 + Double.hashCode(this.outstanding);
        return result;
    }

    /**
     * Compares monthsCovered with == and each double with Double.compare, and returns false at the
     * first differing field.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentSummary) {
                if (this.monthsCovered != ((PaymentSummary) other).monthsCovered) {
                    return false;
                } else if (Double.compare(this.principalPaid, ((PaymentSummary) other).principalPaid) != 0) {
                    return false;
                } else if (Double.compare(this.interestPaid, ((PaymentSummary) other).interestPaid) != 0) {
                    return false;
                } else if (Double.compare(this.totalPaid, ((PaymentSummary) other).totalPaid) != 0) {
                    return false;
                } else {
                    return Double.compare(this.outstanding, ((PaymentSummary) other).outstanding) == 0;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

/*
 * Immutable result of a prepayment scenario: months until the loan closes, total interest over
 * that path, months and interest saved, and the new close time as a long. Equality and hashing
 * cover all five fields.
 */
package app.insights;

public final class PrepaymentPlan {
    public final int monthsToClose;
    public final double totalInterest;
    public final int monthsSaved;
    public final double interestSaved;
    public final long newCloseDateMillis;

    /**
     * Nothing is computed or checked here. monthsSaved and interestSaved are stored exactly as the
     * caller derived them, so they may be zero or negative if passed so.
     */
    public PrepaymentPlan(
        int monthsToClose,
        double totalInterest,
        int monthsSaved,
        double interestSaved,
        long newCloseDateMillis
    ) {
        this.monthsToClose = monthsToClose;
        this.totalInterest = totalInterest;
        this.monthsSaved = monthsSaved;
        this.interestSaved = interestSaved;
        this.newCloseDateMillis = newCloseDateMillis;
    }

    public String toString() {
        return "PrepaymentPlan(monthsToClose=" + this.monthsToClose
                + ", totalInterest=" + this.totalInterest
                + ", monthsSaved=" + this.monthsSaved
                + ", interestSaved=" + this.interestSaved
                + ", newCloseDateMillis=" + this.newCloseDateMillis
                + ')';
    }

    public int hashCode() {
        int result = Integer.hashCode(this.monthsToClose);
        // Expands to two 31-multiplier steps. With monthsToClose 24 and monthsSaved 6 it is (24 *
        // 31 + hash(totalInterest)) * 31 + 6, since Integer.hashCode of an int is the int itself.
        result = (result * 31 + Double.hashCode(this.totalInterest)) * 31 + Integer.hashCode(this.monthsSaved);
        result = result * 31 + Double.hashCode(this.interestSaved);
        result = result * 31 + Long.hashCode(this.newCloseDateMillis);
        return result;
    }

    /**
     * The int and long fields compare with ==, the doubles with Double.compare, checked in field
     * order.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrepaymentPlan) {
                if (this.monthsToClose != ((PrepaymentPlan) other).monthsToClose) {
                    return false;
                } else if (Double.compare(this.totalInterest, ((PrepaymentPlan) other).totalInterest) != 0) {
                    return false;
                } else if (this.monthsSaved != ((PrepaymentPlan) other).monthsSaved) {
                    return false;
                } else if (Double.compare(this.interestSaved, ((PrepaymentPlan) other).interestSaved) != 0) {
                    return false;
                } else {
                    return this.newCloseDateMillis == ((PrepaymentPlan) other).newCloseDateMillis;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

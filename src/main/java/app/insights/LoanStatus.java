/*
 * Immutable snapshot of a loan's progress: months elapsed and remaining, principal outstanding and
 * repaid, interest paid so far and payable in total, a projected close time as a long, and a
 * closed flag. It has no behaviour beyond field-wise toString, equals and hashCode, so whole
 * instances can be compared or used as map keys.
 */
package app.insights;

public final class LoanStatus {
    public final int monthsElapsed;
    public final int monthsRemaining;
    public final double outstandingPrincipal;
    public final double principalPaidSoFar;
    public final double interestPaidSoFar;
    public final double totalInterestPayable;
    public final long projectedCloseDateMillis;
    public final boolean isClosed;

    /**
     * Stores each argument as given with no checks. Keeping the figures consistent with one
     * another, such as elapsed plus remaining months, falls to the caller.
     */
    public LoanStatus(
        int monthsElapsed,
        int monthsRemaining,
        double outstandingPrincipal,
        double principalPaidSoFar,
        double interestPaidSoFar,
        double totalInterestPayable,
        long projectedCloseDateMillis,
        boolean isClosed
    ) {
        this.monthsElapsed = monthsElapsed;
        this.monthsRemaining = monthsRemaining;
        this.outstandingPrincipal = outstandingPrincipal;
        this.principalPaidSoFar = principalPaidSoFar;
        this.interestPaidSoFar = interestPaidSoFar;
        this.totalInterestPayable = totalInterestPayable;
        this.projectedCloseDateMillis = projectedCloseDateMillis;
        this.isClosed = isClosed;
    }

    public String toString() {
        return "LoanStatus(monthsElapsed=" + this.monthsElapsed
                + ", monthsRemaining=" + this.monthsRemaining
                + ", outstandingPrincipal=" + this.outstandingPrincipal
                + ", principalPaidSoFar=" + this.principalPaidSoFar
                + ", interestPaidSoFar=" + this.interestPaidSoFar
                + ", totalInterestPayable=" + this.totalInterestPayable
                + ", projectedCloseDateMillis=" + this.projectedCloseDateMillis
                + ", isClosed=" + this.isClosed
                + ')';
    }

    /**
     * Folds the fields in declaration order as result = result * 31 + fieldHash. The doubles use
     * Double.hashCode and the long uses Long.hashCode, both consistent with the comparisons in
     * equals.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.monthsElapsed);
        // The nested form is the same as two sequential steps. With monthsElapsed 2 and
        // monthsRemaining 10 it gives (2 * 31 + 10) * 31 + hash(outstandingPrincipal), that is 72
        // * 31 plus that hash.
        result = (result * 31 + Integer.hashCode(this.monthsRemaining)) * 31
                + Double.hashCode(this.outstandingPrincipal);
        result = result * 31 + Double.hashCode(this.principalPaidSoFar);
        result = result * 31 + Double.hashCode(this.interestPaidSoFar);
        result = result * 31 + Double.hashCode(this.totalInterestPayable);
        result = result * 31 + Long.hashCode(this.projectedCloseDateMillis);
        result = result * 31 + Boolean.hashCode(this.isClosed);
        return result;
    }

    /**
     * Checks the cheap int fields first and stops at the first mismatch. The doubles go through
     * Double.compare, so NaN matches NaN while 0.0 and -0.0 differ, in line with Double.hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoanStatus) {
                if (this.monthsElapsed != ((LoanStatus) other).monthsElapsed) {
                    return false;
                } else if (this.monthsRemaining != ((LoanStatus) other).monthsRemaining) {
                    return false;
                } else if (Double.compare(this.outstandingPrincipal, ((LoanStatus) other).outstandingPrincipal) != 0) {
                    return false;
                } else if (Double.compare(this.principalPaidSoFar, ((LoanStatus) other).principalPaidSoFar) != 0) {
                    return false;
                } else if (Double.compare(this.interestPaidSoFar, ((LoanStatus) other).interestPaidSoFar) != 0) {
                    return false;
                } else if (Double.compare(this.totalInterestPayable, ((LoanStatus) other).totalInterestPayable) != 0) {
                    return false;
                } else if (this.projectedCloseDateMillis != ((LoanStatus) other).projectedCloseDateMillis) {
                    return false;
                } else {
                    return this.isClosed == ((LoanStatus) other).isClosed;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

/*
 * Immutable row for one month of a repayment schedule: a month index, the opening balance, the
 * interest and principal parts, the payment and the closing balance. Equality and hashing span all
 * six fields.
 */
package app.insights;

public final class ScheduleEntry {
    public final int monthIndex;
    public final double openingBalance;
    public final double interestComponent;
    public final double principalComponent;
    public final double paymentAmount;
    public final double closingBalance;

    /**
     * All six figures are stored as given, and nothing here ties them together, for instance
     * opening 10000 with principal 1000 and closing 9000. Any such relation between interest,
     * principal, payment and balances is the caller's to keep.
     */
    public ScheduleEntry(
        int monthIndex,
        double openingBalance,
        double interestComponent,
        double principalComponent,
        double paymentAmount,
        double closingBalance
    ) {
        this.monthIndex = monthIndex;
        this.openingBalance = openingBalance;
        this.interestComponent = interestComponent;
        this.principalComponent = principalComponent;
        this.paymentAmount = paymentAmount;
        this.closingBalance = closingBalance;
    }

    public String toString() {
        return "ScheduleEntry(monthIndex=" + this.monthIndex
                + ", openingBalance=" + this.openingBalance
                + ", interestComponent=" + this.interestComponent
                + ", principalComponent=" + this.principalComponent
                + ", paymentAmount=" + this.paymentAmount
                + ", closingBalance=" + this.closingBalance
                + ')';
    }

    /**
     * Uses the same 31-multiplier fold as sequential steps. For monthIndex 1, the first step gives
     * 1 * 31 + hash(openingBalance).
     */
    public int hashCode() {
        int result = Integer.hashCode(this.monthIndex);
        result = (result * 31 + Double.hashCode(this.openingBalance)) * 31
                + Double.hashCode(this.interestComponent);
        result = result * 31 + Double.hashCode(this.principalComponent);
        result = result * 31 + Double.hashCode(this.paymentAmount);
        result = result * 31 + Double.hashCode(this.closingBalance);
        return result;
    }

    /**
     * monthIndex is compared first with ==, then the five doubles via Double.compare in field
     * order, stopping at the first difference.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScheduleEntry) {
                if (this.monthIndex != ((ScheduleEntry) other).monthIndex) {
                    return false;
                } else if (Double.compare(this.openingBalance, ((ScheduleEntry) other).openingBalance) != 0) {
                    return false;
                } else if (Double.compare(this.interestComponent, ((ScheduleEntry) other).interestComponent) != 0) {
                    return false;
                } else if (Double.compare(this.principalComponent, ((ScheduleEntry) other).principalComponent) != 0) {
                    return false;
                } else if (Double.compare(this.paymentAmount, ((ScheduleEntry) other).paymentAmount) != 0) {
                    return false;
                } else {
                    return Double.compare(this.closingBalance, ((ScheduleEntry) other).closingBalance) == 0;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

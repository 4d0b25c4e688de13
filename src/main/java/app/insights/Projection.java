/*
 * Record of a savings projection: the starting amount, monthly contribution and annual return
 * percentage, plus two raw ArrayLists for horizon results and a month-by-month series. The lists
 * are held by reference, so equality and hashing follow their current contents.
 */
package app.insights;

import java.util.ArrayList;

public final class Projection {
    public final double startInr;
    public final double monthlyContributionInr;
    public final double annualReturnPct;
    public final ArrayList horizons;
    public final ArrayList monthlySeries;

    /**
     * Keeps the caller's list objects rather than copies. Later changes to either list through
     * another reference show up in this Projection's toString, hashCode and equals.
     */
    public Projection(
        double startInr,
        double monthlyContributionInr,
        double annualReturnPct,
        ArrayList horizons,
        ArrayList monthlySeries
    ) {
        this.startInr = startInr;
        this.monthlyContributionInr = monthlyContributionInr;
        this.annualReturnPct = annualReturnPct;
        this.horizons = horizons;
        this.monthlySeries = monthlySeries;
    }

    public String toString() {
        return "Projection(startInr=" + this.startInr
                + ", monthlyContributionInr=" + this.monthlyContributionInr
                + ", annualReturnPct=" + this.annualReturnPct
                + ", horizons=" + this.horizons
                + ", monthlySeries=" + this.monthlySeries
                + ')';
    }

    public int hashCode() {
        int result = Double.hashCode(this.startInr);
        result = (result * 31 + Double.hashCode(this.monthlyContributionInr)) * 31
                + Double.hashCode(this.annualReturnPct);
        // ArrayList.hashCode depends on element order and on each element's hashCode, so the same
        // horizons in another order hash differently.
        result = result * 31 + this.horizons.hashCode();
        result = result * 31 + this.monthlySeries.hashCode();
        return result;
    }

    /**
     * The scalars use Double.compare. The lists use ArrayList.equals, which needs the same size
     * and pairwise-equal elements in the same order. Both lists must be non-null, since they are
     * dereferenced here and in hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Projection) {
                if (Double.compare(this.startInr, ((Projection) other).startInr) != 0) {
                    return false;
                } else if (Double.compare(this.monthlyContributionInr, ((Projection) other).monthlyContributionInr) != 0) {
                    return false;
                } else if (Double.compare(this.annualReturnPct, ((Projection) other).annualReturnPct) != 0) {
                    return false;
                } else if (!this.horizons.equals(((Projection) other).horizons)) {
                    return false;
                } else {
                    return this.monthlySeries.equals(((Projection) other).monthlySeries);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

/*
 * Immutable savings summary: this month's total, a trailing three-month average and a
 * per-instrument breakdown map. toString, equals and hashCode are field-wise.
 */
package app.insights;

import java.util.Map;

public final class SavingsSummary {
    public final double thisMonthTotal;
    public final double trailing3MonthAvg;
    /**
     * Declared as Object, but it is assigned only from the constructor's Map parameter, so it can
     * be cast back to Map. equals and hashCode delegate to that map.
     */
    public final Object byInstrumentName;

    public SavingsSummary(
        double thisMonthTotal,
        double trailing3MonthAvg,
        Map byInstrumentName
    ) {
        this.thisMonthTotal = thisMonthTotal;
        this.trailing3MonthAvg = trailing3MonthAvg;
        this.byInstrumentName = byInstrumentName;
    }

    public String toString() {
        return "SavingsSummary(thisMonthTotal=" + this.thisMonthTotal
                + ", trailing3MonthAvg=" + this.trailing3MonthAvg
                + ", byInstrumentName=" + this.byInstrumentName
                + ')';
    }

    public int hashCode() {
        int result = Double.hashCode(this.thisMonthTotal);
        // An empty map has hashCode 0, so for an empty map the result depends only on the two
        // doubles: (hash(total) * 31 + hash(avg)) * 31.
        result = (result * 31 + Double.hashCode(this.trailing3MonthAvg)) * 31
                + this.byInstrumentName.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SavingsSummary) {
                if (Double.compare(this.thisMonthTotal, ((SavingsSummary) other).thisMonthTotal) != 0) {
                    return false;
                } else if (Double.compare(this.trailing3MonthAvg, ((SavingsSummary) other).trailing3MonthAvg) != 0) {
                    return false;
                } else {
                    return this.byInstrumentName.equals(((SavingsSummary) other).byInstrumentName);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

/*
 * Immutable record of one value at a number of years, with field-wise toString, equals and
 * hashCode.
 */
package app.insights;

public final class Horizon {
    public final int years;
    public final double valueInr;

    /**
     * The argument order is (value, years), the reverse of the field order: new Horizon(1500.0, 3)
     * sets years to 3 and valueInr to 1500.0.
     */
    public Horizon(double valueInr, int years) {
        this.years = years;
        this.valueInr = valueInr;
    }

    public String toString() {
        return "Horizon(years=" + this.years + ", valueInr=" + this.valueInr + ')';
    }

    public int hashCode() {
        int result = Integer.hashCode(this.years);
        result = result * 31 + Double.hashCode(this.valueInr);
        return result;
    }

    /**
     * years is compared first with ==. valueInr uses Double.compare, so two NaN values count as
     * equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Horizon) {
                if (this.years != ((Horizon) other).years) {
                    return false;
                } else {
                    return Double.compare(this.valueInr, ((Horizon) other).valueInr) == 0;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

/*
 * Immutable value pairing an estimated reward amount with a flag for a bonus-category match.
 * toString, equals and hashCode cover both fields.
 */
package app.insights;

public final class Estimate {
    public final double estimatedRewardValueInr;
    public final boolean isBonusCategoryMatch;

    public Estimate(double estimatedRewardValueInr, boolean isBonusCategoryMatch) {
        this.estimatedRewardValueInr = estimatedRewardValueInr;
        this.isBonusCategoryMatch = isBonusCategoryMatch;
    }

    public String toString() {
        return "Estimate(estimatedRewardValueInr=" + this.estimatedRewardValueInr
                + ", isBonusCategoryMatch=" + this.isBonusCategoryMatch
                + ')';
    }

    /**
     * Folds the two field hashes as hash(value) * 31 + hash(flag).
     */
    public int hashCode() {
        int result = Double.hashCode(this.estimatedRewardValueInr);
        result = result * 31 + Boolean.hashCode(this.isBonusCategoryMatch);
        return result;
    }

    /**
     * The double is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     * This matches Double.hashCode, so equal objects always get equal hashes.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Estimate) {
                if (Double.compare(this.estimatedRewardValueInr, ((Estimate) other).estimatedRewardValueInr) != 0) {
                    return false;
                } else {
                    return this.isBonusCategoryMatch == ((Estimate) other).isBonusCategoryMatch;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

/*
 * Builds a table, once, that maps BillingCycle ordinals to 1 for MONTHLY and 2 for YEARLY, with 0
 * for every other constant.
 */
package app.loan.ui;

// Maps RepaymentFrequency ordinals to switch case indices.
public abstract class RepaymentFrequencyMapping {
    public static final int[] $SwitchMap$app$loan$ui$RepaymentFrequency;

    static {
        int[] ordinals = new int[BillingCycle.values().length];
        // A NoSuchFieldError leaves that entry at 0 instead of stopping class initialization.
        try {
            ordinals[BillingCycle.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BillingCycle.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$loan$ui$RepaymentFrequency = ordinals;
    }
}

/*
 * No-argument callback that calls shiftMonth on the given TransactionSummaryViewModel with -1 for
 * variant 0 and 1 for any other variant, then returns Unit.
 */
package app.finance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepperAction implements Function0 {
    public final int variant;
    public final TransactionSummaryViewModel stepper;

    public StepperAction(TransactionSummaryViewModel stepper, int i) {
        this.variant = i;
        this.stepper = stepper;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.stepper.shiftMonth(-1);
                return Unit.INSTANCE;
            default:
                this.stepper.shiftMonth(1);
                return Unit.INSTANCE;
        }
    }
}

package app.lending.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;

import app.dashboard2.LendingScreens;
import androidx.compose.runtime.Composer;

// Variant 0 shows the new loan entry for a loan type; any other variant wraps a composable block with a modifier.
public final class StyledContentLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final Function8 content;

    public StyledContentLambda(Object obj, Function8 function8, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.content = function8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // Both branches pass a fixed mask, 1 for variant 0 and 49 otherwise, instead of
                // one taken from the creator.
                int changed = i0.h_2.z(1);
                LendingScreens.NewLoanEntry((LoanType) this.target, this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}

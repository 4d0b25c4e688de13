/*
 * Captures a list of items and a timestamp so that a Function2 can render one of two loan sections
 * with a Composer. caseIndex 0 draws LoansOverviewSection, and any other value draws
 * RunningLoansSection. Both calls send the same fixed 49 through i0.h_2.z rather than a value from
 * the caller.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemAction implements Function2 {
    public final int caseIndex;
    public final ArrayList items;
    public final long timestamp;

    /**
     * The changed argument is not kept.
     */
    public ListItemAction(ArrayList items, long timestamp, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LoanScreensKt.LoansOverviewSection(this.items, this.timestamp, composer, i0.h_2.z(49));
                return Unit.INSTANCE;
            default:
                LoanScreensKt.RunningLoansSection(this.items, this.timestamp, composer, i0.h_2.z(49));
                return Unit.INSTANCE;
        }
    }
}

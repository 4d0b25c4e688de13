/*
 * Supplies the fixed content of the cash-flow screen's labels and icons. There are twelve shared
 * instances, each identified by an index, and one invoke that switches on that index to draw
 * either a filled Material icon with a content description or a plain text string. Indexes 0, 5
 * and 6 draw chevron-left, chevron-right and edit icons. The other nine draw text, and three of
 * those texts are "0". No instance holds mutable state, so the same objects can be shared.
 */
package app.cashflow;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ChevronLeftKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material.icons.filled.EditKt;

import app.compiled.ComposeCalls;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashFlowLabels implements Function2 {

    /**
     * Field names and indexes are separate, and invoke looks only at index. For example,
     * monthlyIncomeLabel shows the income text because its index is 1. Reordering or renaming
     * these fields changes nothing drawn, but changing a number does.
     */
    public static final CashFlowLabels previousMonthLabel = new CashFlowLabels(0);
    public static final CashFlowLabels monthlyIncomeLabel = new CashFlowLabels(1);
    public static final CashFlowLabels zeroIncomeLabel = new CashFlowLabels(2);
    public static final CashFlowLabels incomeDayLabel = new CashFlowLabels(3);
    public static final CashFlowLabels incomeDayExampleLabel = new CashFlowLabels(4);
    public static final CashFlowLabels nextMonthLabel = new CashFlowLabels(5);
    public static final CashFlowLabels editBalanceLabel = new CashFlowLabels(6);
    public static final CashFlowLabels editCashFlowLabel = new CashFlowLabels(7);
    public static final CashFlowLabels cashOnHandLabel = new CashFlowLabels(8);
    public static final CashFlowLabels zeroCashLabel = new CashFlowLabels(9);
    public static final CashFlowLabels bankBalanceLabel = new CashFlowLabels(10);
    public static final CashFlowLabels zeroBankLabel = new CashFlowLabels(11);
    /**
     * Selects the switch branch. Values 0 to 10 each have their own case; 11 and every other
     * value, negative or above 11, reach the default branch.
     */
    public final int index;

    /**
     * Public, so further instances can be made beyond the twelve shared ones. Any index outside 0
     * to 10 behaves like zeroBankLabel.
     */
    public CashFlowLabels(int index) {
        this.index = index;
    }

    /**
     * Draws the content for this index and always returns Unit.INSTANCE. Every branch first checks
     * whether the composer may skip the call.
     */
    @Override
    public final Object invoke(Object composerAny, Object changedFlags) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composerAny;
                    // Low two bits of changedFlags equal to 2, with the composer skipping, mean
                    // the previous output can stand, so skipToGroupEnd is used. Otherwise the icon
                    // or text is emitted again. The same check opens each branch.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The second argument is the content description that accessibility
                        // services read. The image is the filled chevron-left from Icons.Filled.
                        ComposeCalls.Icon(ChevronLeftKt.getChevronLeft(Icons.Filled.INSTANCE), "Previous month", null, 0L, composer, 0x30, 0xC);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Text branches differ only in the string. Every other argument, including
                        // the trailing numbers, is identical across all nine text branches, so a
                        // new text label can copy one branch and change the literal.
                        ComposeCalls.Text(
                            "Monthly income (\u20b9)",  // "Monthly income (₹)"
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Indexes 2, 9 and 11 draw the same "0" but are separate instances, each
                        // wrapped by its own field in CashFlowComposables.
                        ComposeCalls.Text(
                            "0",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The range 1-31 exists only in this text; nothing in this class checks an
                        // entered day.
                        ComposeCalls.Text(
                            "Income day of month (1-31)",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeCalls.Text(
                            "e.g. 1",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Mirrors case 0 with the chevron-right image. All three icon branches
                        // pass the same null, 0L and trailing arguments; only the image and
                        // description differ.
                        ComposeCalls.Icon(ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE), "Next month", null, 0L, composer, 0x30, 0xC);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws only an icon with this description; no visible text is emitted by
                        // this branch.
                        ComposeCalls.Icon(EditKt.getEdit(Icons.Filled.INSTANCE), "Edit starting balance, income, income day", null, 0L, composer, 0x30, 0xC);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Index 7 is the one text branch that is neither a field caption, an
                        // example nor a "0".
                        ComposeCalls.Text(
                            "Edit your cash flow inputs",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeCalls.Text(
                            "Cash on hand (\u20b9)",  // "Cash on hand (₹)"
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeCalls.Text(
                            "0",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeCalls.Text(
                            "Bank balance (\u20b9)",  // "Bank balance (₹)"
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE);
                    }
                    return Unit.INSTANCE;
                }
            // Also the catch-all: the switch has no explicit case 11, so any index not matched
            // above, such as 12 or -1, draws "0" here.
            default: // case 11
                {
                    Composer composer = (Composer) composerAny;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeCalls.Text(
                            "0",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 0x3FFFE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.wallet;

import app.cashflow.CashflowCalendarKt;

import composeruntime.i0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

/**
 * Reads the four text states and hands the values to block. The variant decides how the text is
 * converted.
 */
public final class ParseAndSubmitAction implements Function0 {
    public final i0_2 expense;
    public final i0_2 feeWaiverSpend;
    public final i0_2 merchantCategory;
    public final i0_2 nextDueDay;
    public final Function4 block;
    public final int variant;

    public ParseAndSubmitAction(Function4 function4, i0_2 expense, i0_2 merchantCategory, i0_2 feeWaiverSpend, i0_2 nextDueDay, int variant) {
        this.variant = variant;
        this.block = function4;
        this.expense = expense;
        this.merchantCategory = merchantCategory;
        this.feeWaiverSpend = feeWaiverSpend;
        this.nextDueDay = nextDueDay;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                List list = WalletScreensKt.frequencyOptions;
                // Variant 0 passes the first three texts through B6.g_2.J and the last text
                // unchanged.
                this.block.invoke(B6.g_2.J((String) this.expense.getValue()), B6.g_2.J((String) this.merchantCategory.getValue()), B6.g_2.J((String) this.feeWaiverSpend.getValue()), (String) this.nextDueDay.getValue());
                return Unit.INSTANCE;
            default:
                int stableFlags = CashflowCalendarKt.stableFlags;
                Double dParseDouble = B6.g_2.I((String) this.expense.getValue());
                // A null from B6.g_2.I becomes 0.0, so block never receives a null amount in this
                // branch.
                Double dValueOf = Double.valueOf(dParseDouble != null ? dParseDouble.doubleValue() : 0.0d);
                Double dParseDouble2 = B6.g_2.I((String) this.merchantCategory.getValue());
                Double dValueOf2 = Double.valueOf(dParseDouble2 != null ? dParseDouble2.doubleValue() : 0.0d);
                Double dParseDouble3 = B6.g_2.I((String) this.feeWaiverSpend.getValue());
                Double dValueOf3 = Double.valueOf(dParseDouble3 != null ? dParseDouble3.doubleValue() : 0.0d);
                Integer numNormalize = B6.g_2.J((String) this.nextDueDay.getValue());
                // The day is clamped to 1..31, so 45 becomes 31 and 0 becomes 1. It stays null
                // when B6.g_2.J gives null.
                this.block.invoke(dValueOf, dValueOf2, dValueOf3, numNormalize != null ? Integer.valueOf(RangesKt.coerceIn(numNormalize.intValue(), 1, 31)) : null);
                return Unit.INSTANCE;
        }
    }
}

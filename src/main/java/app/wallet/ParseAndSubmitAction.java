/*
 * Submit action that reads four text states and passes them, parsed, to one four-argument callback
 * in a fixed order: expense, merchant category, fee-waiver spend, next due day. The variant picks
 * the parsing rules. Every state must hold a String, or the cast fails.
 */
package app.wallet;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ParseAndSubmitAction implements Function0 {
    public final MutableState expense;
    public final MutableState feeWaiverSpend;
    public final MutableState merchantCategory;
    public final MutableState nextDueDay;
    public final Function4 block;
    public final int variant;

    public ParseAndSubmitAction(Function4 function4, MutableState expense, MutableState merchantCategory, MutableState feeWaiverSpend, MutableState nextDueDay, int variant) {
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
                // Variant 0 turns the first three values into Int or null; blank, non-numeric or
                // out-of-range text gives null, and "12.5" also gives null. The due-day text is
                // passed on as it is.
                this.block.invoke(StringsKt.toIntOrNull((String) this.expense.getValue()), StringsKt.toIntOrNull((String) this.merchantCategory.getValue()), StringsKt.toIntOrNull((String) this.feeWaiverSpend.getValue()), (String) this.nextDueDay.getValue());
                return Unit.INSTANCE;
            default:
                Double dParseDouble = StringsKt.toDoubleOrNull((String) this.expense.getValue());
                // Variant 1 parses doubles and treats an unparseable entry as 0.0, so "abc" and ""
                // both submit 0.0.
                Double dValueOf = Double.valueOf(dParseDouble != null ? dParseDouble.doubleValue() : 0.0d);
                Double dParseDouble2 = StringsKt.toDoubleOrNull((String) this.merchantCategory.getValue());
                Double dValueOf2 = Double.valueOf(dParseDouble2 != null ? dParseDouble2.doubleValue() : 0.0d);
                Double dParseDouble3 = StringsKt.toDoubleOrNull((String) this.feeWaiverSpend.getValue());
                Double dValueOf3 = Double.valueOf(dParseDouble3 != null ? dParseDouble3.doubleValue() : 0.0d);
                Integer numNormalize = StringsKt.toIntOrNull((String) this.nextDueDay.getValue());
                // The day is clamped to 1..31 only when it parses: "45" becomes 31, "0" becomes 1,
                // and "x" stays null.
                this.block.invoke(dValueOf, dValueOf2, dValueOf3, numNormalize != null ? Integer.valueOf(RangesKt.coerceIn(numNormalize.intValue(), 1, 31)) : null);
                return Unit.INSTANCE;
        }
    }
}

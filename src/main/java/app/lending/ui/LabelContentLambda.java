/*
 * Shows an enum option's label through Y3_2.b inside a Compose slot. The variant fixed at
 * construction decides which enum class the stored option is cast to. Each invoke either skips its
 * group or emits the label with the given Composer.
 */
package app.lending.ui;

import androidx.compose.runtime.Composer;

import app.lambdas.Y3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shows the label of a loan type (variant 0) or of a lent filter (any other variant) as text.
public final class LabelContentLambda implements Function2 {
    public final int variant;
    /**
     * Cast at invoke according to variant: a LoanType for 0, a LentFilter otherwise, so a
     * mismatched pair fails with ClassCastException only when the slot is drawn.
     */
    public final Enum option;

    public LabelContentLambda(Enum e, int i) {
        this.variant = i;
        this.option = e;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // The low two bits of the second argument hold the parent's change state; the
                // value 2 together with getSkipping() means nothing changed, so the group is
                // skipped instead of emitting the text again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Y3_2.b(((LoanType) this.option).getLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Y3_2.b(((LentFilter) this.option).getLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}

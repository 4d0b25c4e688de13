/*
 * Supplies the fixed label and hint texts for the repayment and payment detail fields as
 * composable content slots. Each shared static instance carries an integer kind, and invoke
 * switches on it to emit one Text through ComposeCalls, or to skip when the composer allows it,
 * before returning Unit. It follows the same branch pattern as LendingLabels but renders text
 * only, so it uses no Modifier.
 */
package app.lending.ui;

import app.compiled.ComposeCalls;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label lambdas for the repayment and payment detail fields.
 *
 * Each instance is a `@Composable () -> Unit` compiled to a
 * {@link Function2} that takes the composer and the changed flags;
 * {@link #kind} selects which text is rendered.
 */
public final class PaymentLabels implements Function2 {

    
    /**
     * Branch selector. Kinds 0 through 7 have their own case, and every other value lands in the
     * default branch.
     */
    public final int kind;


    /**
     * Kind 0 renders "UPI ID".
     */
    public static final PaymentLabels upiIdLabel = new PaymentLabels(0);

    /**
     * Kind 1 renders the UPI address hint "name@bank".
     */
    public static final PaymentLabels upiAddressHint = new PaymentLabels(1);

    /**
     * Kind 2 renders the title "Log a repayment".
     */
    public static final PaymentLabels logRepaymentTitle = new PaymentLabels(2);

    /**
     * Kind 3 renders "Amount" with the rupee sign, and kind 5 renders the identical text.
     */
    public static final PaymentLabels amountFieldLabel = new PaymentLabels(3);

    /**
     * Kind 4 renders the text "0".
     */
    public static final PaymentLabels zeroValue = new PaymentLabels(4);

    /**
     * Kind 5 renders the same amount label as kind 3.
     */
    public static final PaymentLabels paymentAmountLabel = new PaymentLabels(5);

    /**
     * Kind 6 renders "Reason (optional)", matching LendingLabels kind 10.
     */
    public static final PaymentLabels reasonOptionalLabel = new PaymentLabels(6);

    /**
     * Kind 7 renders the longer "UPI ID (optional, for settlement reminders)".
     */
    public static final PaymentLabels upiIdOptionalLabel = new PaymentLabels(7);

    /**
     * Kind 8 has no case of its own and is rendered by the default branch as "Male". LendingLabels
     * kind 2 gives the matching "Female".
     */
    public static final PaymentLabels maleLabel = new PaymentLabels(8);


    /**
     * No range check is made. Any value other than 0 to 7, such as 9 or -1, renders "Male".
     */
    public PaymentLabels(int kind) {
        this.kind = kind;
    }

    /**
     * Expects the Composer as p0 and the boxed changed flags as p1. A wrong type in p0 throws
     * ClassCastException, and a null p1 throws NullPointerException at intValue.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                // When the low two bits equal 2 and the composer is skipping, nothing forces a new
                // emission, so skipToGroupEnd keeps the earlier output. Every branch below repeats
                // this test.
                if ((($changed & 3) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("UPI ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer0 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer0.getSkipping())) {
                    composer0.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("name@bank", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer1 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer1.getSkipping())) {
                    composer1.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Log a repayment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer2 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Amount (\u20B9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer3 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer4 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Amount (\u20B9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer5 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer5.getSkipping())) {
                    composer5.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Reason (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer6 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer6.getSkipping())) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("UPI ID (optional, for settlement reminders)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            // Takes kind 8 and any unlisted value, so a new kind added without its own case
            // renders "Male".
            default: {
                Composer composer7 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer7.getSkipping())) {
                    composer7.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Male", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Supplies the fixed texts and Material icons for the lending entry screens as composable content
 * slots. Each shared static instance carries one integer kind, and invoke switches on it to emit a
 * single Text or Icon through ComposeCalls with the given Composer. Every branch follows the same
 * order: cast the composer and the changed flags, skip when composition allows it, otherwise emit,
 * then return Unit. Instances hold no mutable state, so the same static object can be passed
 * wherever its content is needed.
 */
package app.lending.ui;

import app.compiled.ComposeCalls;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.ContactPageKt;
import androidx.compose.material.icons.filled.FemaleKt;
import androidx.compose.material.icons.filled.MaleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label, placeholder and icon lambdas for the lending entry screens.
 *
 * Each instance is a `@Composable () -> Unit` compiled to a
 * {@link Function2} that takes the composer and the changed flags;
 * {@link #kind} selects which content is rendered.
 */
public final class LendingLabels implements Function2 {

    
    /**
     * Branch selector read by invoke on every call. Kinds 0 through 28 each have their own case,
     * and every other value, including 29, falls to the default branch. Because it is final, an
     * instance renders the same content for its whole life.
     */
    public final int kind;


    /**
     * Kind 0 draws the filled Add icon with the description "Add lending entry" and no size
     * modifier.
     */
    public static final LendingLabels addLendingEntry = new LendingLabels(0);

    /**
     * Kind 1 draws the filled Male icon at size 18 with no description string.
     */
    public static final LendingLabels lendingIcon = new LendingLabels(1);

    /**
     * Kind 2 renders the text "Female".
     */
    public static final LendingLabels femaleLabel = new LendingLabels(2);

    /**
     * Kind 3 draws the filled Female icon at size 18 with no description, matching kind 1 in size.
     */
    public static final LendingLabels genderIcon = new LendingLabels(3);

    public static final LendingLabels iLentLabel = new LendingLabels(4);

    /**
     * Kind 5 renders the title text "Edit entry".
     */
    public static final LendingLabels editEntryTitle = new LendingLabels(5);

    /**
     * Kind 6 renders "Person's name", and kind 17 renders the identical string.
     */
    public static final LendingLabels personNameLabel = new LendingLabels(6);

    /**
     * Kind 7 renders the example hint "e.g. Rahul".
     */
    public static final LendingLabels nameExampleHint = new LendingLabels(7);

    /**
     * Kind 8 renders "Amount" followed by the rupee sign, the same output as kind 19.
     */
    public static final LendingLabels amountLabel = new LendingLabels(8);

    /**
     * Kind 9 renders the text "0", which kinds 20 and 22 also produce.
     */
    public static final LendingLabels zeroAmountValue = new LendingLabels(9);

    /**
     * Kind 10 renders "Reason (optional)".
     */
    public static final LendingLabels optionalReasonLabel = new LendingLabels(10);

    /**
     * Kind 11 renders the hint "What's it for?".
     */
    public static final LendingLabels purposeHint = new LendingLabels(11);

    public static final LendingLabels iBorrowedLabel = new LendingLabels(12);

    /**
     * Kind 13 draws the Close icon at size 16 described as "Remove this repayment". Kind 14
     * differs from it only in that description.
     */
    public static final LendingLabels removeRepaymentText = new LendingLabels(13);

    /**
     * Kind 14 draws the Close icon at size 16 described as "Remove this installment".
     */
    public static final LendingLabels removeInstallmentText = new LendingLabels(14);

    /**
     * Kind 15 renders "Add installment".
     */
    public static final LendingLabels addInstallmentLabel = new LendingLabels(15);

    /**
     * Kind 16 renders "One installment".
     */
    public static final LendingLabels oneInstallmentLabel = new LendingLabels(16);

    /**
     * Kind 17 renders the text "Person's name", the same output as kind 6.
     */
    public static final LendingLabels personNameField = new LendingLabels(17);

    /**
     * Kind 18 renders "Generate schedule".
     */
    public static final LendingLabels generateScheduleLabel = new LendingLabels(18);

    /**
     * Kind 19 renders the amount label with the rupee sign, identical to kind 8.
     */
    public static final LendingLabels installmentAmountLabel = new LendingLabels(19);

    /**
     * Kind 20 renders "0", the same as kinds 9 and 22.
     */
    public static final LendingLabels zeroInstallmentAmount = new LendingLabels(20);

    /**
     * Kind 21 renders "Total amount" with the rupee sign.
     */
    public static final LendingLabels totalAmountLabel = new LendingLabels(21);

    /**
     * Kind 22 renders "0".
     */
    public static final LendingLabels zeroTotalAmount = new LendingLabels(22);

    /**
     * Kind 23 renders "Number of installments".
     */
    public static final LendingLabels installmentCountLabel = new LendingLabels(23);

    /**
     * Kind 24 renders the hint "e.g. 6".
     */
    public static final LendingLabels installmentCountHint = new LendingLabels(24);

    /**
     * Kind 25 renders "Days between installments".
     */
    public static final LendingLabels daysBetweenLabel = new LendingLabels(25);

    /**
     * Kind 26 renders the hint "e.g. 30".
     */
    public static final LendingLabels daysBetweenHint = new LendingLabels(26);

    /**
     * Kind 27 draws the ContactPage icon described as "Pick contact". Like kind 0, it has no size
     * modifier.
     */
    public static final LendingLabels contactPageIcon = new LendingLabels(27);

    /**
     * Kind 28 renders "Phone number".
     */
    public static final LendingLabels phoneNumberLabel = new LendingLabels(28);

    /**
     * Kind 29 has no case of its own: it reaches the default branch, which renders "10-digit
     * mobile".
     */
    public static final LendingLabels mobileDigitsHint = new LendingLabels(29);


    /**
     * Accepts any int with no range check. A value outside 0 to 28, such as 99 or -1, renders the
     * default "10-digit mobile" text rather than failing.
     */
    public LendingLabels(int kind) {
        this.kind = kind;
    }

    /**
     * Expects the Composer as p0 and the changed flags as p1, boxed because Function2 is untyped.
     * A p0 that is not a Composer throws ClassCastException, and a null p1 passes the Number cast
     * but throws NullPointerException at intValue. The result is always Unit.INSTANCE, the value a
     * Kotlin () -> Unit lambda returns.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Fetched once before the switch as the base for the size chains. Only kinds 1, 3, 13 and
        // 14 use it.
        Modifier.Companion modifier = Modifier.Companion;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                // When the low two bits of the changed flags equal 2 and the composer reports that
                // it may skip, nothing forces this content to be emitted again, so skipToGroupEnd
                // keeps the earlier output. Every branch below repeats this same test with its own
                // locals.
                if ((($changed & 3) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // The unsized icons here and in kind 27 pass 48 and 12 as their last two
                    // integers, while the sized icons of kinds 1, 3, 13 and 14 pass 0x1B0 and 8.
                    // When changing which arguments an icon call supplies, keep its pair matched
                    // to a call that already has that shape.
                    ComposeCalls.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add lending entry", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer0 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer0.getSkipping())) {
                    composer0.skipToGroupEnd();
                } else {
                    // The 18 goes through ComposeCalls.size on the shared Modifier.Companion, the
                    // same size as kind 3. The null in the description slot means no description
                    // string is attached.
                    ComposeCalls.Icon(MaleKt.getMale(Icons.Filled.INSTANCE), null, ComposeCalls.size(modifier, 18), 0L, composer0, 0x1B0, 8);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer1 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer1.getSkipping())) {
                    composer1.skipToGroupEnd();
                } else {
                    // Every Text call in both label classes has this shape: only the string and
                    // the composer are set, every optional slot is null, zero or false, and the
                    // trailing integers are 6, 0 and 0x3fffe. The kinds therefore differ only in
                    // their string.
                    ComposeCalls.Text("Female", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer2 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeCalls.Icon(FemaleKt.getFemale(Icons.Filled.INSTANCE), null, ComposeCalls.size(modifier, 18), 0L, composer2, 0x1B0, 8);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer3 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("I lent", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer4 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Edit entry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer5 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer5.getSkipping())) {
                    composer5.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Person's name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer6 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer6.getSkipping())) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("e.g. Rahul", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer7 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer7.getSkipping())) {
                    composer7.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Amount (\u20B9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer8 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer8.getSkipping())) {
                    composer8.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer9 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer9.getSkipping())) {
                    composer9.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Reason (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer10 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer10.getSkipping())) {
                    composer10.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("What's it for?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer11 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer11.getSkipping())) {
                    composer11.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("I borrowed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer12 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer12.getSkipping())) {
                    composer12.skipToGroupEnd();
                } else {
                    // Kinds 13 and 14 share the Close icon and size 16. The description string is
                    // what tells the two remove actions apart.
                    ComposeCalls.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Remove this repayment", ComposeCalls.size(modifier, 16), 0L, composer12, 0x1B0, 8);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer13 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer13.getSkipping())) {
                    composer13.skipToGroupEnd();
                } else {
                    ComposeCalls.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Remove this installment", ComposeCalls.size(modifier, 16), 0L, composer13, 0x1B0, 8);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer14 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer14.getSkipping())) {
                    composer14.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Add installment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer15 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer15.getSkipping())) {
                    composer15.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("One installment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer16 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer16.getSkipping())) {
                    composer16.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Person's name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer17 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer17.getSkipping())) {
                    composer17.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Generate schedule", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer18 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer18.getSkipping())) {
                    composer18.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Amount (\u20B9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer19 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer19.getSkipping())) {
                    composer19.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer20 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer20.getSkipping())) {
                    composer20.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Total amount (\u20B9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer21 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer21.getSkipping())) {
                    composer21.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer22 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer22.getSkipping())) {
                    composer22.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Number of installments", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer23 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer23.getSkipping())) {
                    composer23.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("e.g. 6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer24 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer24.getSkipping())) {
                    composer24.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Days between installments", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer25 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer25.getSkipping())) {
                    composer25.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("e.g. 30", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer26 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer26.getSkipping())) {
                    composer26.skipToGroupEnd();
                } else {
                    // The icon is held in a local before the call. This has the same effect as the
                    // inline getter calls in the other icon branches.
                    ImageVector icon = ContactPageKt.getContactPage(Icons.Filled.INSTANCE);
                    ComposeCalls.Icon(icon, "Pick contact", null, 0L, composer26, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer27 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer27.getSkipping())) {
                    composer27.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Phone number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
            // Catches kind 29 and every unlisted value. A new kind added without its own case
            // would render "10-digit mobile" here rather than fail.
            default: {
                Composer composer28 = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer28.getSkipping())) {
                    composer28.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("10-digit mobile", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 0x3fffe);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

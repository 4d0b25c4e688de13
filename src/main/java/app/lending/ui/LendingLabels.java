package app.lending.ui;

import app.lambdas.Y3_2;
import app.lambdas.b1;
import composeruntime.L_2;
import y0.n_2;

import java.util.ArrayList;

import androidx.compose.foundation.layout.b_2;
import androidx.work.G_2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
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
     * Selects the branch taken in invoke. Only the values 0 to 28 have their own case. Every other
     * value, including 29, falls to the default branch.
     */
    public final int kind;


    /**
     * These shared instances hold no state beyond kind, so every caller can reuse one instance per
     * kind. Each kind number must match its case label in invoke.
     */
    public static final LendingLabels addLendingEntry = new LendingLabels(0);

    public static final LendingLabels lendingIcon = new LendingLabels(1);

    public static final LendingLabels femaleLabel = new LendingLabels(2);

    public static final LendingLabels genderIcon = new LendingLabels(3);

    public static final LendingLabels iLentLabel = new LendingLabels(4);

    public static final LendingLabels editEntryTitle = new LendingLabels(5);

    public static final LendingLabels personNameLabel = new LendingLabels(6);

    public static final LendingLabels nameExampleHint = new LendingLabels(7);

    public static final LendingLabels amountLabel = new LendingLabels(8);

    /**
     * Kinds 9, 20 and 22 all render the same "0" text in separate cases, so changing one leaves
     * the others as they are.
     */
    public static final LendingLabels zeroAmountValue = new LendingLabels(9);

    public static final LendingLabels optionalReasonLabel = new LendingLabels(10);

    public static final LendingLabels purposeHint = new LendingLabels(11);

    public static final LendingLabels iBorrowedLabel = new LendingLabels(12);

    public static final LendingLabels removeRepaymentText = new LendingLabels(13);

    public static final LendingLabels removeInstallmentText = new LendingLabels(14);

    public static final LendingLabels addInstallmentLabel = new LendingLabels(15);

    public static final LendingLabels oneInstallmentLabel = new LendingLabels(16);

    /**
     * Renders the same text as personNameLabel. Because they are separate instances with separate
     * cases, editing one does not change the other.
     */
    public static final LendingLabels personNameField = new LendingLabels(17);

    public static final LendingLabels generateScheduleLabel = new LendingLabels(18);

    /**
     * Same text as amountLabel. The two cases must be edited separately if both should change.
     */
    public static final LendingLabels installmentAmountLabel = new LendingLabels(19);

    public static final LendingLabels zeroInstallmentAmount = new LendingLabels(20);

    public static final LendingLabels totalAmountLabel = new LendingLabels(21);

    public static final LendingLabels zeroTotalAmount = new LendingLabels(22);

    public static final LendingLabels installmentCountLabel = new LendingLabels(23);

    public static final LendingLabels installmentCountHint = new LendingLabels(24);

    public static final LendingLabels daysBetweenLabel = new LendingLabels(25);

    public static final LendingLabels daysBetweenHint = new LendingLabels(26);

    public static final LendingLabels contactPageIcon = new LendingLabels(27);

    public static final LendingLabels phoneNumberLabel = new LendingLabels(28);

    /**
     * Has no case of its own and gets its text from the default branch. A kind added after it
     * needs its own case, or it will render this text too.
     */
    public static final LendingLabels mobileDigitsHint = new LendingLabels(29);


    /**
     * The kind is not range checked. Any int is accepted, and anything outside 0 to 28 renders the
     * default text.
     */
    public LendingLabels(int kind) {
        this.kind = kind;
    }

    /**
     * p0 must be an L_2 and p1 a non-null Number, otherwise the casts in each branch throw. Every
     * branch returns Unit.a, whether or not it emitted content.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Base for the size modifiers used only by the icon branches 1, 3, 13 and 14. The text
        // branches ignore it.
        n_2 modifier = n_2.b;
        switch (kind) {
            case 0: {
                L_2 composer = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                // Content is emitted only when this test fails. If the low two bits of $changed
                // equal 2 and F() returns true, W() is called and nothing is drawn. Every case
                // repeats this same guard.
                if ((($changed & 3) == 2 && composer.F())) {
                    composer.W();
                } else {
                    // Passes a content description and no size modifier, unlike kinds 1 and 3,
                    // which pass null and a size of 18.
                    b1.a(a.a_2.x(), "Add lending entry", null, 0L, composer, 48, 12);
                }
                return Unit.a;
            }
            case 1: {
                L_2 composer0 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer0.F())) {
                    composer0.W();
                } else {
                    // Passes no content description. Kind 3 draws its icon the same way.
                    b1.a(a0.a_2.r(), null, b_2.j(modifier, 18), 0L, composer0, 0x1B0, 8);
                }
                return Unit.a;
            }
            case 2: {
                L_2 composer1 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer1.F())) {
                    composer1.W();
                } else {
                    Y3_2.b("Female", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 3: {
                L_2 composer2 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer2.F())) {
                    composer2.W();
                } else {
                    b1.a(a0.a_2.v(), null, b_2.j(modifier, 18), 0L, composer2, 0x1B0, 8);
                }
                return Unit.a;
            }
            case 4: {
                L_2 composer3 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer3.F())) {
                    composer3.W();
                } else {
                    Y3_2.b("I lent", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 5: {
                L_2 composer4 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer4.F())) {
                    composer4.W();
                } else {
                    Y3_2.b("Edit entry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 6: {
                L_2 composer5 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer5.F())) {
                    composer5.W();
                } else {
                    Y3_2.b("Person's name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 7: {
                L_2 composer6 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer6.F())) {
                    composer6.W();
                } else {
                    Y3_2.b("e.g. Rahul", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 8: {
                L_2 composer7 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer7.F())) {
                    composer7.W();
                } else {
                    Y3_2.b("Amount (\u20B9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 9: {
                L_2 composer8 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer8.F())) {
                    composer8.W();
                } else {
                    Y3_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 10: {
                L_2 composer9 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer9.F())) {
                    composer9.W();
                } else {
                    Y3_2.b("Reason (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 11: {
                L_2 composer10 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer10.F())) {
                    composer10.W();
                } else {
                    Y3_2.b("What's it for?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 12: {
                L_2 composer11 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer11.F())) {
                    composer11.W();
                } else {
                    Y3_2.b("I borrowed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 13: {
                L_2 composer12 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer12.F())) {
                    composer12.W();
                } else {
                    // Kinds 13 and 14 draw the same icon at size 16. Only the description passed
                    // here tells the two remove actions apart.
                    b1.a(G_2.q(), "Remove this repayment", b_2.j(modifier, 16), 0L, composer12, 0x1B0, 8);
                }
                return Unit.a;
            }
            case 14: {
                L_2 composer13 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer13.F())) {
                    composer13.W();
                } else {
                    b1.a(G_2.q(), "Remove this installment", b_2.j(modifier, 16), 0L, composer13, 0x1B0, 8);
                }
                return Unit.a;
            }
            case 15: {
                L_2 composer14 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer14.F())) {
                    composer14.W();
                } else {
                    Y3_2.b("Add installment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 16: {
                L_2 composer15 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer15.F())) {
                    composer15.W();
                } else {
                    Y3_2.b("One installment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 17: {
                L_2 composer16 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer16.F())) {
                    composer16.W();
                } else {
                    Y3_2.b("Person's name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 18: {
                L_2 composer17 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer17.F())) {
                    composer17.W();
                } else {
                    Y3_2.b("Generate schedule", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 19: {
                L_2 composer18 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer18.F())) {
                    composer18.W();
                } else {
                    Y3_2.b("Amount (\u20B9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 20: {
                L_2 composer19 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer19.F())) {
                    composer19.W();
                } else {
                    Y3_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 21: {
                L_2 composer20 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer20.F())) {
                    composer20.W();
                } else {
                    Y3_2.b("Total amount (\u20B9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 22: {
                L_2 composer21 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer21.F())) {
                    composer21.W();
                } else {
                    Y3_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 23: {
                L_2 composer22 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer22.F())) {
                    composer22.W();
                } else {
                    Y3_2.b("Number of installments", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 24: {
                L_2 composer23 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer23.F())) {
                    composer23.W();
                } else {
                    Y3_2.b("e.g. 6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 25: {
                L_2 composer24 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer24.F())) {
                    composer24.W();
                } else {
                    Y3_2.b("Days between installments", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 26: {
                L_2 composer25 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer25.F())) {
                    composer25.W();
                } else {
                    Y3_2.b("e.g. 30", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            case 27: {
                L_2 composer26 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer26.F())) {
                    composer26.W();
                } else {
                    // Lazily builds and caches the contact page icon
                    L0.f_2 icon = y3.f_2.f;
                    // The icon is built only on a call that finds the cached field null. It is
                    // then stored, so later compositions reuse the same object instead of
                    // rebuilding the path.
                    if (icon == null) {
                        L0.e_2 builder = new L0.e_2("Filled.ContactPage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                        EmptyList emptyList = L0.I_2.a;
                        F0.U_2 color = new F0.U_2(F0.u_2.b);
                        A.a_2 builder2 = new A.a_2(13);
                        // Literal drawing data for the icon. Each step continues from where the
                        // previous one ended, so change these calls only together and in the same
                        // order.
                        builder2.E(14.0f, 2.0f);
                        builder2.z(6.0f);
                        builder2.v(4.9f, 2.0f, 4.0f, 2.9f, 4.0f, 4.0f);
                        builder2.S(16.0f);
                        builder2.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        builder2.A(12.0f);
                        builder2.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        builder2.R(8.0f);
                        builder2.C(14.0f, 2.0f);
                        builder2.t();
                        builder2.E(12.0f, 10.0f);
                        builder2.w(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        builder2.w(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        builder2.M(-2.0f, -0.9f, -2.0f, -2.0f);
                        builder2.v(10.0f, 10.9f, 10.9f, 10.0f, 12.0f, 10.0f);
                        builder2.t();
                        builder2.E(16.0f, 18.0f);
                        builder2.z(8.0f);
                        builder2.S(-0.57f);
                        builder2.w(0.0f, -0.81f, 0.48f, -1.53f, 1.22f, -1.85f);
                        builder2.v(10.07f, 15.21f, 11.01f, 15.0f, 12.0f, 15.0f);
                        builder2.w(0.99f, 0.0f, 1.93f, 0.21f, 2.78f, 0.58f);
                        builder2.v(15.52f, 15.9f, 16.0f, 16.62f, 16.0f, 17.43f);
                        builder2.R(18.0f);
                        builder2.t();
                        // The path is attached to builder before b() is called, so the icon it
                        // returns includes the shape.
                        L0.e_2.a(builder, (ArrayList) builder2.b, color);
                        icon = builder.b();
                        // The field is set only after b() returns the finished icon. Until then
                        // the null check above keeps succeeding, and the icon is built again.
                        y3.f_2.f = icon;
                    }
                    // Draws the same way as kind 0, but uses the icon built or cached above.
                    b1.a(icon, "Pick contact", null, 0L, composer26, 48, 12);
                }
                return Unit.a;
            }
            case 28: {
                L_2 composer27 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer27.F())) {
                    composer27.W();
                } else {
                    Y3_2.b("Phone number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
            // Handles kind 29 and any value not listed above, so unknown kinds render this text
            // rather than failing.
            default: {
                L_2 composer28 = (L_2) p0;
                int $changed = ((Number) p1).intValue();
                if ((($changed & 3) == 2 && composer28.F())) {
                    composer28.W();
                } else {
                    Y3_2.b("10-digit mobile", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 0x3fffe);
                }
                return Unit.a;
            }
        }
    }
}

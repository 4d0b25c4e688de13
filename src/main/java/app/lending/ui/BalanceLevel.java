/*
 * Gives lending labels a second set of static names that other code reads. Each field is set once,
 * when the class initializes, to the object one LendingLabels constant holds at that moment. The
 * class holds no logic, so every field is only an alias: reading styleBContent yields the same
 * reference as LendingLabels.iLentLabel.
 */
package app.lending.ui;

/**
 * The lending file's ComposableSingletons lambdas of one shape under the names ThemeTokens reads: each is
 * LendingLabels' texts and icons entry of the same index (R8 numbered a group's members in the string order of the lambdas' numbers,
 * lambda-1, lambda-10, lambda-11, ..., lambda-2, ..., where ThemeTokens lists them by number).
 */
public final class BalanceLevel {
    /**
     * The letter in each name says nothing about the label it points to. For example,
     * styleAContent is the add-entry text, while B and C are the lent and borrowed choices, so
     * pick a field by its target, not by its letter.
     */
    public static final LendingLabels styleAContent = LendingLabels.addLendingEntry;
    public static final LendingLabels styleBContent = LendingLabels.iLentLabel;
    public static final LendingLabels styleCContent = LendingLabels.iBorrowedLabel;
    public static final LendingLabels styleDContent = LendingLabels.personNameField;
    public static final LendingLabels styleEContent = LendingLabels.contactPageIcon;
    public static final LendingLabels styleJContent = LendingLabels.lendingIcon;
    public static final LendingLabels styleKContent = LendingLabels.femaleLabel;
    public static final LendingLabels styleLContent = LendingLabels.genderIcon;
    public static final LendingLabels styleWContent = LendingLabels.editEntryTitle;
    public static final LendingLabels styleXContent = LendingLabels.personNameLabel;
    public static final LendingLabels styleYContent = LendingLabels.nameExampleHint;
    public static final LendingLabels styleZContent = LendingLabels.amountLabel;
    public static final LendingLabels styleUpperAContent = LendingLabels.zeroAmountValue;
    public static final LendingLabels styleUpperBContent = LendingLabels.optionalReasonLabel;
    public static final LendingLabels styleUpperCContent = LendingLabels.purposeHint;
    public static final LendingLabels styleUpperFContent = LendingLabels.removeRepaymentText;
    public static final LendingLabels styleUpperHContent = LendingLabels.removeInstallmentText;
    public static final LendingLabels styleUpperLContent = LendingLabels.addInstallmentLabel;
    public static final LendingLabels styleUpperMContent = LendingLabels.oneInstallmentLabel;
    public static final LendingLabels styleUpperNContent = LendingLabels.generateScheduleLabel;
    public static final LendingLabels styleUpperOContent = LendingLabels.installmentAmountLabel;
    public static final LendingLabels styleUpperPContent = LendingLabels.zeroInstallmentAmount;
    public static final LendingLabels styleUpperQContent = LendingLabels.totalAmountLabel;
    public static final LendingLabels styleUpperRContent = LendingLabels.zeroTotalAmount;
    public static final LendingLabels styleUpperSContent = LendingLabels.installmentCountLabel;
    public static final LendingLabels styleUpperTContent = LendingLabels.installmentCountHint;
    public static final LendingLabels styleUpperUContent = LendingLabels.daysBetweenLabel;
    public static final LendingLabels styleUpperVContent = LendingLabels.daysBetweenHint;
    public static final LendingLabels styleUpperYContent = LendingLabels.phoneNumberLabel;
    public static final LendingLabels styleUpperZContent = LendingLabels.mobileDigitsHint;

    /**
     * The private constructor means no instance is ever made; callers only read the static fields.
     */
    private BalanceLevel() {
    }
}

/*
 * Creates, once at class load, the ComposableLambda wrappers used as fixed pieces of the loan
 * screens. Each wrapper pairs a constant integer key with a label, button or content lambda from
 * LoanUiLambdas or LoanFormSlots. What a field draws is set by the lambda it wraps, not by its
 * name; loanSaveButton, for example, wraps ForeclosedHeader. The trailing alias fields hand out
 * the same instances under second names, and two s0.e_2 objects repeat keys and lambdas already
 * used above.
 */
package app.loan.ui;


import composable.ComposableLambda;

/**
 * Abstract and made up only of static fields, so it serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class LoanComposables {
    /**
     * Each wrapper passes false first and a key that differs from every other key in this block.
     * The keys of loanTypeSelector and repaymentSection reappear in the s0.e_2 fields at the end.
     */
    public static final ComposableLambda loanFormTitle = new ComposableLambda(false, 736141705, LoanUiLambdas.ActiveLoansHeader);
    public static final ComposableLambda loanFormSubtitle = new ComposableLambda(false, -403311315, LoanUiLambdas.UpcomingEmiHeader);
    public static final ComposableLambda loanSaveButton = new ComposableLambda(false, 377977251, LoanUiLambdas.ForeclosedHeader);
    public static final ComposableLambda loanCancelButton = new ComposableLambda(false, 1438126100, LoanUiLambdas.CalculateSavingsButton);
    /**
     * LoanFormSlots entries draw fixed text, except editLoanTitle and removeLoanTitle, which draw
     * an icon.
     */
    public static final ComposableLambda editLoanButton = new ComposableLambda(false, 1987887025, LoanFormSlots.editLoanTitle);
    public static final ComposableLambda removeLoanButton = new ComposableLambda(false, -2118007014, LoanFormSlots.removeLoanTitle);
    public static final ComposableLambda loanTypeSelector = new ComposableLambda(false, -1872210012, LoanUiLambdas.MarkPaidButton);
    public static final ComposableLambda repaymentSection = new ComposableLambda(false, -1956209212, LoanUiLambdas.MarkForeclosedButton);
    public static final ComposableLambda rateSection = new ComposableLambda(false, -1538797999, LoanUiLambdas.MarkForeclosedFallbackButton);
    public static final ComposableLambda amountSection = new ComposableLambda(false, 1970171407, LoanUiLambdas.CancelLoanButton);
    public static final ComposableLambda forecloseConfirmDialog = new ComposableLambda(false, 1198653674, LoanFormSlots.forecloseConfirm);
    public static final ComposableLambda prepaymentSection = new ComposableLambda(false, -1495040709, LoanUiLambdas.SaveEditButton);
    public static final ComposableLambda notesSection = new ComposableLambda(false, -1929546307, LoanUiLambdas.CancelEditButton);
    public static final ComposableLambda principalField = new ComposableLambda(false, 1851143763, LoanFormSlots.principalLabel);
    /**
     * yearsField and yearsInputField wrap different LoanFormSlots instances that draw the same
     * text, so each keeps its own key; the months pair works the same way.
     */
    public static final ComposableLambda yearsField = new ComposableLambda(false, 504272695, LoanFormSlots.yearsLabel);
    public static final ComposableLambda monthsField = new ComposableLambda(false, -1008514130, LoanFormSlots.monthsLabel);
    public static final ComposableLambda schedulePreview = new ComposableLambda(false, -597771912, LoanUiLambdas.ScheduleLinkButton);
    public static final ComposableLambda extraPaymentSection = new ComposableLambda(false, -1899290991, LoanUiLambdas.CloseButton);
    public static final ComposableLambda foreclosureSection = new ComposableLambda(false, -2047244780, LoanUiLambdas.ScheduleTable);
    public static final ComposableLambda extraMonthlyField = new ComposableLambda(false, 1807480074, LoanFormSlots.extraMonthlyLabel);
    public static final ComposableLambda oneTimeYearlyField = new ComposableLambda(false, 2104001139, LoanFormSlots.oneTimeYearlyLabel);
    public static final ComposableLambda extraPerMonthField = new ComposableLambda(false, 1817022669, LoanFormSlots.extraPerMonthLabel);
    public static final ComposableLambda oneTimeYearlyPaidField = new ComposableLambda(false, -996709450, LoanFormSlots.oneTimeYearlyPaidLabel);
    public static final ComposableLambda accountNumberField = new ComposableLambda(false, -1853526349, LoanFormSlots.accountNumberLabel);
    public static final ComposableLambda lastDigitsField = new ComposableLambda(false, 265524626, LoanFormSlots.lastDigitsHint);
    public static final ComposableLambda loanAmountField = new ComposableLambda(false, -613398614, LoanFormSlots.loanAmountLabel);
    public static final ComposableLambda zeroField = new ComposableLambda(false, -19909943, LoanFormSlots.zeroLabel);
    public static final ComposableLambda interestRateField = new ComposableLambda(false, -1653690453, LoanFormSlots.interestRateLabel);
    public static final ComposableLambda exampleRateField = new ComposableLambda(false, -1060201782, LoanFormSlots.exampleRateHint);
    public static final ComposableLambda tenureField = new ComposableLambda(false, -1730943824, LoanFormSlots.tenureLabel);
    public static final ComposableLambda emiAmountField = new ComposableLambda(false, 1989837607, LoanFormSlots.emiAmountLabel);
    public static final ComposableLambda yearsInputField = new ComposableLambda(false, 765180850, LoanFormSlots.yearsFieldLabel);
    public static final ComposableLambda monthsInputField = new ComposableLambda(false, -621591639, LoanFormSlots.monthsFieldLabel);
    public static final ComposableLambda emiPerMonthField = new ComposableLambda(false, 1295551575, LoanFormSlots.emiPerMonthLabel);
    public static final ComposableLambda notesField = new ComposableLambda(false, 1600985004, LoanFormSlots.notesLabel);
    public static final ComposableLambda loanDeleteSection = new ComposableLambda(false, -1872954359, LoanUiLambdas.SaveLoanButton);
    /** The loan form's cancel text button. */
    public static final ComposableLambda textButtonContent = amountSection;
    /** The schedule sheet's close label and the EMI dialog's save label. */
    public static final ComposableLambda closeButtonContent = extraPaymentSection;
    /**
     * Aliases must stay below their targets. Static fields initialize in text order, so an alias
     * moved above its target would hold null. emiButtonContent is prepaymentSection itself and
     * draws SaveEditButton.
     */
    public static final ComposableLambda emiButtonContent = prepaymentSection;
    /** LoanDetailsContent's edit-form fields: principal, then tenure in years and months. */
    public static final ComposableLambda amountFieldLabel = principalField;
    /**
     * These are the same objects as yearsField and monthsField, not copies, so each pair shares
     * one key.
     */
    public static final ComposableLambda tenureFirstFieldLabel = yearsField;
    public static final ComposableLambda tenureSecondFieldLabel = monthsField;

    /** ThemedContentLambda's loan buttons (kinds 0 and 1): the loan card's "Mark as paid" and "Mark as foreclosed". */
    public static final s0.e_2 firstIconContent = new s0.e_2(false, -1872210012, LoanUiLambdas.MarkPaidButton);
    /**
     * A separate object from repaymentSection despite the same key and lambda. Swapping one for
     * the other changes the type a caller receives.
     */
    public static final s0.e_2 secondIconContent = new s0.e_2(false, -1956209212, LoanUiLambdas.MarkForeclosedButton);
}

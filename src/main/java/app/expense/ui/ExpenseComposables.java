/*
 * Registry of reusable composable content for the expense screens. A static initializer wraps
 * StaticTextContent and ActionButtonContent singletons in ComposableLambda objects, each with
 * false and a fixed int key, so screens can reuse one instance on every composition instead of
 * building new lambdas. After the static block, fabContent comes from Compose's
 * composableLambdaInstance, and five more fields wrap the inRow content of the export, re-scan,
 * sync, CSV and PDF buttons. When the class first loads, Java runs the static block and the later
 * field initializers in textual order.
 */
package app.expense.ui;

import app.compose.support.ComposableLambda;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly. All use goes
 * through its public static final fields.
 */
public abstract class ExpenseComposables {
    /**
     * Each lambda field is final and assigned exactly once in the static block below. A new field
     * needs an assignment there, or the class will not compile.
     */
    public static final ComposableLambda addExpenseLambda;
    public static final ComposableLambda allLabelLambda;
    public static final ComposableLambda amountLabelLambda;
    public static final ComposableLambda cancelLambda;
    public static final ComposableLambda cancelSecondLambda;
    public static final ComposableLambda cancelThirdLambda;
    public static final ComposableLambda closeLambda;
    public static final ComposableLambda continueLambda;
    public static final ComposableLambda convertLambda;
    public static final ComposableLambda deleteBudgetLambda;
    public static final ComposableLambda deleteTransactionLambda;
    public static final ComposableLambda editLambda;
    public static final ComposableLambda emptyContentLambda;
    public static final ComposableLambda exportCsvLambda;
    public static final ComposableLambda exportLabelLambda;
    public static final ComposableLambda exportLambda;
    public static final ComposableLambda exportPdfLambda;
    public static final ComposableLambda exportSmsLambda;
    public static final ComposableLambda expenseLabelLambda;
    public static final ComposableLambda incomeLabelLambda;
    public static final ComposableLambda merchantDescriptionLambda;
    public static final ComposableLambda merchantLabelLambda;
    public static final ComposableLambda notNowLambda;
    public static final ComposableLambda pickConfirmLambda;
    public static final ComposableLambda pickLambda;
    public static final ComposableLambda rescanLambda;
    public static final ComposableLambda saveLambda;
    public static final ComposableLambda savingsLabelLambda;
    public static final ComposableLambda smsAccessLambda;
    public static final ComposableLambda smsConsentLambda;
    public static final ComposableLambda stopScanLambda;
    public static final ComposableLambda syncSmsLambda;
    public static final ComposableLambda zeroLabelLambda;

    static {
        // Each pair of lines picks a content singleton and wraps it. The 33 keys used in this
        // block are all distinct.
        StaticTextContent staticTextContent = StaticTextContent.addExpenseIcon;
        addExpenseLambda = new ComposableLambda(false, -1944228298, staticTextContent);
        // Button wrappers take ActionButtonContent singletons, while label and icon wrappers take
        // StaticTextContent ones. Both kinds are passed as the third constructor argument.
        ActionButtonContent actionButtonContent = ActionButtonContent.exportContent;
        exportLambda = new ComposableLambda(false, 1924930470, actionButtonContent);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.rescanContent;
        rescanLambda = new ComposableLambda(false, -340908145, actionButtonContent2);
        ActionButtonContent actionButtonContent3 = ActionButtonContent.syncSmsContent;
        syncSmsLambda = new ComposableLambda(false, -1684774386, actionButtonContent3);
        StaticTextContent staticTextContent2 = StaticTextContent.allLabel;
        allLabelLambda = new ComposableLambda(false, -1832885525, staticTextContent2);
        // The CSV, PDF and SMS export wrappers sit together. The CSV and PDF keys reappear in
        // fourthIconContent and fifthIconContent.
        ActionButtonContent actionButtonContent4 = ActionButtonContent.exportCsvContent;
        exportCsvLambda = new ComposableLambda(false, -238106362, actionButtonContent4);
        ActionButtonContent actionButtonContent5 = ActionButtonContent.exportPdfContent;
        exportPdfLambda = new ComposableLambda(false, 249827951, actionButtonContent5);
        ActionButtonContent actionButtonContent6 = ActionButtonContent.exportSmsContent;
        exportSmsLambda = new ComposableLambda(false, -638209586, actionButtonContent6);
        // There are three cancel wrappers (cancelLambda, cancelSecondLambda and
        // cancelThirdLambda), each over its own ActionButtonContent singleton and key.
        ActionButtonContent actionButtonContent7 = ActionButtonContent.cancelThirdContent;
        cancelThirdLambda = new ComposableLambda(false, 682547450, actionButtonContent7);
        StaticTextContent staticTextContent3 = StaticTextContent.exportExpensesTitle;
        // Field names and content names do not always match. exportLabelLambda wraps
        // exportExpensesTitle (index 1), and savingsLabelLambda further down wraps
        // convertToSavingsLabel (index 12).
        exportLabelLambda = new ComposableLambda(false, 1996891989, staticTextContent3);
        ActionButtonContent actionButtonContent8 = ActionButtonContent.pickContent;
        pickLambda = new ComposableLambda(false, 453477053, actionButtonContent8);
        ActionButtonContent actionButtonContent9 = ActionButtonContent.pickConfirmContent;
        pickConfirmLambda = new ComposableLambda(false, 1519158566, actionButtonContent9);
        ActionButtonContent actionButtonContent10 = ActionButtonContent.continueContent;
        continueLambda = new ComposableLambda(false, -1689418452, actionButtonContent10);
        ActionButtonContent actionButtonContent11 = ActionButtonContent.notNowContent;
        notNowLambda = new ComposableLambda(false, -2123924050, actionButtonContent11);
        // smsAccessLambda draws the title text at index 2. smsConsentLambda draws, through index
        // 3, the column holding the consent paragraph.
        StaticTextContent staticTextContent4 = StaticTextContent.smsAccessTitle;
        smsAccessLambda = new ComposableLambda(false, 1755903859, staticTextContent4);
        StaticTextContent staticTextContent5 = StaticTextContent.smsConsentText;
        smsConsentLambda = new ComposableLambda(false, -608832588, staticTextContent5);
        // stopScanLambda wraps the Stop icon at index 4. The other icon wrapper in this block,
        // addExpenseLambda, wraps index 0.
        StaticTextContent staticTextContent6 = StaticTextContent.stopScanIcon;
        stopScanLambda = new ComposableLambda(false, 980761989, staticTextContent6);
        ActionButtonContent actionButtonContent12 = ActionButtonContent.saveContent;
        saveLambda = new ComposableLambda(false, -1967160644, actionButtonContent12);
        ActionButtonContent actionButtonContent13 = ActionButtonContent.deleteBudgetContent;
        deleteBudgetLambda = new ComposableLambda(false, -1648979749, actionButtonContent13);
        ActionButtonContent actionButtonContent14 = ActionButtonContent.cancelContent;
        cancelLambda = new ComposableLambda(false, -1504895402, actionButtonContent14);
        // amountLabelLambda shows the rupee-marked amount label (index 5), and zeroLabelLambda
        // shows the digit 0 (index 6).
        StaticTextContent staticTextContent7 = StaticTextContent.amountLabel;
        amountLabelLambda = new ComposableLambda(false, 1757642916, staticTextContent7);
        StaticTextContent staticTextContent8 = StaticTextContent.zeroLabel;
        zeroLabelLambda = new ComposableLambda(false, 692675685, staticTextContent8);
        StaticTextContent staticTextContent9 = StaticTextContent.merchantLabel;
        merchantLabelLambda = new ComposableLambda(false, 1053859150, staticTextContent9);
        StaticTextContent staticTextContent10 = StaticTextContent.merchantDescriptionLabel;
        merchantDescriptionLambda = new ComposableLambda(false, 1366066089, staticTextContent10);
        ActionButtonContent actionButtonContent15 = ActionButtonContent.editContent;
        editLambda = new ComposableLambda(false, -1839266245, actionButtonContent15);
        ActionButtonContent actionButtonContent16 = ActionButtonContent.deleteTransactionContent;
        deleteTransactionLambda = new ComposableLambda(false, -1214974635, actionButtonContent16);
        ActionButtonContent actionButtonContent17 = ActionButtonContent.closeContent;
        closeLambda = new ComposableLambda(false, -1722843586, actionButtonContent17);
        // expenseLabelLambda and incomeLabelLambda draw the Expense and Income texts, at indices 9
        // and 10.
        StaticTextContent staticTextContent11 = StaticTextContent.expenseLabel;
        expenseLabelLambda = new ComposableLambda(false, -1123935674, staticTextContent11);
        StaticTextContent staticTextContent12 = StaticTextContent.incomeLabel;
        incomeLabelLambda = new ComposableLambda(false, -1494538705, staticTextContent12);
        ActionButtonContent actionButtonContent18 = ActionButtonContent.convertContent;
        convertLambda = new ComposableLambda(false, 144452645, actionButtonContent18);
        // emptyContentLambda wraps index 11, which emits no UI.
        StaticTextContent staticTextContent13 = StaticTextContent.emptyContent;
        emptyContentLambda = new ComposableLambda(false, 738978733, staticTextContent13);
        ActionButtonContent actionButtonContent19 = ActionButtonContent.cancelSecondContent;
        cancelSecondLambda = new ComposableLambda(false, 1265546220, actionButtonContent19);
        StaticTextContent staticTextContent14 = StaticTextContent.convertToSavingsLabel;
        savingsLabelLambda = new ComposableLambda(false, -758081359, staticTextContent14);
    }
    /** The add button's icon. */
    public static final androidx.compose.runtime.internal.ComposableLambda fabContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1944228297, false, ExpenseFabContent.add);

    /** ThemedContentLambda's expense buttons (kinds 15 to 19): Export, Re-scan, Sync SMS and the CSV and PDF exports. */
    public static final s0.e_2 firstIconContent = new s0.e_2(false, 1924930470, ActionButtonContent.exportContent.inRow);
    /**
     * Like firstIconContent, each of these fields reuses the key of the matching static-block
     * lambda (here rescanLambda's). Instead of the ActionButtonContent singleton itself, it wraps
     * that singleton's inRow value.
     */
    public static final s0.e_2 secondIconContent = new s0.e_2(false, -340908145, ActionButtonContent.rescanContent.inRow);
    public static final s0.e_2 thirdIconContent = new s0.e_2(false, -1684774386, ActionButtonContent.syncSmsContent.inRow);
    public static final s0.e_2 fourthIconContent = new s0.e_2(false, -238106362, ActionButtonContent.exportCsvContent.inRow);
    public static final s0.e_2 fifthIconContent = new s0.e_2(false, 249827951, ActionButtonContent.exportPdfContent.inRow);
}

/*
 * Builds thirteen static e_2 wrappers once, in the static initializer: twelve around
 * CashFlowLabels singletons and one, headerLabelLambda, around CancelButtonContent.instance. Every
 * wrapper takes false, a fixed integer and its content. iconContent is not a fourteenth wrapper
 * but a second reference to headerLabelLambda.
 */
package app.cashflow;

import s0.e_2;


public abstract class CashFlowComposables {

    // Composable lambdas for cashflow UI
    public static final e_2 previousMonthLabelLambda;
    public static final e_2 nextMonthLabelLambda;
    public static final e_2 editBalanceLabelLambda;
    public static final e_2 headerLabelLambda;
    public static final e_2 editCashFlowLabelLambda;
    public static final e_2 cashOnHandLabelLambda;
    public static final e_2 zeroCashLabelLambda;
    public static final e_2 bankBalanceLabelLambda;
    public static final e_2 zeroBankLabelLambda;
    public static final e_2 monthlyIncomeLabelLambda;
    public static final e_2 zeroIncomeLabelLambda;
    public static final e_2 incomeDayLabelLambda;
    public static final e_2 incomeDayExampleLabelLambda;

    static {
        // Navigation labels
        previousMonthLabelLambda = new e_2(false, -128043011, CashFlowLabels.previousMonthLabel);
        nextMonthLabelLambda = new e_2(false, 1783441524, CashFlowLabels.nextMonthLabel);

        // Icon button labels
        editBalanceLabelLambda = new e_2(false, -1922834558, CashFlowLabels.editBalanceLabel);

        // Unlike the other twelve, this wrapper's content is CancelButtonContent.instance rather
        // than a CashFlowLabels value.
        headerLabelLambda = new e_2(false, -1224775851, CancelButtonContent.instance);
        editCashFlowLabelLambda = new e_2(false, 1209820506, CashFlowLabels.editCashFlowLabel);

        // Cash flow field labels
        cashOnHandLabelLambda = new e_2(false, 1448675179, CashFlowLabels.cashOnHandLabel);
        zeroCashLabelLambda = new e_2(false, -1507799862, CashFlowLabels.zeroCashLabel);
        bankBalanceLabelLambda = new e_2(false, 682173154, CashFlowLabels.bankBalanceLabel);
        zeroBankLabelLambda = new e_2(false, -1516958591, CashFlowLabels.zeroBankLabel);
        monthlyIncomeLabelLambda = new e_2(false, -318882717, CashFlowLabels.monthlyIncomeLabel);
        zeroIncomeLabelLambda = new e_2(false, 1776952834, CashFlowLabels.zeroIncomeLabel);
        incomeDayLabelLambda = new e_2(false, -1319938588, CashFlowLabels.incomeDayLabel);
        // This block must finish before the iconContent initializer that follows it runs. Java
        // runs static initializers in textual order, so moving that field above the block would
        // leave iconContent null.
        incomeDayExampleLabelLambda = new e_2(false, 775896963, CashFlowLabels.incomeDayExampleLabel);
    }

    /** ThemedContentLambda's cash-flow button (kind 9): the inputs dialog's "Cancel". */
    public static final e_2 iconContent = headerLabelLambda;
}

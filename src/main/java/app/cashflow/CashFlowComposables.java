package app.cashflow;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one e_2 per label, each built once in the static block when the class is first used.
 */
public abstract class CashFlowComposables {

    // Composable lambdas for cashflow UI
    public static final ComposableLambda previousMonthLabelLambda;
    public static final ComposableLambda nextMonthLabelLambda;
    public static final ComposableLambda editBalanceLabelLambda;
    public static final ComposableLambda headerLabelLambda;
    public static final ComposableLambda editCashFlowLabelLambda;
    public static final ComposableLambda cashOnHandLabelLambda;
    public static final ComposableLambda zeroCashLabelLambda;
    public static final ComposableLambda bankBalanceLabelLambda;
    public static final ComposableLambda zeroBankLabelLambda;
    public static final ComposableLambda monthlyIncomeLabelLambda;
    public static final ComposableLambda zeroIncomeLabelLambda;
    public static final ComposableLambda incomeDayLabelLambda;
    public static final ComposableLambda incomeDayExampleLabelLambda;

    static {
        // Navigation labels
        previousMonthLabelLambda = ComposableLambdaKt.composableLambdaInstance(-128043011, false, CashFlowLabels.previousMonthLabel);
        nextMonthLabelLambda = ComposableLambdaKt.composableLambdaInstance(1783441524, false, CashFlowLabels.nextMonthLabel);

        // Icon button labels
        editBalanceLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1922834558, false, CashFlowLabels.editBalanceLabel);

        // Despite its name, this field wraps CancelButtonContent.instance and is the only one that
        // does not wrap a CashFlowLabels value.
        headerLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1224775851, false, CancelButtonContent.instance);
        editCashFlowLabelLambda = ComposableLambdaKt.composableLambdaInstance(1209820506, false, CashFlowLabels.editCashFlowLabel);

        // Cash flow field labels
        cashOnHandLabelLambda = ComposableLambdaKt.composableLambdaInstance(1448675179, false, CashFlowLabels.cashOnHandLabel);
        zeroCashLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1507799862, false, CashFlowLabels.zeroCashLabel);
        bankBalanceLabelLambda = ComposableLambdaKt.composableLambdaInstance(682173154, false, CashFlowLabels.bankBalanceLabel);
        zeroBankLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1516958591, false, CashFlowLabels.zeroBankLabel);
        monthlyIncomeLabelLambda = ComposableLambdaKt.composableLambdaInstance(-318882717, false, CashFlowLabels.monthlyIncomeLabel);
        zeroIncomeLabelLambda = ComposableLambdaKt.composableLambdaInstance(1776952834, false, CashFlowLabels.zeroIncomeLabel);
        incomeDayLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1319938588, false, CashFlowLabels.incomeDayLabel);
        incomeDayExampleLabelLambda = ComposableLambdaKt.composableLambdaInstance(775896963, false, CashFlowLabels.incomeDayExampleLabel);
    }
}

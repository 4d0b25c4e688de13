package app.recurring.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas built once at class initialization as static finals and shared by every
 * caller.
 */
public abstract class ComposableLambdaCache {
    /**
     * Each wraps a static content instance from SettingsLabelContent or RecurringUiContent, so
     * nothing is allocated per recomposition; every field gets its own integer, passed to
     * ComposableLambda unchanged.
     */
    public static final ComposableLambda toleranceLambda = ComposableLambdaKt.composableLambdaInstance(-1614350819, false, RecurringUiContent.removeButton);
    public static final ComposableLambda amountLambda = ComposableLambdaKt.composableLambdaInstance(-1368542945, false, RecurringUiContent.keepButton);
    /**
     * Reading SettingsLabelContent statics here makes that class initialize first.
     */
    public static final ComposableLambda occurrencesLambda = ComposableLambdaKt.composableLambdaInstance(-1677283036, false, SettingsLabelContent.notEmiLabel);
    public static final ComposableLambda dueDaysLambda = ComposableLambdaKt.composableLambdaInstance(-1653944588, false, SettingsLabelContent.addPaymentButton);
    public static final ComposableLambda loanLambda = ComposableLambdaKt.composableLambdaInstance(-2099339285, false, SettingsLabelContent.detectionButton);
    public static final ComposableLambda rateLambda = ComposableLambdaKt.composableLambdaInstance(1629576043, false, RecurringUiContent.activeLabel);
    public static final ComposableLambda emiLambda = ComposableLambdaKt.composableLambdaInstance(-1943076219, false, RecurringUiContent.emptyRecurringState);
    public static final ComposableLambda merchantLambda = ComposableLambdaKt.composableLambdaInstance(1842777810, false, RecurringUiContent.rescanButton);
    public static final ComposableLambda frequencyLambda = ComposableLambdaKt.composableLambdaInstance(265535651, false, SettingsLabelContent.nameLabel);
    public static final ComposableLambda accountLambda = ComposableLambdaKt.composableLambdaInstance(1192290404, false, SettingsLabelContent.nameHint);
    public static final ComposableLambda dateLambda = ComposableLambdaKt.composableLambdaInstance(-1617397940, false, SettingsLabelContent.amountLabel);
    public static final ComposableLambda nameLambda = ComposableLambdaKt.composableLambdaInstance(-64310579, false, SettingsLabelContent.zeroPlaceholder);
    public static final ComposableLambda detectionLambda = ComposableLambdaKt.composableLambdaInstance(-2051361621, false, SettingsLabelContent.dueDaysHint);
    public static final ComposableLambda fuzzyLambda = ComposableLambdaKt.composableLambdaInstance(-1570791027, false, RecurringUiContent.addPaymentButton);
    public static final ComposableLambda providerLambda = ComposableLambdaKt.composableLambdaInstance(1064481458, false, RecurringUiContent.payNowButton);
    public static final ComposableLambda dueLambda = ComposableLambdaKt.composableLambdaInstance(-1141160909, false, RecurringUiContent.removeFromListButton);
    public static final ComposableLambda amountTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1821915664, false, RecurringUiContent.loanEmiLabel);
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1205175911, false, RecurringUiContent.notAnEmiButton);
    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(317896290, false, RecurringUiContent.addLoanButton);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1451575324, false, RecurringUiContent.cancelButton);
    public static final ComposableLambda actionLambda = ComposableLambdaKt.composableLambdaInstance(-1224516742, false, SettingsLabelContent.totalLoanLabel);
    public static final ComposableLambda settingsLambda = ComposableLambdaKt.composableLambdaInstance(1677856689, false, SettingsLabelContent.rateLabel);

    /** The "Remove" button label, under the name the detected-payment dialog reads. */
    public static final ComposableLambda buttonContent = toleranceLambda;
    /** The dismissing "Cancel" text button. */
    public static final ComposableLambda textButtonContent = ComposableLambdaKt.composableLambdaInstance(-1614350818, false, app.charts.ActionLabel.CANCEL);
}

/*
 * Prebuilt composable lambdas kept as static constants, created once when the class initialises
 * and shared by every reader. Each one wraps a RecurringUiContent or SettingsLabelContent instance
 * together with a fixed integer key and a false flag. What a lambda draws comes from the wrapped
 * instance, not from the field name.
 */
package app.recurring.ui;

import composeruntime.internal.ComposableLambda;

/**
 * The class is abstract and holds only static fields, so it cannot be instantiated directly.
 */
public abstract class ComposableLambdaCache {
    /**
     * Also exposed as buttonContent below, so both names refer to the same instance.
     */
    public static final ComposableLambda toleranceLambda = new ComposableLambda(false, -1614350819, RecurringUiContent.removeButton);
    public static final ComposableLambda amountLambda = new ComposableLambda(false, -1368542945, RecurringUiContent.keepButton);
    /**
     * Wraps the Not an EMI? label. Each SettingsLabelContent wrapper in this class draws one fixed
     * text or icon, chosen by that object's index.
     */
    public static final ComposableLambda occurrencesLambda = new ComposableLambda(false, -1677283036, SettingsLabelContent.notEmiLabel);
    /**
     * Draws the Add icon with the description Add payment manually.
     */
    public static final ComposableLambda dueDaysLambda = new ComposableLambda(false, -1653944588, SettingsLabelContent.addPaymentButton);
    /**
     * Draws the Tune icon with the description Detection settings.
     */
    public static final ComposableLambda loanLambda = new ComposableLambda(false, -2099339285, SettingsLabelContent.detectionButton);
    public static final ComposableLambda rateLambda = new ComposableLambda(false, 1629576043, RecurringUiContent.activeLabel);
    public static final ComposableLambda emiLambda = new ComposableLambda(false, -1943076219, RecurringUiContent.emptyRecurringState);
    public static final ComposableLambda merchantLambda = new ComposableLambda(false, 1842777810, RecurringUiContent.rescanButton);
    /**
     * frequencyLambda draws the Name label and accountLambda draws the example-name hint.
     */
    public static final ComposableLambda frequencyLambda = new ComposableLambda(false, 265535651, SettingsLabelContent.nameLabel);
    public static final ComposableLambda accountLambda = new ComposableLambda(false, 1192290404, SettingsLabelContent.nameHint);
    /**
     * dateLambda draws the rupee amount label, nameLambda the 0 placeholder and detectionLambda
     * the optional due-days hint.
     */
    public static final ComposableLambda dateLambda = new ComposableLambda(false, -1617397940, SettingsLabelContent.amountLabel);
    public static final ComposableLambda nameLambda = new ComposableLambda(false, -64310579, SettingsLabelContent.zeroPlaceholder);
    public static final ComposableLambda detectionLambda = new ComposableLambda(false, -2051361621, SettingsLabelContent.dueDaysHint);
    public static final ComposableLambda fuzzyLambda = new ComposableLambda(false, -1570791027, RecurringUiContent.addPaymentButton);
    /**
     * Shares its integer key and its wrapped object with iconContent below, so both render the
     * same content.
     */
    public static final ComposableLambda providerLambda = new ComposableLambda(false, 1064481458, RecurringUiContent.payNowButton);
    public static final ComposableLambda dueLambda = new ComposableLambda(false, -1141160909, RecurringUiContent.removeFromListButton);
    public static final ComposableLambda amountTitleLambda = new ComposableLambda(false, -1821915664, RecurringUiContent.loanEmiLabel);
    public static final ComposableLambda titleLambda = new ComposableLambda(false, 1205175911, RecurringUiContent.notAnEmiButton);
    public static final ComposableLambda subtitleLambda = new ComposableLambda(false, 317896290, RecurringUiContent.addLoanButton);
    public static final ComposableLambda footerLambda = new ComposableLambda(false, -1451575324, RecurringUiContent.cancelButton);
    /**
     * actionLambda draws the total-loan label and settingsLambda draws the interest-rate label.
     */
    public static final ComposableLambda actionLambda = new ComposableLambda(false, -1224516742, SettingsLabelContent.totalLoanLabel);
    public static final ComposableLambda settingsLambda = new ComposableLambda(false, 1677856689, SettingsLabelContent.rateLabel);

    /** The "Remove" button label, under the name the detected-payment dialog reads. */
    public static final ComposableLambda buttonContent = toleranceLambda;
    /** The dismissing "Cancel" text button. */
    public static final ComposableLambda textButtonContent = new ComposableLambda(false, -1614350818, app.charts.ActionLabel.CANCEL);

    /** ThemedContentLambda's recurring-payment button (kind 3): "Pay now". */
    public static final s0.e_2 iconContent = new s0.e_2(false, 1064481458, RecurringUiContent.payNowButton);
}

package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * These holders are built once at class initialisation and mix BalanceLevel and ProductFieldKind
 * content. By content, styleTwo is "No new alerts" and styleThree and styleFour are the two
 * Dismiss kinds. styleFive is "Arrange services", and styleTen wraps kind 4, "This month vs your
 * average".
 */
public abstract class SettingsComposables {
    public static final ComposableLambda styleOne;
    public static final ComposableLambda styleTwo;
    public static final ComposableLambda styleThree;
    public static final ComposableLambda styleFour;
    public static final ComposableLambda styleFive;
    public static final ComposableLambda styleSix;
    public static final ComposableLambda styleSeven;
    public static final ComposableLambda styleEight;
    public static final ComposableLambda styleNine;
    public static final ComposableLambda styleTen;

    static {
        BalanceLevel styleOneContent = BalanceLevel.styleOneContent;
        styleOne = ComposableLambdaKt.composableLambdaInstance(-143713467, false, styleOneContent);
        ProductFieldKind noNewAlerts = ProductFieldKind.noNewAlerts;
        styleTwo = ComposableLambdaKt.composableLambdaInstance(302301773, false, noNewAlerts);
        ProductFieldKind dismissWithPadding = ProductFieldKind.dismissWithPadding;
        styleThree = ComposableLambdaKt.composableLambdaInstance(1480073391, false, dismissWithPadding);
        ProductFieldKind dismissWithColor = ProductFieldKind.dismissWithColor;
        styleFour = ComposableLambdaKt.composableLambdaInstance(-1962455996, false, dismissWithColor);
        ProductFieldKind evroVan = ProductFieldKind.evroVan;
        styleFive = ComposableLambdaKt.composableLambdaInstance(1791905641, false, evroVan);
        BalanceLevel styleSixContent = BalanceLevel.styleSixContent;
        styleSix = ComposableLambdaKt.composableLambdaInstance(-1580576346, false, styleSixContent);
        BalanceLevel styleSevenContent = BalanceLevel.styleSevenContent;
        styleSeven = ComposableLambdaKt.composableLambdaInstance(423585795, false, styleSevenContent);
        BalanceLevel styleEightContent = BalanceLevel.styleEightContent;
        styleEight = ComposableLambdaKt.composableLambdaInstance(1843740975, false, styleEightContent);
        BalanceLevel styleNineContent = BalanceLevel.styleNineContent;
        styleNine = ComposableLambdaKt.composableLambdaInstance(-1719175943, false, styleNineContent);
        ProductFieldKind vsAverageLabel = ProductFieldKind.vsAverageLabel;
        styleTen = ComposableLambdaKt.composableLambdaInstance(1951117376, false, vsAverageLabel);
    }
    /** The dismissing "Cancel" text button. */
    public static final androidx.compose.runtime.internal.ComposableLambda textButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1946812203, false, app.charts.ActionLabel.CANCEL);
}

/*
 * Holds ten shared s0.e_2 instances and one ComposableLambda, all built once when the class
 * initializes. Each s0.e_2 gets false, a fixed int key and a content object. Five of them carry
 * ProductFieldKind instances: styleTwo shows "No new alerts", styleThree and styleFour the two
 * "Dismiss" icon variants, styleFive the "Arrange services" tune icon and styleTen "This month vs
 * your average". The rest carry BalanceLevel content.
 */
package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
    public static final s0.e_2 styleOne;
    public static final s0.e_2 styleTwo;
    public static final s0.e_2 styleThree;
    public static final s0.e_2 styleFour;
    public static final s0.e_2 styleFive;
    public static final s0.e_2 styleSix;
    public static final s0.e_2 styleSeven;
    public static final s0.e_2 styleEight;
    public static final s0.e_2 styleNine;
    public static final s0.e_2 styleTen;

    static {
        // Static initializers run in textual order, so this block fills every style before
        // textButtonContent and iconContent are assigned, and iconContent reads an already-set
        // styleOne.
        BalanceLevel styleOneContent = BalanceLevel.styleOneContent;
        styleOne = new s0.e_2(false, -143713467, styleOneContent);
        ProductFieldKind noNewAlerts = ProductFieldKind.noNewAlerts;
        styleTwo = new s0.e_2(false, 302301773, noNewAlerts);
        ProductFieldKind dismissWithPadding = ProductFieldKind.dismissWithPadding;
        styleThree = new s0.e_2(false, 1480073391, dismissWithPadding);
        ProductFieldKind dismissWithColor = ProductFieldKind.dismissWithColor;
        styleFour = new s0.e_2(false, -1962455996, dismissWithColor);
        ProductFieldKind evroVan = ProductFieldKind.evroVan;
        styleFive = new s0.e_2(false, 1791905641, evroVan);
        BalanceLevel styleSixContent = BalanceLevel.styleSixContent;
        styleSix = new s0.e_2(false, -1580576346, styleSixContent);
        BalanceLevel styleSevenContent = BalanceLevel.styleSevenContent;
        styleSeven = new s0.e_2(false, 423585795, styleSevenContent);
        BalanceLevel styleEightContent = BalanceLevel.styleEightContent;
        styleEight = new s0.e_2(false, 1843740975, styleEightContent);
        BalanceLevel styleNineContent = BalanceLevel.styleNineContent;
        styleNine = new s0.e_2(false, -1719175943, styleNineContent);
        ProductFieldKind vsAverageLabel = ProductFieldKind.vsAverageLabel;
        styleTen = new s0.e_2(false, 1951117376, vsAverageLabel);
    }
    /** The dismissing "Cancel" text button. */
    public static final androidx.compose.runtime.internal.ComposableLambda textButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1946812203, false, app.charts.ActionLabel.CANCEL);

    /** ThemedContentLambda's dashboard dialog button (kind 12): "Got it". */
    public static final s0.e_2 iconContent = styleOne;
}

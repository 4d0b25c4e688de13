/*
 * Holds two ComposableLambda wrappers built once at class initialization. Each pairs a fixed key
 * with a content singleton, budgetTrackingContent and previousMonthIcon.
 */
package app.expense.ui;

import app.compose.support.ComposableLambda;

public abstract class SecondaryComposables {
    public static final ComposableLambda budgetTrackingLambda;
    public static final ComposableLambda previousMonthLambda;

    static {
        ActionButtonContent actionButtonContent = ActionButtonContent.budgetTrackingContent;
        budgetTrackingLambda = new ComposableLambda(false, -1476065941, actionButtonContent);
        // previousMonthIcon has index 14, which StaticTextContent handles in its default branch.
        StaticTextContent staticTextContent = StaticTextContent.previousMonthIcon;
        previousMonthLambda = new ComposableLambda(false, -165331751, staticTextContent);
    }
}

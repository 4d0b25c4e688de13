/*
 * Wraps searchAction and clearSearchAction in two composable lambdas under fixed keys, and exposes
 * the second under another name.
 */
package app.charts;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class EdgeStyles {
    public static final ComposableLambda leadingStyle;
    public static final ComposableLambda trailingStyle;

    static {
        // Static blocks and field initializers run in source order, so buttonContent, which is
        // declared after this block, reads trailingStyle after it has been assigned.
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.searchAction;
        leadingStyle = ComposableLambdaKt.composableLambdaInstance(1068132061, false, composeLambdaAction);
        ComposeLambdaAction composeLambdaAction2 = ComposeLambdaAction.clearSearchAction;
        trailingStyle = ComposableLambdaKt.composableLambdaInstance(457933847, false, composeLambdaAction2);
    }

    /** The search field's clear button icon (TextComposable's trailing slot). */
    public static final ComposableLambda buttonContent = trailingStyle;
}

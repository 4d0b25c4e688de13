/*
 * Wraps ComposeLambdaAction.addAction in one composable lambda with a fixed key, created once when
 * the class loads.
 */
package app.charts;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DividerStyles {
    public static final ComposableLambda dividerStyle;

    static {
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.addAction;
        dividerStyle = ComposableLambdaKt.composableLambdaInstance(-2043685645, false, composeLambdaAction);
    }
}

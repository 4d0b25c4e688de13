/*
 * Wraps ComposeLambdaAction.closeAction in one composable lambda under a fixed key, built once
 * when the class loads.
 */
package app.charts;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconStyles {
    public static final ComposableLambda iconStyle;

    static {
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.closeAction;
        iconStyle = ComposableLambdaKt.composableLambdaInstance(2028403315, false, composeLambdaAction);
    }
}

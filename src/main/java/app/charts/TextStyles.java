package app.charts;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Loading this class first initializes ActionLabel and ComposeLambdaAction. Each style wraps one
 * of their singletons with its own fixed key.
 */
public abstract class TextStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;

    static {
        ActionLabel actionLabel = ActionLabel.SAVE;
        primaryStyle = ComposableLambdaKt.composableLambdaInstance(-522940157, false, actionLabel);
        ActionLabel actionLabel2 = ActionLabel.CANCEL;
        secondaryStyle = ComposableLambdaKt.composableLambdaInstance(-105051455, false, actionLabel2);
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.editPhotoAction;
        tertiaryStyle = ComposableLambdaKt.composableLambdaInstance(1587003036, false, composeLambdaAction);
    }
}

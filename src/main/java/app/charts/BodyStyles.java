/*
 * Holds five composable lambdas, each built once in the static initializer from one shared
 * ActionLabel or ComposeLambdaAction instance under a fixed key. The second argument, false,
 * creates each lambda untracked. Three further fields are other names for three of these lambdas.
 */
package app.charts;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BodyStyles {
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda subtitleStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda labelStyle;

    static {
        // Java runs static blocks and field initializers in source order, so this block must stay
        // above the alias fields below. If it were moved after them, bugLabel, suggestionLabel and
        // confirmButtonContent would read these fields while they are still null.
        ActionLabel actionLabel = ActionLabel.SEND;
        titleStyle = ComposableLambdaKt.composableLambdaInstance(-1570235804, false, actionLabel);
        ActionLabel actionLabel2 = ActionLabel.DISMISS;
        subtitleStyle = ComposableLambdaKt.composableLambdaInstance(-799891898, false, actionLabel2);
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.reportIssueAction;
        bodyStyle = ComposableLambdaKt.composableLambdaInstance(1708089761, false, composeLambdaAction);
        ComposeLambdaAction composeLambdaAction2 = ComposeLambdaAction.bugAction;
        captionStyle = ComposableLambdaKt.composableLambdaInstance(1635604563, false, composeLambdaAction2);
        ComposeLambdaAction composeLambdaAction3 = ComposeLambdaAction.suggestionAction;
        labelStyle = ComposableLambdaKt.composableLambdaInstance(203763324, false, composeLambdaAction3);
    }

    /** The feedback category chips' labels (bug, suggestion). */
    public static final ComposableLambda bugLabel = captionStyle;
    public static final ComposableLambda suggestionLabel = labelStyle;
    /** The report dialog's send button label. */
    public static final ComposableLambda confirmButtonContent = titleStyle;
}

package app.charts;

/**
 * Two styles wrap ActionLabel values and three wrap ComposeLambdaAction singletons. Each uses its
 * own fixed key, and the keys differ across all five.
 */
public abstract class BodyStyles {
    public static final s0.e_2 titleStyle;
    public static final s0.e_2 subtitleStyle;
    public static final s0.e_2 bodyStyle;
    public static final s0.e_2 captionStyle;
    public static final s0.e_2 labelStyle;

    static {
        ActionLabel actionLabel = ActionLabel.SEND;
        titleStyle = new s0.e_2(false, -1570235804, actionLabel);
        ActionLabel actionLabel2 = ActionLabel.DISMISS;
        subtitleStyle = new s0.e_2(false, -799891898, actionLabel2);
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.reportIssueAction;
        bodyStyle = new s0.e_2(false, 1708089761, composeLambdaAction);
        ComposeLambdaAction composeLambdaAction2 = ComposeLambdaAction.bugAction;
        captionStyle = new s0.e_2(false, 1635604563, composeLambdaAction2);
        ComposeLambdaAction composeLambdaAction3 = ComposeLambdaAction.suggestionAction;
        labelStyle = new s0.e_2(false, 203763324, composeLambdaAction3);
    }

    /** The feedback category chips' labels (bug, suggestion). */
    public static final s0.e_2 bugLabel = captionStyle;
    public static final s0.e_2 suggestionLabel = labelStyle;
}

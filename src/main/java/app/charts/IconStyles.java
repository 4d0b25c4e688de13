package app.charts;

/**
 * Wraps ComposeLambdaAction.closeAction with a fixed key. Loading it initializes
 * ComposeLambdaAction.
 */
public abstract class IconStyles {
    public static final s0.e_2 iconStyle;

    static {
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.closeAction;
        iconStyle = new s0.e_2(false, 2028403315, composeLambdaAction);
    }
}

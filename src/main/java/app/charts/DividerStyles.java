package app.charts;

/**
 * Wraps ComposeLambdaAction.addAction with a fixed key. Loading it initializes
 * ComposeLambdaAction.
 */
public abstract class DividerStyles {
    public static final s0.e_2 dividerStyle;

    static {
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.addAction;
        dividerStyle = new s0.e_2(false, -2043685645, composeLambdaAction);
    }
}

package app.charts;

/**
 * Wraps the search and clear-search singletons. Loading this class initializes
 * ComposeLambdaAction.
 */
public abstract class EdgeStyles {
    public static final s0.e_2 leadingStyle;
    public static final s0.e_2 trailingStyle;

    static {
        ComposeLambdaAction composeLambdaAction = ComposeLambdaAction.searchAction;
        leadingStyle = new s0.e_2(false, 1068132061, composeLambdaAction);
        ComposeLambdaAction composeLambdaAction2 = ComposeLambdaAction.clearSearchAction;
        trailingStyle = new s0.e_2(false, 457933847, composeLambdaAction2);
    }
}

package app.charts;

/**
 * Wraps ActionLabel.TRY_AGAIN with a fixed key. Loading it initializes ActionLabel.
 */
public abstract class HeaderStyles {
    public static final s0.e_2 headerStyle;

    static {
        ActionLabel actionLabel = ActionLabel.TRY_AGAIN;
        headerStyle = new s0.e_2(false, 258020524, actionLabel);
    }
}

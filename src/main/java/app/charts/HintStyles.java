package app.charts;

/**
 * Wraps ActionLabel.UNLOCK_PRO with a fixed key. Loading it initializes ActionLabel.
 */
public abstract class HintStyles {
    public static final s0.e_2 hintStyle;

    static {
        ActionLabel actionLabel = ActionLabel.UNLOCK_PRO;
        hintStyle = new s0.e_2(false, -448869413, actionLabel);
    }
}

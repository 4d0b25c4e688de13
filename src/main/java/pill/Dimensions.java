package pill;

public abstract class Dimensions {
    /**
     * Spacing steps of 8, 12 and 16, rising by four.
     */
    public static final float smallSpace = 8.0f;
    public static final float mediumSpace = 12.0f;
    public static final float largeSpace = 16.0f;
    /**
     * The gap between the rows of a stacked summary (the spend comparison), one small step.
     */
    public static final float spacing = 8.0f;
}

/*
 * Static table of lambda wrappers: each field builds an s0.e_2 from false, a fixed int and one
 * ScreenLambda or ButtonContent instance. Among the ScreenLambda ones, INSTANCE carries the edit
 * icon, INSTANCE2 to INSTANCE4 the email label, the email placeholder and the numeric hint,
 * INSTANCE5 the Edit profile text and INSTANCE6 the Name text.
 */
package app.creditscore;

public abstract class ScreenComposables {
    /**
     * ScreenLambda.INSTANCE has kind 0, which passes the edit icon, not a title text.
     */
    public static final s0.e_2 editProfileTitleLambda = new s0.e_2(false, 1878561133, ScreenLambda.INSTANCE);
    public static final s0.e_2 nameLabelLambda = new s0.e_2(false, -325180824, ButtonContent.SignIn);
    public static final s0.e_2 emailLabelLambda = new s0.e_2(false, -2142162371, ButtonContent.SignOut);
    public static final s0.e_2 emailPlaceholderLambda = new s0.e_2(false, -1581003132, ButtonContent.Change);
    public static final s0.e_2 exampleHintLambda = new s0.e_2(false, 611510661, ButtonContent.Settings);
    public static final s0.e_2 editProfileTitleAltLambda = new s0.e_2(false, -122866326, ButtonContent.SaveText);
    public static final s0.e_2 editProfileTitleLambdaGroup = new s0.e_2(false, 1323714540, ButtonContent.Cancel);
    /**
     * INSTANCE5 has kind 4, which shows the text Edit profile, not a name label.
     */
    public static final s0.e_2 nameLabelAltLambda = new s0.e_2(false, 1354236593, ScreenLambda.INSTANCE5);
    /**
     * INSTANCE6 has kind 5, which falls to the default branch and shows Name.
     */
    public static final s0.e_2 nameLabelAltLambdaGroup = new s0.e_2(false, 1447831170, ScreenLambda.INSTANCE6);
    public static final s0.e_2 emailLabelAltLambda = new s0.e_2(false, -1589408199, ScreenLambda.INSTANCE2);
    public static final s0.e_2 emailPlaceholderAltLambda = new s0.e_2(false, 2138647064, ScreenLambda.INSTANCE3);
    public static final s0.e_2 exampleHintAltLambda = new s0.e_2(false, 1012071557, ScreenLambda.INSTANCE4);
    public static final s0.e_2 nameLabelGroupLambda = new s0.e_2(false, -277716996, ButtonContent.Save);

    /** ThemedContentLambda's profile button (kind 2): "Sign in". */
    public static final s0.e_2 iconContent = nameLabelLambda;
}

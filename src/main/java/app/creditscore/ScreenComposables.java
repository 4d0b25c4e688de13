package app.creditscore;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field wraps one lambda instance with its own fixed integer; the wrapped instance, not the
 * field name, determines the content.
 */
public abstract class ScreenComposables {
    public static final ComposableLambda editProfileTitleLambda = ComposableLambdaKt.composableLambdaInstance(1878561133, false, ScreenLambda.INSTANCE);
    public static final ComposableLambda nameLabelLambda = ComposableLambdaKt.composableLambdaInstance(-325180824, false, ButtonContent.SignIn);
    public static final ComposableLambda emailLabelLambda = ComposableLambdaKt.composableLambdaInstance(-2142162371, false, ButtonContent.SignOut);
    public static final ComposableLambda emailPlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-1581003132, false, ButtonContent.Change);
    public static final ComposableLambda exampleHintLambda = ComposableLambdaKt.composableLambdaInstance(611510661, false, ButtonContent.Settings);
    public static final ComposableLambda editProfileTitleAltLambda = ComposableLambdaKt.composableLambdaInstance(-122866326, false, ButtonContent.SaveText);
    public static final ComposableLambda editProfileTitleLambdaGroup = ComposableLambdaKt.composableLambdaInstance(1323714540, false, ButtonContent.Cancel);
    /**
     * INSTANCE5 has kind 4, and INSTANCE6 has kind 5, which takes the default branch.
     */
    public static final ComposableLambda nameLabelAltLambda = ComposableLambdaKt.composableLambdaInstance(1354236593, false, ScreenLambda.INSTANCE5);
    public static final ComposableLambda nameLabelAltLambdaGroup = ComposableLambdaKt.composableLambdaInstance(1447831170, false, ScreenLambda.INSTANCE6);
    public static final ComposableLambda emailLabelAltLambda = ComposableLambdaKt.composableLambdaInstance(-1589408199, false, ScreenLambda.INSTANCE2);
    public static final ComposableLambda emailPlaceholderAltLambda = ComposableLambdaKt.composableLambdaInstance(2138647064, false, ScreenLambda.INSTANCE3);
    public static final ComposableLambda exampleHintAltLambda = ComposableLambdaKt.composableLambdaInstance(1012071557, false, ScreenLambda.INSTANCE4);
    public static final ComposableLambda nameLabelGroupLambda = ComposableLambdaKt.composableLambdaInstance(-277716996, false, ButtonContent.Save);
}

package app.signup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Fixed wrappers built once when the class loads. Each gets a shared drawer instance and its own
 * key, and all seven keys here differ.
 */
public abstract class SignupComposables {
    public static final ComposableLambdaImpl continueLambda;
    public static final ComposableLambdaImpl countryPickerLambda;
    public static final ComposableLambdaImpl emailFieldLambda;
    public static final ComposableLambdaImpl nameFieldLambda;
    public static final ComposableLambdaImpl phoneFieldLambda;
    public static final ComposableLambdaImpl submitLambda;
    public static final ComposableLambdaImpl titleLambda;

    static {
        BalanceLevel balanceLevel = BalanceLevel.titleContent;
        titleLambda = new ComposableLambdaImpl(892229945, false, balanceLevel);
        // The three SignupFieldLabels instances are shared objects, so these wrappers reuse the
        // same drawers.
        nameFieldLambda = new ComposableLambdaImpl(1468686841, false, SignupFieldLabels.resourceLabel);
        emailFieldLambda = new ComposableLambdaImpl(765976190, false, BalanceLevel.emailFieldContent);
        submitLambda = new ComposableLambdaImpl(874083861, false, BalanceLevel.submitContent);
        countryPickerLambda = new ComposableLambdaImpl(1877168163, false, SignupFieldLabels.nameLabel);
        phoneFieldLambda = new ComposableLambdaImpl(-1004071590, false, SignupFieldLabels.emailLabel);
        continueLambda = new ComposableLambdaImpl(-94155783, false, BalanceLevel.continueContent);
    }
}

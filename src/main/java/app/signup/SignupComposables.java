/*
 * Builds, once at class load, the composable holders the signup code reads as static fields, each
 * a ComposableLambda wrapping a BalanceLevel or SignupFieldLabels instance with fixed constructor
 * arguments.
 */
package app.signup;

import composable.ComposableLambda;

public abstract class SignupComposables {
    public static final ComposableLambda continueLambda;
    public static final ComposableLambda countryPickerLambda;
    public static final ComposableLambda emailFieldLambda;
    public static final ComposableLambda nameFieldLambda;
    public static final ComposableLambda phoneFieldLambda;
    public static final ComposableLambda submitLambda;
    public static final ComposableLambda titleLambda;

    static {
        BalanceLevel balanceLevel = BalanceLevel.titleContent;
        titleLambda = new ComposableLambda(false, 892229945, balanceLevel);
        // The field names do not follow the wrapped content: nameFieldLambda wraps the
        // string-resource label, countryPickerLambda the "Name" text and phoneFieldLambda the
        // "Email (optional)" text.
        nameFieldLambda = new ComposableLambda(false, 1468686841, SignupFieldLabels.resourceLabel);
        emailFieldLambda = new ComposableLambda(false, 765976190, BalanceLevel.emailFieldContent);
        submitLambda = new ComposableLambda(false, 874083861, BalanceLevel.submitContent);
        countryPickerLambda = new ComposableLambda(false, 1877168163, SignupFieldLabels.nameLabel);
        phoneFieldLambda = new ComposableLambda(false, -1004071590, SignupFieldLabels.emailLabel);
        continueLambda = new ComposableLambda(false, -94155783, BalanceLevel.continueContent);
    }
}

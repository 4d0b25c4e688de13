package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * cardStyleThree and cardStyleFour wrap kinds 9 and 10, the arrange-the-app prompt and the
 * onboarding body text. The first two wrap BalanceLevel content.
 */
public abstract class CardComposables {
    public static final ComposableLambda cardStyleOne;
    public static final ComposableLambda cardStyleTwo;
    public static final ComposableLambda cardStyleThree;
    public static final ComposableLambda cardStyleFour;

    static {
        BalanceLevel cardStyleOneContent = BalanceLevel.cardStyleOneContent;
        cardStyleOne = ComposableLambdaKt.composableLambdaInstance(1726863136, false, cardStyleOneContent);
        BalanceLevel cardStyleTwoContent = BalanceLevel.cardStyleTwoContent;
        cardStyleTwo = ComposableLambdaKt.composableLambdaInstance(-61006686, false, cardStyleTwoContent);
        ProductFieldKind arrangeAppPrompt = ProductFieldKind.arrangeAppPrompt;
        cardStyleThree = ComposableLambdaKt.composableLambdaInstance(-2096818457, false, arrangeAppPrompt);
        ProductFieldKind onboardingBody = ProductFieldKind.onboardingBody;
        cardStyleFour = ComposableLambdaKt.composableLambdaInstance(1304213928, false, onboardingBody);
    }
}

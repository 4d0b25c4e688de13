/*
 * Holds four shared s0.e_2 instances, each built once in the static block from false, a fixed int
 * key and a content object. The third and fourth carry ProductFieldKind kinds 9 and 10, whose
 * invoke shows the "Arrange the app around you?" title and the onboarding body text.
 */
package app.dashboard;


public abstract class CardComposables {
    public static final s0.e_2 cardStyleOne;
    public static final s0.e_2 cardStyleTwo;
    public static final s0.e_2 cardStyleThree;
    public static final s0.e_2 cardStyleFour;

    static {
        BalanceLevel cardStyleOneContent = BalanceLevel.cardStyleOneContent;
        cardStyleOne = new s0.e_2(false, 1726863136, cardStyleOneContent);
        BalanceLevel cardStyleTwoContent = BalanceLevel.cardStyleTwoContent;
        cardStyleTwo = new s0.e_2(false, -61006686, cardStyleTwoContent);
        ProductFieldKind arrangeAppPrompt = ProductFieldKind.arrangeAppPrompt;
        cardStyleThree = new s0.e_2(false, -2096818457, arrangeAppPrompt);
        ProductFieldKind onboardingBody = ProductFieldKind.onboardingBody;
        cardStyleFour = new s0.e_2(false, 1304213928, onboardingBody);
    }

    /** ThemedContentLambda's prompt-card buttons (kinds 13 and 14): "Set it up" and "Not now". */
    public static final s0.e_2 firstIconContent = cardStyleOne;
    /**
     * Same object as cardStyleTwo; it is assigned after the static block has run, so it never
     * reads an unassigned field.
     */
    public static final s0.e_2 secondIconContent = cardStyleTwo;
}

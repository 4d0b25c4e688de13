/*
 * Holds static instances that pair a fixed int key with a StaticLabelLambda or StaticContentLambda
 * constant. Alias fields expose some of these instances, along with the CardHubComposables row
 * items, under the names other screens read. All fields are set during class initialization: the
 * static block first, then the aliases in textual order. After the class has loaded, none of them
 * is reassigned.
 */
package app.wallet;

import kotlin.jvm.functions.Function3;

// Composable lambda singletons, each registered under its group key.
public abstract class ComposableLambdas {
    /**
     * Each field gets false, its key and one shared lambda constant. For the lambda-named fields
     * the key is the number in the name, with M meaning minus; for example, lambdaM1989763138 uses
     * -1989763138.
     */
    public static final s0.e_2 browseAddCardIcon;
    public static final s0.e_2 lambda2105569109;
    public static final s0.e_2 lambdaM1989763138;
    public static final s0.e_2 lambdaM1739661859;
    public static final s0.e_2 lambda1958714617;
    public static final s0.e_2 lambdaM1489560580;
    public static final s0.e_2 lambdaM766400321;
    public static final s0.e_2 lambda643819924;
    public static final s0.e_2 lambdaM1036916990;
    public static final s0.e_2 lambda167205071;
    public static final s0.e_2 lambda1540657050;
    public static final s0.e_2 lambda406580587;
    public static final s0.e_2 lambda1810449773;
    public static final s0.e_2 creditLimitLabel;
    public static final s0.e_2 creditLimitZero;
    public static final s0.e_2 outstandingLabel;
    public static final s0.e_2 outstandingZero;
    public static final s0.e_2 rewardPointsLabel;
    public static final s0.e_2 rewardPointsZero;
    public static final s0.e_2 lambdaM791595867;
    public static final s0.e_2 lambdaM292868927;
    public static final s0.e_2 lambda774579448;
    public static final s0.e_2 downgradeLabel;

    static {
        // The label fields take the eight StaticLabelLambda constants. So the three fields that
        // draw "0" still hold distinct wrappers around distinct constants with different keys.
        browseAddCardIcon = new s0.e_2(false, -368949746, StaticLabelLambda.BROWSE_ADD_CARD_ICON);
        lambda2105569109 = new s0.e_2(false, 2105569109, StaticContentLambda.CONTENT_2105569109);
        lambdaM1989763138 = new s0.e_2(false, -1989763138, StaticContentLambda.CONTENT_M1989763138);
        lambdaM1739661859 = new s0.e_2(false, -1739661859, StaticContentLambda.CONTENT_M1739661859);
        lambda1958714617 = new s0.e_2(false, 1958714617, StaticContentLambda.CONTENT_1958714617);
        lambdaM1489560580 = new s0.e_2(false, -1489560580, StaticContentLambda.CONTENT_M1489560580);
        lambdaM766400321 = new s0.e_2(false, -766400321, StaticContentLambda.CONTENT_M766400321);
        lambda643819924 = new s0.e_2(false, 643819924, StaticContentLambda.CONTENT_643819924);
        lambdaM1036916990 = new s0.e_2(false, -1036916990, StaticContentLambda.CONTENT_M1036916990);
        lambda167205071 = new s0.e_2(false, 167205071, StaticContentLambda.CONTENT_167205071);
        lambda1540657050 = new s0.e_2(false, 1540657050, StaticContentLambda.CONTENT_1540657050);
        lambda406580587 = new s0.e_2(false, 406580587, StaticContentLambda.CONTENT_406580587);
        lambda1810449773 = new s0.e_2(false, 1810449773, StaticContentLambda.CONTENT_1810449773);
        creditLimitLabel = new s0.e_2(false, -904765309, StaticLabelLambda.CREDIT_LIMIT_LABEL);
        creditLimitZero = new s0.e_2(false, 974761314, StaticLabelLambda.CREDIT_LIMIT_ZERO);
        outstandingLabel = new s0.e_2(false, 2142293882, StaticLabelLambda.OUTSTANDING_LABEL);
        outstandingZero = new s0.e_2(false, 186146969, StaticLabelLambda.OUTSTANDING_ZERO);
        rewardPointsLabel = new s0.e_2(false, -204942981, StaticLabelLambda.REWARD_POINTS_LABEL);
        rewardPointsZero = new s0.e_2(false, 2133877402, StaticLabelLambda.REWARD_POINTS_ZERO);
        lambdaM791595867 = new s0.e_2(false, -791595867, StaticContentLambda.CONTENT_M791595867);
        lambdaM292868927 = new s0.e_2(false, -292868927, StaticContentLambda.CONTENT_M292868927);
        lambda774579448 = new s0.e_2(false, 774579448, StaticContentLambda.CONTENT_774579448);
        downgradeLabel = new s0.e_2(false, 1687360587, StaticLabelLambda.DOWNGRADE_LABEL);
    }

    // The credit-info dialog's (LoanDetailsContent kind 1) field labels and its clear, still-using and
    // remove buttons, under the names it reads.
    public static final s0.e_2 creditLimitLabelLambda = creditLimitLabel;
    /**
     * Java runs static initializers in textual order, so these aliases see the values set by the
     * block above. Moving them before that block would store null.
     */
    public static final s0.e_2 zeroLabelLambda = creditLimitZero;
    public static final s0.e_2 outstandingLabelLambda = outstandingLabel;
    public static final s0.e_2 zeroLabelLambda2 = outstandingZero;
    public static final s0.e_2 rewardLabelLambda = rewardPointsLabel;
    public static final s0.e_2 zeroPointsLambda = rewardPointsZero;
    /**
     * The three section fields alias content lambdas rather than labels, so they share the same
     * objects as lambdaM766400321, lambda643819924 and lambdaM1036916990.
     */
    public static final s0.e_2 cardSectionA = lambdaM766400321;
    public static final s0.e_2 cardSectionB = lambda643819924;
    public static final s0.e_2 cardSectionC = lambdaM1036916990;

    // The wallet list's fixed items, as WalletHealthListBuilder reads them.
    public static final Function3 loadingItem = (Function3) CardHubComposables.INSTANCE.getPayButtonsRow();
    public static final Function3 savedCardsHeader = (Function3) CardHubComposables.INSTANCE.getAddSavedCardButton();
    public static final Function3 bestByCategoryHeader = (Function3) CardHubComposables.INSTANCE.getBestCardHeader();
    public static final Function3 summaryHeader = (Function3) CardHubComposables.INSTANCE.getEarningsHeader();
    public static final Function3 recommendedHeader = (Function3) CardHubComposables.INSTANCE.getRecommendedHeader();
    public static final Function3 emptySubscriptionsItem = (Function3) CardHubComposables.INSTANCE.getNoSubscriptionsNotice();

    /** ThemedContentLambda's wallet button (kind 6): "Downgrade". */
    public static final s0.e_2 iconContent = downgradeLabel;
}

package app.wallet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

// Composable lambda singletons, each registered under its group key.
public abstract class ComposableLambdas {
    /**
     * Field names repeat their key, with M standing for a minus sign, so lambdaM1989763138 holds
     * key -1989763138.
     */
    public static final ComposableLambda browseAddCardIcon;
    public static final ComposableLambda lambda2105569109;
    public static final ComposableLambda lambdaM1989763138;
    public static final ComposableLambda lambdaM1739661859;
    public static final ComposableLambda lambda1958714617;
    public static final ComposableLambda lambdaM1489560580;
    public static final ComposableLambda lambdaM766400321;
    public static final ComposableLambda lambda643819924;
    public static final ComposableLambda lambdaM1036916990;
    public static final ComposableLambda lambda167205071;
    public static final ComposableLambda lambda1540657050;
    public static final ComposableLambda lambda406580587;
    public static final ComposableLambda lambda1810449773;
    public static final ComposableLambda creditLimitLabel;
    public static final ComposableLambda creditLimitZero;
    public static final ComposableLambda outstandingLabel;
    public static final ComposableLambda outstandingZero;
    public static final ComposableLambda rewardPointsLabel;
    public static final ComposableLambda rewardPointsZero;
    public static final ComposableLambda lambdaM791595867;
    public static final ComposableLambda lambdaM292868927;
    public static final ComposableLambda lambda774579448;
    public static final ComposableLambda downgradeLabel;

    static {
        // The wrappers are built once at class initialisation, so every caller shares the same
        // instance and key for each entry. All keys here are distinct.
        browseAddCardIcon = ComposableLambdaKt.composableLambdaInstance(-368949746, false, StaticLabelLambda.BROWSE_ADD_CARD_ICON);
        lambda2105569109 = ComposableLambdaKt.composableLambdaInstance(2105569109, false, StaticContentLambda.CONTENT_2105569109);
        lambdaM1989763138 = ComposableLambdaKt.composableLambdaInstance(-1989763138, false, StaticContentLambda.CONTENT_M1989763138);
        lambdaM1739661859 = ComposableLambdaKt.composableLambdaInstance(-1739661859, false, StaticContentLambda.CONTENT_M1739661859);
        lambda1958714617 = ComposableLambdaKt.composableLambdaInstance(1958714617, false, StaticContentLambda.CONTENT_1958714617);
        lambdaM1489560580 = ComposableLambdaKt.composableLambdaInstance(-1489560580, false, StaticContentLambda.CONTENT_M1489560580);
        lambdaM766400321 = ComposableLambdaKt.composableLambdaInstance(-766400321, false, StaticContentLambda.CONTENT_M766400321);
        lambda643819924 = ComposableLambdaKt.composableLambdaInstance(643819924, false, StaticContentLambda.CONTENT_643819924);
        lambdaM1036916990 = ComposableLambdaKt.composableLambdaInstance(-1036916990, false, StaticContentLambda.CONTENT_M1036916990);
        lambda167205071 = ComposableLambdaKt.composableLambdaInstance(167205071, false, StaticContentLambda.CONTENT_167205071);
        lambda1540657050 = ComposableLambdaKt.composableLambdaInstance(1540657050, false, StaticContentLambda.CONTENT_1540657050);
        lambda406580587 = ComposableLambdaKt.composableLambdaInstance(406580587, false, StaticContentLambda.CONTENT_406580587);
        lambda1810449773 = ComposableLambdaKt.composableLambdaInstance(1810449773, false, StaticContentLambda.CONTENT_1810449773);
        // These six wrappers take StaticLabelLambda constants, so their content is fixed by that
        // class's variant. The other wrappers take StaticContentLambda constants.
        creditLimitLabel = ComposableLambdaKt.composableLambdaInstance(-904765309, false, StaticLabelLambda.CREDIT_LIMIT_LABEL);
        creditLimitZero = ComposableLambdaKt.composableLambdaInstance(974761314, false, StaticLabelLambda.CREDIT_LIMIT_ZERO);
        outstandingLabel = ComposableLambdaKt.composableLambdaInstance(2142293882, false, StaticLabelLambda.OUTSTANDING_LABEL);
        outstandingZero = ComposableLambdaKt.composableLambdaInstance(186146969, false, StaticLabelLambda.OUTSTANDING_ZERO);
        rewardPointsLabel = ComposableLambdaKt.composableLambdaInstance(-204942981, false, StaticLabelLambda.REWARD_POINTS_LABEL);
        rewardPointsZero = ComposableLambdaKt.composableLambdaInstance(2133877402, false, StaticLabelLambda.REWARD_POINTS_ZERO);
        lambdaM791595867 = ComposableLambdaKt.composableLambdaInstance(-791595867, false, StaticContentLambda.CONTENT_M791595867);
        lambdaM292868927 = ComposableLambdaKt.composableLambdaInstance(-292868927, false, StaticContentLambda.CONTENT_M292868927);
        lambda774579448 = ComposableLambdaKt.composableLambdaInstance(774579448, false, StaticContentLambda.CONTENT_774579448);
        downgradeLabel = ComposableLambdaKt.composableLambdaInstance(1687360587, false, StaticLabelLambda.DOWNGRADE_LABEL);
    }

    // The add-card form's labels and the hub's clear / cancel / save buttons, under the names the credit-info
    // dialog (LoanDetailsContent) reads.
    public static final ComposableLambda creditLimitLabelLambda = creditLimitLabel;
    public static final ComposableLambda zeroLabelLambda = creditLimitZero;
    public static final ComposableLambda outstandingLabelLambda = outstandingLabel;
    public static final ComposableLambda zeroLabelLambda2 = outstandingZero;
    public static final ComposableLambda rewardLabelLambda = rewardPointsLabel;
    public static final ComposableLambda zeroPointsLambda = rewardPointsZero;
    public static final ComposableLambda cardSectionA = lambdaM766400321;
    public static final ComposableLambda cardSectionB = lambda1958714617;
    public static final ComposableLambda cardSectionC = lambdaM1739661859;

    // The wallet list's fixed items, as WalletHealthListBuilder reads them.
    public static final Function3 loadingItem = WalletListItems.loadingItem;
    public static final Function3 savedCardsHeader = WalletListItems.savedCardsHeader;
    public static final Function3 bestByCategoryHeader = WalletListItems.bestByCategoryHeader;
    public static final Function3 summaryHeader = WalletListItems.summaryHeader;
    public static final Function3 recommendedHeader = WalletListItems.recommendedHeader;
    public static final Function3 emptySubscriptionsItem = WalletListItems.emptySubscriptionsItem;
}

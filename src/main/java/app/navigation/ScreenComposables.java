/*
 * Builds 22 ComposableLambda singletons once at class load, each wrapping a fixed block under its
 * own integer key. Callers therefore share one instance rather than creating a lambda on each use.
 * The first wraps FinancialReviewTitle.instance. The other 21, named content2 through content22,
 * wrap blocks obtained from RouteContentFactory.Companion getters.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
   /**
    * The false argument is the tracked flag, and it is the same for every field here. Each key
    * differs from all the others in this class.
    */
   public static final ComposableLambda financialReviewTitle = ComposableLambdaKt.composableLambdaInstance(-2024627901, false, FinancialReviewTitle.instance);
   /**
    * Field numbers and getter names follow no shared pattern: content2 wraps getAmountRoute,
    * content12 wraps getHomeRoute, and content22 wraps getHelpRoute. When tracing a screen, look
    * up the getter rather than the field number.
    */
   public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-1006794620, false, RouteContentFactory.Companion.getAmountRoute());
   public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-1974755549, false, RouteContentFactory.Companion.getSignupRoute());
   public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(-583671040, false, RouteContentFactory.Companion.getPaymentRoute());
   public static final ComposableLambda content5 = ComposableLambdaKt.composableLambdaInstance(-1551631969, false, RouteContentFactory.Companion.getReceiptRoute());
   public static final ComposableLambda content6 = ComposableLambdaKt.composableLambdaInstance(1775374398, false, RouteContentFactory.Companion.getAlertsRoute());
   public static final ComposableLambda content7 = ComposableLambdaKt.composableLambdaInstance(970179185, false, RouteContentFactory.Companion.getAccountRoute());
   public static final ComposableLambda content8 = ComposableLambdaKt.composableLambdaInstance(1393302765, false, RouteContentFactory.Companion.getBudgetRoute());
   public static final ComposableLambda content9 = ComposableLambdaKt.composableLambdaInstance(848465416, false, RouteContentFactory.Companion.getExportRoute());
   public static final ComposableLambda content10 = ComposableLambdaKt.composableLambdaInstance(1028161458, false, RouteContentFactory.Companion.getSettingsRoute());
   public static final ComposableLambda content11 = ComposableLambdaKt.composableLambdaInstance(60200529, false, RouteContentFactory.Companion.getProfileRoute());
   /**
    * These are static finals, so each getter is called only once, during class initialization.
    * Anything a getter would return later never reaches these fields.
    */
   public static final ComposableLambda content12 = ComposableLambdaKt.composableLambdaInstance(-907760400, false, RouteContentFactory.Companion.getHomeRoute());
   public static final ComposableLambda content13 = ComposableLambdaKt.composableLambdaInstance(483324109, false, RouteContentFactory.Companion.getSearchRoute());
   public static final ComposableLambda content14 = ComposableLambdaKt.composableLambdaInstance(-484636820, false, RouteContentFactory.Companion.getDetailRoute());
   public static final ComposableLambda content15 = ComposableLambdaKt.composableLambdaInstance(1874408618, false, RouteContentFactory.Companion.getEditRoute());
   public static final ComposableLambda content16 = ComposableLambdaKt.composableLambdaInstance(-849778127, false, RouteContentFactory.Companion.getHistoryRoute());
   public static final ComposableLambda content17 = ComposableLambdaKt.composableLambdaInstance(-1394615476, false, RouteContentFactory.Companion.getCardRoute());
   public static final ComposableLambda content18 = ComposableLambdaKt.composableLambdaInstance(964429962, false, RouteContentFactory.Companion.getAboutRoute());
   public static final ComposableLambda content19 = ComposableLambdaKt.composableLambdaInstance(1144126004, false, RouteContentFactory.Companion.getLoginRoute());
   public static final ComposableLambda content20 = ComposableLambdaKt.composableLambdaInstance(176165075, false, RouteContentFactory.Companion.getNotesRoute());
   public static final ComposableLambda content21 = ComposableLambdaKt.composableLambdaInstance(-1759756783, false, RouteContentFactory.Companion.getListRoute());
   public static final ComposableLambda content22 = ComposableLambdaKt.composableLambdaInstance(1567249584, false, RouteContentFactory.Companion.getHelpRoute());
}

package app.navigation;

import composelambda.ComposableLambda;

/**
 * Each field wraps one content function in a ComposableLambda, created once when this class
 * initializes and reused afterwards.
 */
public abstract class ScreenComposables {
   /**
    * Field numbers content2 to content22 do not follow the route names. Find a route by the
    * RouteContentFactory field it wraps.
    */
   public static final ComposableLambda financialReviewTitle = new ComposableLambda(false, -2024627901, FinancialReviewTitle.instance);
   /**
    * Reading RouteContentFactory fields here initializes that class first. If that class's
    * initialization read these fields, it would see null.
    */
   public static final ComposableLambda content2 = new ComposableLambda(false, -1006794620, RouteContentFactory.amountRoute);
   public static final ComposableLambda content3 = new ComposableLambda(false, -1974755549, RouteContentFactory.signupRoute);
   public static final ComposableLambda content4 = new ComposableLambda(false, -583671040, RouteContentFactory.paymentRoute);
   public static final ComposableLambda content5 = new ComposableLambda(false, -1551631969, RouteContentFactory.receiptRoute);
   public static final ComposableLambda content6 = new ComposableLambda(false, 1775374398, RouteContentFactory.alertsRoute);
   public static final ComposableLambda content7 = new ComposableLambda(false, 970179185, RouteContentFactory.accountRoute);
   public static final ComposableLambda content8 = new ComposableLambda(false, 1393302765, RouteContentFactory.budgetRoute);
   public static final ComposableLambda content9 = new ComposableLambda(false, 848465416, RouteContentFactory.exportRoute);
   public static final ComposableLambda content10 = new ComposableLambda(false, 1028161458, RouteContentFactory.settingsRoute);
   public static final ComposableLambda content11 = new ComposableLambda(false, 60200529, RouteContentFactory.profileRoute);
   public static final ComposableLambda content12 = new ComposableLambda(false, -907760400, RouteContentFactory.homeRoute);
   public static final ComposableLambda content13 = new ComposableLambda(false, 483324109, RouteContentFactory.searchRoute);
   public static final ComposableLambda content14 = new ComposableLambda(false, -484636820, RouteContentFactory.detailRoute);
   public static final ComposableLambda content15 = new ComposableLambda(false, 1874408618, RouteContentFactory.editRoute);
   public static final ComposableLambda content16 = new ComposableLambda(false, -849778127, RouteContentFactory.historyRoute);
   public static final ComposableLambda content17 = new ComposableLambda(false, -1394615476, RouteContentFactory.cardRoute);
   public static final ComposableLambda content18 = new ComposableLambda(false, 964429962, RouteContentFactory.aboutRoute);
   public static final ComposableLambda content19 = new ComposableLambda(false, 1144126004, RouteContentFactory.loginRoute);
   public static final ComposableLambda content20 = new ComposableLambda(false, 176165075, RouteContentFactory.notesRoute);
   public static final ComposableLambda content21 = new ComposableLambda(false, -1759756783, RouteContentFactory.listRoute);
   public static final ComposableLambda content22 = new ComposableLambda(false, 1567249584, RouteContentFactory.helpRoute);
}

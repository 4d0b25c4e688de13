package app.navigation;

import app.charts.ScreenUtils;

import app.gesture.MultiCaseLambda;

import app.savings.model.ContextHolder;
import app.savings.model.NavHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 serves many navigation targets, and routeIndex, fixed at construction, picks the
 * target. Several indexes share a target: 1 and 4 both navigate up, 8 and 9 open cards, 10 and 14
 * rewards, 13 and 19 expenses, 15 and 16 challenges, and 7 and 18 arrange-services.
 */
public final class NavigateAction implements Function0 {
   public final int routeIndex;
   public final ContextHolder navigator;

   /**
    * RouteContent creates indexes 2 through 5 inside remembered groups.
    */
   public NavigateAction(ContextHolder navigator, int routeIndex) {
      this.routeIndex = routeIndex;
      this.navigator = navigator;
   }

   @Override
   public Object invoke() {
      ContextHolder navigator = this.navigator;
      // routeIndex selects the destination (or a back navigation)
      switch (this.routeIndex) {
         case 0:
            List screens = EmptyList2.instance;
            NavOptionsAction navOptions = new NavOptionsAction(navigator, 1);
            navigator.getClass();
            // Calls that pass built options use 4 as the last argument, and calls with null
            // options use 6. Keep that pairing when adding a case.
            NavHelper.navigate(navigator, "financial-review", ScreenUtils.buildNavOptions(navOptions), 4);
            return Unit.INSTANCE;
         case 1:
            navigator.navigateUp();
            return Unit.INSTANCE;
         case 2:
            NavHelper.navigate(navigator, "debt-freedom", null, 6);
            return Unit.INSTANCE;
         case 3:
            NavHelper.navigate(navigator, "layout-quiz", null, 6);
            return Unit.INSTANCE;
         case 4:
            navigator.navigateUp();
            return Unit.INSTANCE;
         case 5:
            // Unlike indexes 7 and 18, this route to arrange-services goes through options built
            // from MultiCaseLambda(27).
            MultiCaseLambda optionsBuilder = new MultiCaseLambda(27);
            navigator.getClass();
            NavHelper.navigate(navigator, "arrange-services", ScreenUtils.buildNavOptions(optionsBuilder), 4);
            return Unit.INSTANCE;
         case 6:
            NavHelper.navigate(navigator, "settings", null, 6);
            return Unit.INSTANCE;
         case 7:
            NavHelper.navigate(navigator, "arrange-services", null, 6);
            return Unit.INSTANCE;
         case 8:
            NavHelper.navigate(navigator, "cards", null, 6);
            return Unit.INSTANCE;
         case 9:
            NavHelper.navigate(navigator, "cards", null, 6);
            return Unit.INSTANCE;
         case 10:
            NavHelper.navigate(navigator, "rewards", null, 6);
            return Unit.INSTANCE;
         case 11:
            NavHelper.navigate(navigator, "pro", null, 6);
            return Unit.INSTANCE;
         case 12:
            NavHelper.navigate(navigator, "profile", null, 6);
            return Unit.INSTANCE;
         case 13:
            NavHelper.navigate(navigator, "expenses", null, 6);
            return Unit.INSTANCE;
         case 14:
            NavHelper.navigate(navigator, "rewards", null, 6);
            return Unit.INSTANCE;
         case 15:
            NavHelper.navigate(navigator, "challenges", null, 6);
            return Unit.INSTANCE;
         case 16:
            NavHelper.navigate(navigator, "challenges", null, 6);
            return Unit.INSTANCE;
         case 17:
            NavHelper.navigate(navigator, "insights", null, 6);
            return Unit.INSTANCE;
         case 18:
            NavHelper.navigate(navigator, "arrange-services", null, 6);
            return Unit.INSTANCE;
         case 19:
            NavHelper.navigate(navigator, "expenses", null, 6);
            return Unit.INSTANCE;
         case 20:
            NavHelper.navigate(navigator, "networth", null, 6);
            return Unit.INSTANCE;
         case 21:
            NavHelper.navigate(navigator, "spend-breakdown", null, 6);
            return Unit.INSTANCE;
         case 22:
            NavHelper.navigate(navigator, "health-score-detail", null, 6);
            return Unit.INSTANCE;
         case 23:
            NavHelper.navigate(navigator, "budgets", null, 6);
            return Unit.INSTANCE;
         default:
            // Any index above 23, or a negative one, lands on savings instead of failing.
            NavHelper.navigate(navigator, "savings", null, 6);
            return Unit.INSTANCE;
      }
   }
}

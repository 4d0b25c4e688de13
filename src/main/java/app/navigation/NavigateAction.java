/*
 * Performs one navigation on a NavHostController, chosen by a fixed routeIndex, so it can be
 * handed to screens as a no-argument callback. Most indices navigate to a plain route string.
 * Indices 1 and 4 pop back with navigateUp, and 0 and 5 attach options built by
 * NavOptionsBuilderKt.navOptions. RouteContent creates these with indices 2, 3, 4 and 5 and keeps
 * them in composer memory.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

import app.gesture.MultiCaseLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0<Unit> {
   public final int routeIndex;
   public final NavHostController navigator;

   public NavigateAction(NavHostController navigator, int routeIndex) {
      this.routeIndex = routeIndex;
      this.navigator = navigator;
   }

   @Override
   public Unit invoke() {
      NavHostController navigator = this.navigator;
      // routeIndex selects the destination (or a back navigation)
      switch (this.routeIndex) {
         case 0:
            List screens = CollectionsKt.emptyList();
            // NavHostRoutes, given the navigator and 1, is the builder block that navOptions turns
            // into the options for the financial-review route.
            NavHostRoutes navOptions = new NavHostRoutes(navigator, 1);
            navigator.getClass();
            navigator.navigate("financial-review", NavOptionsBuilderKt.navOptions(navOptions));
            return Unit.INSTANCE;
         case 1:
            // The boolean returned by navigateUp is dropped, so the caller gets no sign of whether
            // a pop happened. Index 4 behaves the same way.
            navigator.navigateUp();
            return Unit.INSTANCE;
         case 2:
            navigator.navigate("debt-freedom");
            return Unit.INSTANCE;
         case 3:
            navigator.navigate("layout-quiz");
            return Unit.INSTANCE;
         case 4:
            navigator.navigateUp();
            return Unit.INSTANCE;
         case 5:
            // MultiCaseLambda(27) serves as the options builder here, while indices 7 and 18
            // navigate to the same arrange-services route with no options.
            MultiCaseLambda optionsBuilder = new MultiCaseLambda(27);
            navigator.getClass();
            navigator.navigate("arrange-services", NavOptionsBuilderKt.navOptions((Function1) optionsBuilder));
            return Unit.INSTANCE;
         case 6:
            navigator.navigate("settings");
            return Unit.INSTANCE;
         case 7:
            navigator.navigate("arrange-services");
            return Unit.INSTANCE;
         case 8:
            navigator.navigate("cards");
            return Unit.INSTANCE;
         case 9:
            navigator.navigate("cards");
            return Unit.INSTANCE;
         case 10:
            navigator.navigate("rewards");
            return Unit.INSTANCE;
         case 11:
            navigator.navigate("pro");
            return Unit.INSTANCE;
         case 12:
            navigator.navigate("profile");
            return Unit.INSTANCE;
         case 13:
            navigator.navigate("expenses");
            return Unit.INSTANCE;
         case 14:
            navigator.navigate("rewards");
            return Unit.INSTANCE;
         case 15:
            navigator.navigate("challenges");
            return Unit.INSTANCE;
         case 16:
            navigator.navigate("challenges");
            return Unit.INSTANCE;
         case 17:
            navigator.navigate("insights");
            return Unit.INSTANCE;
         case 18:
            navigator.navigate("arrange-services");
            return Unit.INSTANCE;
         case 19:
            navigator.navigate("expenses");
            return Unit.INSTANCE;
         case 20:
            navigator.navigate("networth");
            return Unit.INSTANCE;
         case 21:
            navigator.navigate("spend-breakdown");
            return Unit.INSTANCE;
         case 22:
            navigator.navigate("health-score-detail");
            return Unit.INSTANCE;
         case 23:
            navigator.navigate("budgets");
            return Unit.INSTANCE;
         default:
            navigator.navigate("savings");
            return Unit.INSTANCE;
      }
   }
}

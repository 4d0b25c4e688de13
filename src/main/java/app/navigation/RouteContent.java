/*
 * Composes the screen for one navigation destination: screenIndex, fixed at construction, picks
 * which screen composable runs when this Function4 is called with an AnimatedContentScope, a
 * NavBackStackEntry, a Composer and a changed value. Each branch first casts the four arguments
 * and passes the scope and entry to StringUtils.checkComposableParams along with their parameter
 * names, then hands the shared NavHostController to the screen. Three branches instead give their
 * screen NavigateAction callbacks held in the composer's remembered slots, so the same callback
 * object survives recompositions while the navigator stays the same.
 */
package app.navigation;

import app.loan.ui.LoanScreensKt;

import app.ui.screens2.AdviceTips;
import app.ui.screens2.AppHelpersKt;
import app.ui.screens2.ComposeUiUtils;
import app.ui.screens2.ScreenComposablesKt;
import app.ui.screens2.UiComponents;

import app.ui.screens.AppScreensKt;

import app.creditscore.ProfileScreens;

import app.dashboard2.LendingScreens;

import app.cashflow.CashflowCalendarKt;

import app.background.UiHelpers;

import app.gesture.StringUtils;

import app.recurring.ui.BillScreens;

import app.charts.ScreenUtils;

import app.wallet.WalletScreensKt;

import app.dratania.DrataNiaKt;

import app.network.ComposeUtils;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui2.ScreenComposables;

import androidx.compose.runtime.Composer;

import household.HouseholdUtilsKt;

import chart.ChartSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class RouteContent implements Function4 {
   /**
    * Fixed at construction, so a given RouteContent composes the same screen on every call.
    */
   public final int screenIndex;
   /**
    * Handed directly to most screens, and wrapped in NavigateAction callbacks for indices 5, 7 and
    * 8.
    */
   public final NavHostController navigator;

   public RouteContent(NavHostController navigator, int screenIndex) {
      this.screenIndex = screenIndex;
      this.navigator = navigator;
   }

   @Override
   public Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      // screenIndex selects the composable screen shown for a route
      switch (this.screenIndex) {
         // Index 0 shows the pattern most branches follow: cast, check the scope and entry, then
         // pass the navigator and a null second argument to the screen, here ViewModelNavScreen.
         case 0: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            UiComponents.ViewModelNavScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         // Indices 1, 3, 5, 11, 18, 19, 20 and 21 call screens that take a single integer after
         // the composer. The remaining indices pass two.
         case 1: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ChartSection.section(this.navigator, null, composer, 0);
            return Unit.INSTANCE;
         }
         case 2: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            LendingScreens.InsightsScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         case 3: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ScreenUtils.SettingsScreen(this.navigator, null, composer, 0);
            return Unit.INSTANCE;
         }
         // Index 4 is the only branch that passes two nulls after the navigator.
         case 4: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            WalletScreensKt.WalletScreen(this.navigator, null, null, composer, 0, 6);
            return Unit.INSTANCE;
         }
         // Index 5 shows LoanDashboardScreen, which is given no navigator. It gets only a
         // remembered NavigateAction(navigator, 2), which navigates to debt-freedom.
         case 5: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            // The replace group brackets the changed and rememberedValue calls so that their slots
            // line up the same way on every composition. The constant is the group's key.
            composer.startReplaceGroup(407766985);
            NavHostController navigator = this.navigator;
            // composer.changed compares the navigator with the value stored at the last
            // composition. Calling it before rememberedValue on every pass keeps the slot order
            // fixed.
            boolean changed = composer.changed(navigator);
            Object remembered = composer.rememberedValue();
            // A new callback is built on first composition, when the slot still holds
            // Composer.Companion.getEmpty(), or when the navigator differs. Otherwise the stored
            // instance is reused; for example, a second pass with the same controller gets the
            // identical NavigateAction object.
            if (changed || remembered == Composer.Companion.getEmpty()) {
               remembered = new NavigateAction(navigator, 2);
               composer.updateRememberedValue(remembered);
            }

            // The cast holds because, in this group, the slot is only ever given a NavigateAction.
            Function0 action = (Function0)remembered;
            // Each startReplaceGroup is closed before the screen call, so the screen's own slots
            // sit outside this group rather than nested inside it.
            composer.endReplaceGroup();
            LoanScreensKt.LoanDashboardScreen(null, action, composer, 0);
            return Unit.INSTANCE;
         }
         case 6: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ScreenComposablesKt.AiAssistantScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         // Index 7 shows EvroVanScreen with a remembered NavigateAction(navigator, 3), which
         // navigates to layout-quiz. It uses the same remember pattern as index 5 under its own
         // group key.
         case 7: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            composer.startReplaceGroup(407776808);
            NavHostController navigator = this.navigator;
            boolean changed = composer.changed(navigator);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
               remembered = new NavigateAction(navigator, 3);
               composer.updateRememberedValue(remembered);
            }

            Function0 action = (Function0)remembered;
            composer.endReplaceGroup();
            // Here the callback comes first and the null second, unlike the loan screen call.
            AppScreensKt.EvroVanScreen(action, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         // Index 8 shows OnboardingScreen with two remembered callbacks: NavigateAction 4, which
         // calls navigateUp, and NavigateAction 5, which navigates to arrange-services with
         // options.
         case 8: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            composer.startReplaceGroup(407783509);
            NavHostController navigator = this.navigator;
            boolean changed = composer.changed(navigator);
            Object remembered = composer.rememberedValue();
            // The empty marker is read once and reused for both slot checks.
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
               remembered = new NavigateAction(navigator, 4);
               composer.updateRememberedValue(remembered);
            }

            Function0 firstAction = (Function0)remembered;
            composer.endReplaceGroup();
            // A second group with its own key keeps the second callback's slot apart from the
            // first. Both groups test the same navigator, so when it changes, both callbacks are
            // rebuilt in the same pass.
            composer.startReplaceGroup(407786183);
            boolean changedAgain = composer.changed(navigator);
            Object rememberedSecond = composer.rememberedValue();
            if (changedAgain || rememberedSecond == empty) {
               rememberedSecond = new NavigateAction(navigator, 5);
               composer.updateRememberedValue(rememberedSecond);
            }

            Function0 secondAction = (Function0)rememberedSecond;
            composer.endReplaceGroup();
            // The back callback goes first, the arrange-services callback second, then a null.
            AppScreensKt.OnboardingScreen(firstAction, secondAction, null, composer, 0, 4);
            return Unit.INSTANCE;
         }
         case 9: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ProfileScreens.ProfileScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         case 10: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ScreenComposablesKt.HomeScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         case 11: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            CashflowCalendarKt.renderScreen(this.navigator, null, composer, 0);
            return Unit.INSTANCE;
         }
         case 12: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            UiHelpers.TaxNudgesScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         case 13: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            HouseholdUtilsKt.FamilyVaultScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         case 14: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            AppScreensKt.ServicesNavigationScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         case 15: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ScreenComposablesKt.AddExpenseScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         case 16: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            DrataNiaKt.DrataNiaScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         case 17: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            AdviceTips.AdviceTipsScreen(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         case 18: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            BillScreens.RecurringScreen(this.navigator, null, composer, 0);
            return Unit.INSTANCE;
         }
         case 19: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ComposeUiUtils.WishlistScreen(this.navigator, null, composer, 0);
            return Unit.INSTANCE;
         }
         case 20: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ScreenUtils.PortfolioScreen(this.navigator, null, composer, 0);
            return Unit.INSTANCE;
         }
         case 21: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ComposeUtils.SafetyNetContent(this.navigator, null, composer, 0);
            return Unit.INSTANCE;
         }
         case 22: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            ScreenComposables.ScreenRoute(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
         // Reached for 23 and above or for any negative index, and composes MonthNavigator.
         default: {
            AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry)entryArg;
            Composer composer = (Composer)composerArg;
            StringUtils.checkComposableParams((Number)changedArg, scope, "$this$composable", entry, "it");
            AppHelpersKt.MonthNavigator(this.navigator, null, composer, 0, 2);
            return Unit.INSTANCE;
         }
      }
   }
}

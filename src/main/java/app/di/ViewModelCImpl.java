/*
 * Supplies Hilt's view model factory with two lookup tables: an always-empty assisted map and a
 * map from view model class name to provider. ViewModelComponentBuilderImpl.build writes every
 * provider field right after construction. getHiltViewModelMap then reads those fields and builds
 * a fresh map on each call, so the map reflects whatever the fields hold at that moment.
 */
package app.di;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the 54 providers that ViewModelComponentBuilderImpl.build assigns and exposes them as a
 * map keyed by name. Field declaration order does not matter. The number in each field name is
 * what ties it to its map key in getHiltViewModelMap.
 */
public final class ViewModelCImpl extends ViewModelComponentBase {
   /**
    * The shown builder writes each provider field exactly once; this class only reads them, in
    * getHiltViewModelMap.
    */
   public SwitchingProvider viewModelProvider26;
   public SwitchingProvider viewModelProvider27;
   public SwitchingProvider viewModelProvider28;
   public SwitchingProvider viewModelProvider29;
   public SwitchingProvider viewModelProvider30;
   public SwitchingProvider viewModelProvider31;
   public SwitchingProvider viewModelProvider32;
   public SwitchingProvider viewModelProvider33;
   public SwitchingProvider viewModelProvider34;
   public SwitchingProvider viewModelProvider35;
   public SwitchingProvider viewModelProvider36;
   public SwitchingProvider viewModelProvider37;
   public SwitchingProvider viewModelProvider38;
   public SwitchingProvider viewModelProvider39;
   public SwitchingProvider viewModelProvider40;
   public SwitchingProvider viewModelProvider41;
   public SwitchingProvider viewModelProvider42;
   public SwitchingProvider viewModelProvider43;
   public SwitchingProvider viewModelProvider44;
   public SwitchingProvider viewModelProvider45;
   public SwitchingProvider viewModelProvider46;
   public SwitchingProvider viewModelProvider47;
   public SwitchingProvider viewModelProvider48;
   public SwitchingProvider viewModelProvider49;
   public SwitchingProvider viewModelProvider50;
   public SwitchingProvider viewModelProvider51;
   public SwitchingProvider viewModelProvider52;
   public SwitchingProvider viewModelProvider53;
   /**
    * Like the fields above, this is null until build assigns it, so getHiltViewModelMap is only
    * meaningful on an instance returned by build.
    */
   public SwitchingProvider viewModelProvider0;
   public SwitchingProvider viewModelProvider1;
   public SwitchingProvider viewModelProvider2;
   public SwitchingProvider viewModelProvider3;
   public SwitchingProvider viewModelProvider4;
   public SwitchingProvider viewModelProvider5;
   public SwitchingProvider viewModelProvider6;
   public SwitchingProvider viewModelProvider7;
   public SwitchingProvider viewModelProvider8;
   public SwitchingProvider viewModelProvider9;
   public SwitchingProvider viewModelProvider10;
   public SwitchingProvider viewModelProvider11;
   public SwitchingProvider viewModelProvider12;
   public SwitchingProvider viewModelProvider13;
   public SwitchingProvider viewModelProvider14;
   public SwitchingProvider viewModelProvider15;
   public SwitchingProvider viewModelProvider16;
   public SwitchingProvider viewModelProvider17;
   public SwitchingProvider viewModelProvider18;
   public SwitchingProvider viewModelProvider19;
   public SwitchingProvider viewModelProvider20;
   public SwitchingProvider viewModelProvider21;
   public SwitchingProvider viewModelProvider22;
   public SwitchingProvider viewModelProvider23;
   public SwitchingProvider viewModelProvider24;
   public SwitchingProvider viewModelProvider25;

   /**
    * Returns the shared immutable empty map on every call, so no class name resolves to an
    * assisted factory and nothing is allocated.
    */
   @Override
   public final Map getHiltViewModelAssistedMap() {
      return Collections.EMPTY_MAP;
   }

   /**
    * Builds a new map on every call rather than caching one; each call costs 54 puts but always
    * sees the current field values.
    */
   @Override
   public final Map getHiltViewModelMap() {
      // Keys are the view model class names the providers are looked up by
      MapBuilder builder = MapBuilder.newMapBuilder(54);
      // Index 0: build gives viewModelProvider0 index 0, and this line makes it the value for
      // app.evrovan.EvroVanViewModel, so a request for that class reaches it.
      SwitchingProvider spA0 = this.viewModelProvider0; builder.put("app.evrovan.EvroVanViewModel", spA0);
      SwitchingProvider spA1 = this.viewModelProvider1; builder.put("app.balance.BalanceViewModel", spA1);
      SwitchingProvider spA2 = this.viewModelProvider2; builder.put("app.bank.BankLinkViewModel", spA2);
      SwitchingProvider spA3 = this.viewModelProvider3; builder.put("app.billpayment.BillPaymentViewModel", spA3);
      SwitchingProvider spA4 = this.viewModelProvider4; builder.put("app.budget.BudgetsViewModel", spA4);
      SwitchingProvider spA5 = this.viewModelProvider5; builder.put("app.dratania.DrataNiaStateHolder", spA5);
      // The StateHolder key above and this ViewModel key share a package but differ in class name,
      // so indexes 5 and 6 keep separate providers.
      SwitchingProvider spA6 = this.viewModelProvider6; builder.put("app.dratania.DrataNiaViewModel", spA6);
      SwitchingProvider spA7 = this.viewModelProvider7; builder.put("app.cashflow.CashflowViewModel", spA7);
      SwitchingProvider spA8 = this.viewModelProvider8; builder.put("app.challenges.ChallengesViewModel", spA8);
      SwitchingProvider spA9 = this.viewModelProvider9; builder.put("app.chat.ChatViewModel", spA9);
      SwitchingProvider spA10 = this.viewModelProvider10; builder.put("app.creditscore2.CreditScoreViewModel", spA10);
      // app.dashboard.DashboardViewModel here and app.dashboard2.DashboardViewModel at index 19
      // share a simple name but are distinct keys, each with its own provider.
      SwitchingProvider spA11 = this.viewModelProvider11; builder.put("app.dashboard.DashboardViewModel", spA11);
      // Keys carry no common prefix: this one and household.HouseholdViewModel at index 18 sit
      // outside app, so each string must match the class name exactly.
      SwitchingProvider spA12 = this.viewModelProvider12; builder.put("alsafen.AlsaFenViewModel", spA12);
      SwitchingProvider spA13 = this.viewModelProvider13; builder.put("app.expense.ui.SpendGroupsViewModel", spA13);
      SwitchingProvider spA14 = this.viewModelProvider14; builder.put("app.feedback.FeedbackViewModel", spA14);
      SwitchingProvider spA15 = this.viewModelProvider15; builder.put("app.finance.TransactionSummaryViewModel", spA15);
      SwitchingProvider spA16 = this.viewModelProvider16; builder.put("app.goals.GoalsViewModel", spA16);
      SwitchingProvider spA17 = this.viewModelProvider17; builder.put("app.healthscore.HealthScoreDetailViewModel", spA17);
      SwitchingProvider spA18 = this.viewModelProvider18; builder.put("household.HouseholdViewModel", spA18);
      SwitchingProvider spA19 = this.viewModelProvider19; builder.put("app.dashboard2.DashboardViewModel", spA19);
      SwitchingProvider spA20 = this.viewModelProvider20; builder.put("app.layout2.LayoutQuizViewModel", spA20);
      SwitchingProvider spA21 = this.viewModelProvider21; builder.put("app.lending.ui.LentMoneyViewModel", spA21);
      SwitchingProvider spA22 = this.viewModelProvider22; builder.put("app.loan.ui.LoanViewModel", spA22);
      // The map key comes only from this string; renaming AuthViewModel or moving its package
      // without editing the key leaves the class unmatched.
      SwitchingProvider spA23 = this.viewModelProvider23; builder.put("app.signup.AuthViewModel", spA23);
      SwitchingProvider spA24 = this.viewModelProvider24; builder.put("app.mall.MallViewModel", spA24);
      SwitchingProvider spA25 = this.viewModelProvider25; builder.put("app.belretor.BelreTorViewModel", spA25);
      SwitchingProvider spA26 = this.viewModelProvider26; builder.put("app.navigation.RepositoryViewModel", spA26);
      SwitchingProvider spA27 = this.viewModelProvider27; builder.put("app.session.SessionSyncViewModel", spA27);
      // Index 28 and index 40, app.networth.ui.NetWorthViewModel, are separate entries; swapping
      // their field references would hand each class the other's provider.
      SwitchingProvider spA28 = this.viewModelProvider28; builder.put("app.networth.NetWorthViewModel", spA28);
      SwitchingProvider spA29 = this.viewModelProvider29; builder.put("app.ui.pro.ProUpgradeViewModel", spA29);
      SwitchingProvider spA30 = this.viewModelProvider30; builder.put("app.onboarding.OnboardingViewModel", spA30);
      SwitchingProvider spA31 = this.viewModelProvider31; builder.put("app.expense.PaymentViewModel", spA31);
      SwitchingProvider spA32 = this.viewModelProvider32; builder.put("app.solririx.SolriRixViewModel", spA32);
      SwitchingProvider spA33 = this.viewModelProvider33; builder.put("app.paywall.PaywallViewModel", spA33);
      SwitchingProvider spA34 = this.viewModelProvider34; builder.put("app.product.form.ProductViewModel", spA34);
      // Two classes named ProfileViewModel, here and at index 38 under app.charts, keep separate
      // providers because the package is part of each key.
      SwitchingProvider spA35 = this.viewModelProvider35; builder.put("app.creditscore.ProfileViewModel", spA35);
      SwitchingProvider spA36 = this.viewModelProvider36; builder.put("app.reports.ReportsViewModel", spA36);
      SwitchingProvider spA37 = this.viewModelProvider37; builder.put("app.recurring.ui.RecurringViewModel", spA37);
      SwitchingProvider spA38 = this.viewModelProvider38; builder.put("app.charts.ProfileViewModel", spA38);
      SwitchingProvider spA39 = this.viewModelProvider39; builder.put("app.rewards.RewardsViewModel", spA39);
      SwitchingProvider spA40 = this.viewModelProvider40; builder.put("app.networth.ui.NetWorthViewModel", spA40);
      SwitchingProvider spA41 = this.viewModelProvider41; builder.put("app.ui.savings.SavingsViewModel", spA41);
      SwitchingProvider spA42 = this.viewModelProvider42; builder.put("app.settings.SettingsViewModel", spA42);
      SwitchingProvider spA43 = this.viewModelProvider43; builder.put("app.expense.ui.BudgetViewModel", spA43);
      SwitchingProvider spA44 = this.viewModelProvider44; builder.put("app.expense2.ExpenseViewModel", spA44);
      SwitchingProvider spA45 = this.viewModelProvider45; builder.put("app.backup.BackupViewModel", spA45);
      SwitchingProvider spA46 = this.viewModelProvider46; builder.put("app.subscriptions.ui.SubscriptionsViewModel", spA46);
      SwitchingProvider spA47 = this.viewModelProvider47; builder.put("app.tax.viewmodel.TaxViewModel", spA47);
      SwitchingProvider spA48 = this.viewModelProvider48; builder.put("app.ui.todo.TodoViewModel", spA48);
      SwitchingProvider spA49 = this.viewModelProvider49; builder.put("app.wallet.WalletCardsViewModel", spA49);
      SwitchingProvider spA50 = this.viewModelProvider50; builder.put("app.quiz.screen.QuizViewModel", spA50);
      SwitchingProvider spA51 = this.viewModelProvider51; builder.put("app.wishlist.WishlistViewModel", spA51);
      // The last two entries skip the local copy; putting the field directly stores the same
      // provider, so index 52 maps to app.offers.OffersViewModel and 53 to
      // app.nearby.BestCardNearbyViewModel.
      builder.put("app.offers.OffersViewModel", this.viewModelProvider52);
      // No key is repeated, so the built map holds all 54 entries; LazyClassKeyMap matches a
      // requested class against these strings by its name.
      builder.put("app.nearby.BestCardNearbyViewModel", this.viewModelProvider53);
      // With 54 entries the empty branch is never taken. The read-only wrapper stops callers from
      // adding or replacing providers.
      return LazyClassKeyMap.of(builder.build());
   }
}

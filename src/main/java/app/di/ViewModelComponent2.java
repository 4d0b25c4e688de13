/*
 * Activity-level Hilt component that injects MainActivity's fields from application-wide providers
 * and creates fragment, view and view-model component builders that carry the parent components
 * down the hierarchy. It also supplies the set of view-model class names for Hilt's default
 * view-model factory. getHiltInternalFactoryFactory joins the key map from getViewModelKeys with a
 * fresh view-model builder, so every call rebuilds that map.
 */
package app.di;

import app.repository.AuthRepository;
import app.repository.EventHolder;
import app.zalvenor.SessionStore;
import app.zalvenor.ThemeStore;

import com.pritalia.app.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.internal.DaggerCollections;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponent2 extends ActivityComponentBase {
    public final ApplicationComponent component;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    public final ViewModelComponent2 selfComponent = this;

    /**
     * Both ancestors are kept because the fragment and view-model builders below need them to
     * construct their components.
     */
    public ViewModelComponent2(ApplicationComponent provider, ActivityRetainedComponent2 building) {
        this.component = provider;
        this.activityRetainedComponent = building;
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // Each field is filled from a fixed provider on the application component and cast to the
        // field's type, so a provider of another type fails here with ClassCastException.
        mainActivity.userSession = (SessionStore) this.component.providerC.get();
        mainActivity.paymentSetup = (AuthRepository) this.component.providerDD.get();
        mainActivity.razorpayCheckoutBridge = (EventHolder) this.component.providerEE.get();
        mainActivity.remoteLogger = (ThemeStore) this.component.providerFF.get();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder receives the whole chain, with this component as its immediate
        // parent.
        ApplicationComponent component = this.component;
        ActivityRetainedComponent2 activityRetainedComponent = this.activityRetainedComponent;
        ViewModelComponent2 selfComponent = this.selfComponent;
        return new FragmentCBuilder(component, activityRetainedComponent, selfComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The view-model builder takes the application and retained components but not this
        // activity component, since in Hilt view-model components are children of the retained
        // component.
        Map getViewModelKeys = getViewModelKeys();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys, new ViewModelComponentBuilderImpl(this.component, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Builds the same kind of builder as the factory above; each call returns a new instance.
        return new ViewModelComponentBuilderImpl(this.component, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // Initial capacity 54 equals the number of keys put below.
        Boolean value = Boolean.TRUE;
        // A linked map keeps the keys in insertion order, and the expected-size helper picks a
        // capacity large enough that the puts below cause no resize.
        Map keys = DaggerCollections.newLinkedHashMapWithExpectedSize(54);
        // Every key is a fully qualified view-model class name mapped to TRUE, so the map works as
        // a set of names.
        keys.put("app.evrovan.EvroVanViewModel", value);
        keys.put("app.balance.BalanceViewModel", value);
        keys.put("app.bank.BankLinkViewModel", value);
        keys.put("app.billpayment.BillPaymentViewModel", value);
        keys.put("app.budget.BudgetsViewModel", value);
        keys.put("app.dratania.DrataNiaStateHolder", value);
        keys.put("app.dratania.DrataNiaViewModel", value);
        keys.put("app.cashflow.CashflowViewModel", value);
        keys.put("app.challenges.ChallengesViewModel", value);
        keys.put("app.chat.ChatViewModel", value);
        keys.put("app.creditscore2.CreditScoreViewModel", value);
        keys.put("app.dashboard.DashboardViewModel", value);
        keys.put("alsafen.AlsaFenViewModel", value);
        keys.put("app.expense.ui.SpendGroupsViewModel", value);
        keys.put("app.feedback.FeedbackViewModel", value);
        keys.put("app.finance.TransactionSummaryViewModel", value);
        keys.put("app.goals.GoalsViewModel", value);
        keys.put("app.healthscore.HealthScoreDetailViewModel", value);
        keys.put("household.HouseholdViewModel", value);
        // Simple names repeat across packages (DashboardViewModel, ProfileViewModel,
        // NetWorthViewModel), but the keys are full names, so each one stays a separate entry.
        keys.put("app.dashboard2.DashboardViewModel", value);
        keys.put("app.layout2.LayoutQuizViewModel", value);
        keys.put("app.lending.ui.LentMoneyViewModel", value);
        keys.put("app.loan.ui.LoanViewModel", value);
        keys.put("app.signup.AuthViewModel", value);
        keys.put("app.mall.MallViewModel", value);
        keys.put("app.belretor.BelreTorViewModel", value);
        keys.put("app.navigation.RepositoryViewModel", value);
        keys.put("app.session.SessionSyncViewModel", value);
        keys.put("app.networth.NetWorthViewModel", value);
        keys.put("app.ui.pro.ProUpgradeViewModel", value);
        keys.put("app.onboarding.OnboardingViewModel", value);
        keys.put("app.expense.PaymentViewModel", value);
        keys.put("app.solririx.SolriRixViewModel", value);
        keys.put("app.paywall.PaywallViewModel", value);
        keys.put("app.product.form.ProductViewModel", value);
        keys.put("app.creditscore.ProfileViewModel", value);
        keys.put("app.reports.ReportsViewModel", value);
        keys.put("app.recurring.ui.RecurringViewModel", value);
        keys.put("app.charts.ProfileViewModel", value);
        keys.put("app.rewards.RewardsViewModel", value);
        keys.put("app.networth.ui.NetWorthViewModel", value);
        keys.put("app.ui.savings.SavingsViewModel", value);
        keys.put("app.settings.SettingsViewModel", value);
        keys.put("app.expense.ui.BudgetViewModel", value);
        keys.put("app.expense2.ExpenseViewModel", value);
        keys.put("app.backup.BackupViewModel", value);
        keys.put("app.subscriptions.ui.SubscriptionsViewModel", value);
        keys.put("app.tax.viewmodel.TaxViewModel", value);
        keys.put("app.ui.todo.TodoViewModel", value);
        keys.put("app.wallet.WalletCardsViewModel", value);
        keys.put("app.quiz.screen.QuizViewModel", value);
        keys.put("app.wishlist.WishlistViewModel", value);
        keys.put("app.offers.OffersViewModel", value);
        keys.put("app.nearby.BestCardNearbyViewModel", value);
        // The map is wrapped read-only before LazyClassKeyMap.of, which lets callers look entries
        // up by class while the keys stay strings.
        Map map = keys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(keys);
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // View components get a builder that is given no parent components.
        return new ViewCBuilder();
    }
}

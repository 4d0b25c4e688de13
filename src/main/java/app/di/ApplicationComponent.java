/*
 * Holds the application-wide provider table. The constructor fills 72 provider fields, one for
 * each binding index from 0 to 71, and the typed getters hand out those fields by the type each
 * one serves. Child scopes start here: retainedComponentBuilder passes this component to a new
 * ActivityRetainedCBuilder, whose build creates an ActivityRetainedComponent2 from it, and
 * serviceComponentBuilder passes it to a new WorkController. WorkerFactory reads providers by
 * these same field names through a SwitchingProvider's singletonComponent, so the fields are state
 * shared by every scope and worker built from one instance.
 */
package app.di;

import app.background.WorkController;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Set;

/**
 * Application-wide component that holds one provider field per binding index and hands itself to
 * child component builders.
 */
public final class ApplicationComponent extends SingletonComponentBase {
    /**
     * Stored exactly as given; the constructor does not check it for null.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Field names do not follow binding order. providerC through providerZ hold indices 0 to 23 in
     * a shuffled order (providerJ is index 1, providerH index 2, providerC index 5), while
     * providerAA onward hold 24 to 71 in order. Look up a field's index at its assignment in the
     * constructor before wiring a new getter.
     */
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;
    public final Provider providerG;
    public final Provider providerH;
    public final Provider providerI;
    public final Provider providerJ;
    public final Provider providerK;
    public final Provider providerL;
    public final Provider providerM;
    public final Provider providerN;
    public final Provider providerO;
    public final Provider providerP;
    public final Provider providerQ;
    public final Provider providerR;
    public final Provider providerS;
    public final Provider providerT;
    public final Provider providerU;
    public final Provider providerV;
    public final Provider providerW;
    public final Provider providerX;
    public final Provider providerY;
    public final Provider providerZ;
    public final Provider providerAA;
    public final Provider providerBB;
    public final Provider providerCC;
    public final Provider providerDD;
    public final Provider providerEE;
    public final Provider providerFF;
    public final Provider providerGG;
    public final Provider providerHH;
    public final Provider providerII;
    public final Provider providerJJ;
    public final Provider providerKK;
    public final Provider providerLL;
    public final Provider providerMM;
    public final Provider providerNN;
    public final Provider providerOO;
    public final Provider providerPP;
    public final Provider providerQQ;
    public final Provider providerRR;
    public final Provider providerSS;
    public final Provider providerTT;
    public final Provider providerUU;
    public final Provider providerVV;
    public final Provider providerWW;
    public final Provider providerXX;
    public final Provider providerYY;
    public final Provider providerZZ;
    /**
     * The A0 to V0 names continue after ZZ: providerA0 is index 50, and providerV0, the last
     * field, is index 71.
     */
    public final Provider providerA0;
    public final Provider providerB0;
    public final Provider providerC0;
    public final Provider providerD0;
    public final Provider providerE0;
    public final Provider providerF0;
    public final Provider providerG0;
    public final Provider providerH0;
    public final Provider providerI0;
    public final Provider providerJ0;
    public final Provider providerK0;
    public final Provider providerL0;
    public final Provider providerM0;
    public final Provider providerN0;
    public final Provider providerO0;
    public final Provider providerP0;
    public final Provider providerQ0;
    public final Provider providerR0;
    public final Provider providerS0;
    public final Provider providerT0;
    public final Provider providerU0;
    public final Provider providerV0;
    /**
     * A reference to this, passed to the retained and service builders.
     */
    public final ApplicationComponent selfComponent = this;

    /**
     * The order of assignments matters: this is handed to each provider factory before
     * construction finishes.
     */
    public ApplicationComponent(ApplicationContextModule appContextModule) {
        // Java runs the selfComponent field initializer before this body, so selfComponent already
        // refers to this when the providers below receive the component.
        this.applicationContextModule = appContextModule;
        // Each provider is selected by its binding index
        this.providerC = A.i.k(this, 5);
        // Across the whole constructor each index from 0 to 71 is used exactly once, 72 in all.
        // Reusing an index would give two fields the same index and leave another index with no
        // field at all.
        this.providerD = A.i.k(this, 6);
        this.providerE = A.i.k(this, 4);
        this.providerF = A.i.k(this, 7);
        this.providerG = A.i.k(this, 3);
        this.providerH = A.i.k(this, 2);
        this.providerI = A.i.k(this, 8);
        this.providerJ = A.i.k(this, 1);
        this.providerK = A.i.k(this, 10);
        this.providerL = A.i.k(this, 11);
        this.providerM = A.i.k(this, 9);
        // Indices 0, 12, 13, 15, 17, 22 and 23 use SwitchingProvider wrapped by SingleCheck instead of
        // A.i.k.
        this.providerN = SingleCheck.provider(new SwitchingProvider(this, 0, 0));
        // Dagger's SingleCheck.provider keeps the first object its wrapped provider returns and
        // hands that same object to later get calls. The object is made on the first get, not in
        // this constructor.
        this.providerO = SingleCheck.provider(new SwitchingProvider(this, 12, 0));
        // providerP takes index 14, between the SingleCheck-wrapped indices 13 and 15, and is
        // assigned before providerQ (index 13).
        this.providerP = A.i.k(this, 14);
        this.providerQ = SingleCheck.provider(new SwitchingProvider(this, 13, 0));
        this.providerR = A.i.k(this, 16);
        this.providerS = SingleCheck.provider(new SwitchingProvider(this, 15, 0));
        this.providerT = A.i.k(this, 18);
        this.providerU = A.i.k(this, 20);
        this.providerV = A.i.k(this, 19);
        this.providerW = A.i.k(this, 21);
        // providerX is index 17 even though it is assigned after providerW (index 21); in this
        // block field order, assignment order and index order all differ.
        this.providerX = SingleCheck.provider(new SwitchingProvider(this, 17, 0));
        this.providerY = SingleCheck.provider(new SwitchingProvider(this, 22, 0));
        this.providerZ = SingleCheck.provider(new SwitchingProvider(this, 23, 0));
        // From here the indices run in order, 24 through 71, one per field.
        this.providerAA = A.i.k(this, 24);
        this.providerBB = A.i.k(this, 25);
        this.providerCC = A.i.k(this, 26);
        this.providerDD = A.i.k(this, 27);
        this.providerEE = A.i.k(this, 28);
        this.providerFF = A.i.k(this, 29);
        this.providerGG = A.i.k(this, 30);
        this.providerHH = A.i.k(this, 31);
        this.providerII = A.i.k(this, 32);
        this.providerJJ = A.i.k(this, 33);
        this.providerKK = A.i.k(this, 34);
        this.providerLL = A.i.k(this, 35);
        this.providerMM = A.i.k(this, 36);
        this.providerNN = A.i.k(this, 37);
        this.providerOO = A.i.k(this, 38);
        this.providerPP = A.i.k(this, 39);
        this.providerQQ = A.i.k(this, 40);
        this.providerRR = A.i.k(this, 41);
        this.providerSS = A.i.k(this, 42);
        this.providerTT = A.i.k(this, 43);
        this.providerUU = A.i.k(this, 44);
        this.providerVV = A.i.k(this, 45);
        this.providerWW = A.i.k(this, 46);
        this.providerXX = A.i.k(this, 47);
        this.providerYY = A.i.k(this, 48);
        this.providerZZ = A.i.k(this, 49);
        this.providerA0 = A.i.k(this, 50);
        this.providerB0 = A.i.k(this, 51);
        this.providerC0 = A.i.k(this, 52);
        this.providerD0 = A.i.k(this, 53);
        this.providerE0 = A.i.k(this, 54);
        this.providerF0 = A.i.k(this, 55);
        this.providerG0 = A.i.k(this, 56);
        this.providerH0 = A.i.k(this, 57);
        this.providerI0 = A.i.k(this, 58);
        this.providerJ0 = A.i.k(this, 59);
        this.providerK0 = A.i.k(this, 60);
        this.providerL0 = A.i.k(this, 61);
        this.providerM0 = A.i.k(this, 62);
        this.providerN0 = A.i.k(this, 63);
        this.providerO0 = A.i.k(this, 64);
        this.providerP0 = A.i.k(this, 65);
        this.providerQ0 = A.i.k(this, 66);
        this.providerR0 = A.i.k(this, 67);
        this.providerS0 = A.i.k(this, 68);
        this.providerT0 = A.i.k(this, 69);
        this.providerU0 = A.i.k(this, 70);
        this.providerV0 = A.i.k(this, 71);
    }

    /**
     * Collections.EMPTY_SET is the shared immutable raw-typed empty set, so a caller that tries to
     * add to the result gets UnsupportedOperationException.
     */
    @Override
    public final Set getDisableFragmentGetContextFix() {
        // An empty set leaves the Hilt default for this flag in effect.
        return Collections.EMPTY_SET;
    }

    /**
     * The new builder holds only this component until savedStateHandleHolder is set, and its build
     * rejects a missing holder.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new ActivityRetainedCBuilder(this.selfComponent);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // selfComponent was set to this by its initializer, so the WorkController receives this
        // same component.
        ApplicationComponent applicationComponent = this.selfComponent;
        // The builder's payload is set after construction and must be assigned before the builder
        // is used.
        WorkController i = new WorkController();
        // WorkController is returned directly as the ServiceComponentBuilder, and first is the
        // only state handed to it here.
        i.first = applicationComponent;
        return i;
    }

    // The bindings by the names the providers read them under (Kotlin sees getX() as x).
    public Provider<app.repository.NetWorthRepository> getNetWorthRepository() {
        // Each getter returns its raw provider field through an unchecked conversion to the typed
        // Provider, so the compiler does not check that the field really produces the named type.
        // A mismatch shows only as a ClassCastException where the result is used. Here
        // NetWorthRepository is providerJ, built from index 1.
        return providerJ;
    }

    public Provider<com.pritalia.app.data.remote.ApiService> getApiService() {
        // providerH is index 2. WorkerFactory casts this same field's get() to ApiService for
        // SmsBackfillWorker and SmsParseWorker, so this getter's type and those casts must agree.
        return providerH;
    }

    public Provider<retrofit2.Retrofit> getRetrofit() {
        // The network-stack getters use low indices: Retrofit is providerG (index 3), OkHttpClient
        // providerE (index 4), SessionStore providerC (index 5), RequestLog providerD (index 6)
        // and Moshi providerF (index 7).
        return providerG;
    }

    public Provider<okhttp3.OkHttpClient> getOkHttpClient() {
        return providerE;
    }

    public Provider<app.zalvenor.SessionStore> getSessionStore() {
        return providerC;
    }

    public Provider<com.pritalia.app.data.remote.RequestLog> getRequestLog() {
        return providerD;
    }

    public Provider<com.squareup.moshi.Moshi> getMoshi() {
        return providerF;
    }

    public Provider<com.pritalia.app.data.local.ZalveNorDatabase> getDatabase() {
        // The database is providerI, index 8.
        return providerI;
    }

    public Provider<app.repository.RecurringPaymentSync> getRecurringPaymentSync() {
        // RecurringPaymentSync is providerM at index 9, RecurringStore providerK at 10 and
        // LoanRepository providerL at 11. providerM is also passed to four of the five workers
        // WorkerFactory builds.
        return providerM;
    }

    public Provider<app.zalvenor.RecurringStore> getRecurringStore() {
        return providerK;
    }

    public Provider<app.repository.LoanRepository> getLoanRepository() {
        return providerL;
    }

    public Provider<app.repository.UserSessionRepository> getUserSessionRepository() {
        // UserSessionRepository is providerP at index 14, returned directly rather than through
        // one of the SingleCheck wrappers around indices 13 and 15.
        return providerP;
    }

    public Provider<app.repository.TransactionRepository> getTransactionRepository() {
        // TransactionRepository is providerR (index 16), and getCategoryClassifier below returns
        // providerT (index 18).
        return providerR;
    }

    public Provider<app.repository.CategoryClassifier> getCategoryClassifier() {
        return providerT;
    }

    public Provider<app.repository.ProMembershipRepository> getProMembershipRepository() {
        // ProMembershipRepository is providerV (index 19) and ProStatusRepository is providerU
        // (index 20); the getter order here is the reverse of their index order.
        return providerV;
    }

    public Provider<app.repository.ProStatusRepository> getProStatusRepository() {
        return providerU;
    }

    public Provider<app.zalvenor.DocumentRepository> getDocumentRepository() {
        // From here each getter draws on the in-order block, so a field's index is 24 plus its
        // position after providerAA. getDocumentRepository is providerAA at 24 and
        // getApplicationScopeProvider is providerBB at 25.
        return providerAA;
    }

    public Provider<kotlinx.coroutines.CoroutineScope> getApplicationScopeProvider() {
        return providerBB;
    }

    public Provider<app.push.PushRepository> getPushRepository() {
        return providerCC;
    }

    public Provider<app.repository.AuthRepository> getAuthRepository() {
        return providerDD;
    }

    public Provider<app.repository.EventHolder> getEventHolder() {
        return providerEE;
    }

    public Provider<app.zalvenor.ThemeStore> getThemeStore() {
        return providerFF;
    }

    public Provider<app.repository.RemoteConfigRepository> getRemoteConfigRepository() {
        return providerGG;
    }

    public Provider<app.zalvenor.PersonaStore> getPersonaStore() {
        return providerHH;
    }

    public Provider<app.zalvenor.LayoutQuizStore> getLayoutQuizStore() {
        return providerII;
    }

    public Provider<app.repository.ApiHolder> getApiHolder() {
        // ApiHolder is providerJJ, position 9 after providerAA, so index 24 + 9 = 33; ApiHolder2
        // follows at providerKK, index 34.
        return providerJJ;
    }

    public Provider<app.repository.ApiHolder2> getApiHolder2() {
        return providerKK;
    }

    public Provider<app.repository.BudgetRepository> getBudgetRepository() {
        return providerLL;
    }

    public Provider<app.repository.CreditCardSyncer> getCreditCardSyncer() {
        return providerMM;
    }

    public Provider<app.repository.RedemptionPortalRepository> getRedemptionPortalRepository() {
        return providerNN;
    }

    public Provider<app.repository.ApiSessionHolder2> getApiSessionHolder2() {
        return providerOO;
    }

    public Provider<app.repository.ChatRepository> getChatRepository() {
        // getChatRepository returns providerPP, position 15 after providerAA, so index 24 + 15 =
        // 39.
        return providerPP;
    }

    public Provider<app.repository.RemoteSource> getRemoteSource() {
        return providerQQ;
    }

    public Provider<app.zalvenor.AvatarStore> getAvatarStore() {
        return providerRR;
    }

    public Provider<app.repository.HealthScoreRepository> getHealthScoreRepository() {
        return providerSS;
    }

    public Provider<app.repository.ReferralRepository> getReferralRepository() {
        return providerTT;
    }

    public Provider<app.zalvenor.StreakStore> getStreakStore() {
        return providerUU;
    }

    public Provider<app.repository.LentMoneyRepository> getLentMoneyRepository() {
        return providerVV;
    }

    public Provider<app.repository.SavingsInstrumentRepository> getSavingsInstrumentRepository() {
        return providerWW;
    }

    public Provider<app.repository.FeedbackRepository> getFeedbackRepository() {
        return providerXX;
    }

    public Provider<app.repository.FinancialReviewRepository> getFinancialReviewRepository() {
        return providerYY;
    }

    public Provider<app.repository.InvestmentRepository> getInvestmentRepository() {
        return providerZZ;
    }

    public Provider<app.repository.GoalRepository> getGoalRepository() {
        // getGoalRepository returns providerA0 at index 50, the first field after providerZZ (49).
        return providerA0;
    }

    public Provider<app.repository.ApiSessionPair> getApiSessionPair() {
        return providerB0;
    }

    public Provider<app.repository.FeatureUsageRepository> getFeatureUsageRepository() {
        return providerC0;
    }

    public Provider<app.repository.OffersRepository> getOffersRepository() {
        return providerD0;
    }

    public Provider<app.repository.BelreTorRepository> getBelreTorRepository() {
        return providerE0;
    }

    public Provider<app.zalvenor.SecuritySettings> getSecuritySettings() {
        // SecuritySettings is providerF0, index 55.
        return providerF0;
    }

    public Provider<app.repository.ParkingTicketRepository> getParkingTicketRepository() {
        return providerG0;
    }

    public Provider<app.repository.ApiSessionHolder> getApiSessionHolder() {
        return providerH0;
    }

    public Provider<app.repository.BillingManager> getBillingManager() {
        return providerI0;
    }

    public Provider<app.repository.ProductRecordRepository> getProductRecordRepository() {
        return providerJ0;
    }

    public Provider<app.zalvenor.ProductDocStore> getProductDocStore() {
        return providerK0;
    }

    public Provider<app.repository.BugReportRepository> getBugReportRepository() {
        return providerL0;
    }

    public Provider<app.repository.AppLinkRepository> getAppLinkRepository() {
        return providerM0;
    }

    public Provider<app.zalvenor.LocaleStore> getLocaleStore() {
        // LocaleStore is providerN0, index 63.
        return providerN0;
    }

    public Provider<app.zalvenor.NotificationAccess> getNotificationAccess() {
        return providerO0;
    }

    public Provider<app.repository.UserScopedApi> getUserScopedApi() {
        return providerP0;
    }

    public Provider<app.repository.TaxSummaryExporter> getTaxSummaryExporter() {
        return providerQ0;
    }

    public Provider<app.repository.TodoRepository> getTodoRepository() {
        return providerR0;
    }

    public Provider<app.repository.ChangelogRepository> getChangelogRepository() {
        return providerS0;
    }

    public Provider<app.repository.WishlistRepository> getWishlistRepository() {
        return providerT0;
    }

    public Provider<app.zalvenor.WishlistPhotoStore> getWishlistPhotoStore() {
        // providerU0 carries index 70.
        return providerU0;
    }
}

/*
 * Creates application objects on request from two integer-indexed tables. When kind is 0 it builds
 * long-lived services: the OkHttp client, Retrofit, Moshi, the Room database, stores built from
 * the application context, and repositories. Any other kind builds view models plus one state
 * holder. Every entry gets its inputs by calling get() on suppliers held by singletonComponent, so
 * building one entry can set off further construction before it returns. The network entries feed
 * each other through singletonComponent: entry 4 builds a client, entry 3 builds Retrofit from a
 * client and a Moshi, and entry 2 turns a Retrofit into the ApiService proxy that many entries
 * take first.
 */
package app.di

import android.content.Context
import androidx.room.Room
import app.evrovan.EvroVanViewModel
import app.backup.BackupViewModel
import app.balance.BalanceViewModel
import app.bank.BankLinkViewModel
import app.billpayment.BillPaymentViewModel
import app.budget.BudgetsViewModel
import app.charts.ProfileViewModel as ProfileViewModel2
import app.dratania.DrataNiaStateHolder
import app.dratania.DrataNiaViewModel
import app.cashflow.CashflowViewModel
import app.challenges.ChallengesViewModel
import app.chat.ChatViewModel
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.AuthInterceptor
import com.pritalia.app.data.remote.RequestIdInterceptor
import com.pritalia.app.data.remote.RequestLog
import com.pritalia.app.data.remote.RetryInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import app.creditscore2.CreditScoreViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import app.dashboard.DashboardViewModel
import app.dashboard2.DashboardViewModel as Dashboard2ViewModel
import alsafen.AlsaFenViewModel
import app.expense2.ExpenseViewModel
import app.feedback.FeedbackViewModel
import app.finance.TransactionSummaryViewModel
import app.goals.GoalsViewModel
import app.healthscore.HealthScoreDetailViewModel
import household.HouseholdViewModel
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import dagger.internal.Provider as Supplier
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.layout2.LayoutQuizViewModel
import app.lending.ui.LentMoneyViewModel
import app.loan.ui.LoanViewModel
import app.mall.MallViewModel
import app.belretor.BelreTorViewModel
import app.navigation.RepositoryViewModel
import app.networth.NetWorthViewModel
import app.networth.ui.NetWorthViewModel as NetWorthViewModel2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.onboarding.OnboardingViewModel
import app.expense.PaymentViewModel
import app.paywall.PaywallViewModel
import app.solririx.SolriRixViewModel
import app.product.form.ProductViewModel
import app.creditscore.ProfileViewModel
import app.ui.pro.ProUpgradeViewModel
import app.push.PushRepository
import app.quiz.screen.QuizViewModel
import app.recurring.ui.RecurringViewModel
import app.reports.ReportsViewModel
import app.repository.ApiHolder
import app.repository.ApiHolder2
import app.repository.ApiSessionHolder
import app.repository.ApiSessionHolder2
import app.repository.ApiSessionPair
import app.repository.AppLinkRepository
import app.repository.AuthRepository
import app.repository.BillingManager
import app.repository.BudgetRepository
import app.repository.BugReportRepository
import app.repository.CategoryClassifier
import app.repository.ChangelogRepository
import app.repository.ChatRepository
import app.repository.CreditCardSyncer
import app.repository.EventHolder
import app.repository.FeatureUsageRepository
import app.repository.FeedbackRepository
import app.repository.FinancialReviewRepository
import app.repository.GoalRepository
import app.repository.HealthScoreRepository
import app.repository.InvestmentRepository
import app.repository.LentMoneyRepository
import app.repository.LoanRepository
import app.repository.BelreTorRepository
import app.repository.NetWorthRepository
import app.repository.OffersRepository
import app.repository.ParkingTicketRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.ProductRecordRepository
import app.repository.RecurringPaymentSync
import app.repository.RedemptionPortalRepository
import app.repository.ReferralRepository
import app.repository.RemoteConfigRepository
import app.repository.RemoteSource
import app.repository.SavingsInstrumentRepository
import app.repository.TaxSummaryExporter
import app.repository.TodoRepository
import app.repository.TransactionRepository
import app.repository.UserScopedApi
import app.repository.UserSessionRepository
import app.repository.WishlistRepository
import app.rewards.RewardsViewModel
import app.ui.savings.SavingsViewModel
import app.session.SessionSyncViewModel
import app.settings.SettingsViewModel
import app.signup.AuthViewModel
import app.expense.ui.SpendGroupsViewModel
import app.expense.ui.BudgetViewModel as SpendGroupsViewModel2
import app.zalvenor.AvatarStore
import app.zalvenor.DocumentRepository
import app.zalvenor.LayoutQuizStore
import app.zalvenor.LocaleStore
import app.zalvenor.NotificationAccess
import app.zalvenor.PersonaStore
import app.zalvenor.ProductDocStore
import app.zalvenor.RecurringStore
import app.zalvenor.SecuritySettings
import app.zalvenor.SessionStore
import app.zalvenor.SmsSyncSettings
import app.zalvenor.StreakStore
import app.zalvenor.ThemeStore
import app.zalvenor.WishlistPhotoStore
import app.subscriptions.ui.SubscriptionsViewModel
import app.tax.viewmodel.TaxViewModel
import app.ui.todo.TodoViewModel
import app.transactions.TransactionProcessor
import app.wallet.WalletCardsViewModel
import app.wishlist.WishlistViewModel
import app.nearby.BestCardNearbyViewModel
import app.offers.OffersViewModel

/**
 * Holds which object to build. bindingIndex picks a row and kind picks a table: 0 means the
 * service table, any other value means the view-model table. The same index names different
 * objects in the two tables; for example, 5 is SessionStore in one and DrataNiaStateHolder in the
 * other. get() keeps no cache, so each call constructs a new object. Sharing one instance depends
 * entirely on how singletonComponent wraps this supplier.
 */
class SwitchingProvider<T>(
    @JvmField val singletonComponent: ApplicationComponent,

    @JvmField val bindingIndex: Int,

    @JvmField val kind: Int,
) : Supplier<T> {
    /**
     * Each branch ends in an unchecked cast to T. Because of erasure it performs no runtime check,
     * so if a caller pairs the wrong T with an index, the ClassCastException appears only where
     * the caller uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T =
        if (kind == 0) { // Singleton

            // Constructor arguments are positional. When a service's constructor changes, the
            // order of the get() calls here must change with it, or a mismatched type fails to
            // compile, or two same-typed inputs silently trade places.
            @Suppress("KotlinConstantConditions")
            when (bindingIndex) {
                // Receives this provider itself and a number. Entries 13, 15, 17 and 22 build the
                // same type with 1, 2, 3 and 4, so each of those numbers appears once in this
                // table.
                0 -> WorkerFactory(this, 0) as T
                // checkNotNullFromProvides throws NullPointerException if netWorthDao() returns
                // null, so a missing DAO fails while this repository is being built rather than on
                // its first query. Every DAO argument in this table is passed through the same
                // check.
                1 -> NetWorthRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().netWorthDao()),
                    singletonComponent.moshi.get()
                ) as T
                // Reading singletonComponent.retrofit first means the Retrofit entry, and through
                // it the client and Moshi, is fully built before any checks on ApiService run.
                2 -> {
                    val retrofit = singletonComponent.retrofit.get()
                    // Retrofit builds the service as a java.lang.reflect.Proxy, which can only
                    // implement interfaces, so a class or abstract class is rejected here with
                    // IllegalArgumentException.
                    if (!ApiService::class.java.isInterface) {
                        throw IllegalArgumentException("API declarations must be interfaces.")
                    }
                    // Rejects generic service interfaces, including inherited ones
                    val deque = ArrayDeque<Class<*>>(1)
                    deque.add(ApiService::class.java)
                    // Breadth-first walk over ApiService and everything it extends. Example: if
                    // ApiService extended a Base<T>, the first pass would dequeue ApiService, find
                    // no type parameters and queue Base. The second pass would find Base's one
                    // parameter and throw with the message "Type parameters are unsupported on
                    // <Base's name> which is an interface of <ApiService's name>".
                    while (!deque.isEmpty()) {
                        val candidate = deque.removeFirst()
                        // typeParameters lists only the interface's own declared generics, so a
                        // plain interface that extends a generic one passes here and is caught
                        // only when its parent is dequeued.
                        if (candidate.typeParameters.size != 0) {
                            val builder = StringBuilder("Type parameters are unsupported on ")
                            builder.append(candidate.name)
                            // The "which is an interface of" suffix is added only when the
                            // offending type is an ancestor, so the message points at the
                            // declaration that actually needs changing.
                            if (candidate != ApiService::class.java) {
                                builder.append(" which is an interface of ")
                                builder.append(ApiService::class.java.name)
                            }
                            throw IllegalArgumentException(builder.toString())
                        }
                        // Queues the direct superinterfaces of the current candidate. There is no
                        // visited set, so an interface reached along two paths is checked twice.
                        // The loop still ends because Java forbids cyclic interface inheritance.
                        Collections.addAll(deque, *candidate.interfaces)
                    }
                    // All checks finish before the proxy exists, so a bad declaration fails on the
                    // first get() of this entry, not on the first API call.
                    retrofit.create(ApiService::class.java) as T
                }
                // Builds Retrofit from the client and Moshi suppliers. Both are read before the
                // base URL is checked, so their construction runs even when the URL check then
                // throws.
                3 -> {
                    val client = singletonComponent.okHttpClient.get()
                    val moshi = singletonComponent.moshi.get()
                    val converterFactories = ArrayList<Converter.Factory>()
                    val callAdapterFactories = ArrayList<CallAdapter.Factory>()
                    // The base URL comes from the system property api.base.url, or the built-in
                    // default when the property is unset. toHttpUrl throws
                    // IllegalArgumentException for a string that is not an http or https URL,
                    // before the trailing-slash check runs.
                    val baseUrl = System.getProperty("api.base.url", "https://api.service.example/").toHttpUrl()
                    val pathSegments = baseUrl.pathSegments
                    // OkHttp always reports at least one path segment, so the last index is valid.
                    // A trailing slash yields an empty final segment: a bare host with "/" gives
                    // [""] and passes, ".../v1/" gives ["v1", ""] and passes, and ".../v1" gives
                    // ["v1"] and throws. The slash matters because relative endpoint paths are
                    // resolved against this URL, and without it the last segment would be
                    // replaced.
                    if ("" != pathSegments[pathSegments.size - 1]) {
                        throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                    }
                    // This is the only converter added here, so bodies and responses that
                    // Retrofit's built-in converters do not handle are serialized with this Moshi
                    // instance.
                    converterFactories.add(MoshiConverterFactory.create(moshi))
                    // Retrofit itself puts its built-in converters first and the platform's default
                    // call adapters last.
                    val builder = Retrofit.Builder().client(client).baseUrl(baseUrl)
                    // Factories are registered in list order, and Retrofit asks them in that order
                    // when picking a converter, so reordering the list changes which factory wins
                    // for a type that several could handle.
                    converterFactories.forEach { builder.addConverterFactory(it) }
                    callAdapterFactories.forEach { builder.addCallAdapterFactory(it) }
                    builder.build() as T
                }
                4 -> {
                    val sessionStore = singletonComponent.sessionStore.get()
                    val requestLog = singletonComponent.requestLog.get()
                    val loggingInterceptor = HttpLoggingInterceptor()
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                    // Connect waits up to 15 seconds, while read and write each allow 45.
                    // Application interceptors run in the order they are added:
                    // RequestIdInterceptor is outermost and sees a call once, then
                    // RetryInterceptor, then AuthInterceptor and the logger. Any request that
                    // RetryInterceptor passes on, first or repeated, therefore goes through
                    // AuthInterceptor again, and responses return through the chain in reverse
                    // order.
                    OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(45, TimeUnit.SECONDS)
                        .writeTimeout(45, TimeUnit.SECONDS)
                        .addInterceptor(RequestIdInterceptor(requestLog))
                        .addInterceptor(RetryInterceptor())
                        .addInterceptor(AuthInterceptor(sessionStore))
                        .addInterceptor(loggingInterceptor)
                        .build() as T
                }
                // SessionStore is built from the application-wide Context supplied by Hilt's
                // ApplicationContextModule, not from an activity. It is one of the most widely
                // injected inputs in both tables and is also handed to AuthInterceptor in entry 4.
                5 -> SessionStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                // Takes no inputs. The requestLog supplier is read both by the client entry, for
                // RequestIdInterceptor, and by SettingsViewModel in the other table.
                6 -> RequestLog() as T
                // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by
                // reflection, honouring constructor parameters, defaults and nullability. This
                // Moshi is passed directly to several repositories and view models, not only to
                // Retrofit.
                7 -> Moshi.Builder().add(KotlinJsonAdapterFactory()).build() as T
                // Builds the Room database from the application context under a fixed file name.
                // With fallbackToDestructiveMigration, Room drops and recreates the tables when it
                // finds no migration path between schema versions, so locally stored rows are lost
                // on such an upgrade. The DAO-backed entries all call database.get() to reach
                // their DAOs.
                8 -> Room.databaseBuilder(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                    ZalveNorDatabase::class.java,
                    "rupee-radar-ai.db"
                )
                    .fallbackToDestructiveMigration()
                    .build() as T
                // Needs loanRepository as well as the service, DAO, store and session, so building
                // this sync can first trigger LoanRepository's construction.
                9 -> RecurringPaymentSync(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().recurringPaymentDao()),
                    singletonComponent.recurringStore.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.loanRepository.get()
                ) as T
                // Built from the application context alone. RecurringPaymentSync and
                // RecurringViewModel both read it through singletonComponent.recurringStore.
                10 -> RecurringStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                // Takes only the service and its DAO. Several other entries depend on it,
                // including RecurringPaymentSync and a number of view models.
                11 -> LoanRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().loanDao())
                ) as T
                // Receives only the number 0; entry 23 builds the same type with 1.
                12 -> ReminderWorkerFactory(0) as T
                13 -> WorkerFactory(this, 1) as T
                // Combines the service with SessionStore. Dashboard, Mall, SessionSync,
                // WalletCards and BestCardNearby view models read it.
                14 -> UserSessionRepository(
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                15 -> WorkerFactory(this, 2) as T
                // Needs two DAOs from the same database, each checked for null. It is a direct
                // input of CategoryClassifier, TransactionProcessor and many view models.
                16 -> TransactionRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().smsTransactionDao()),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().merchantCategoryOverrideDao()),
                ) as T
                17 -> WorkerFactory(this, 3) as T
                // Reads transactionRepository, so it can only be built once TransactionRepository
                // can be.
                18 -> CategoryClassifier(
                    singletonComponent.apiService.get(),
                    singletonComponent.transactionRepository.get(),
                ) as T
                // Depends on proStatusRepository; entry 20 is where this table constructs a
                // ProStatusRepository.
                19 -> ProMembershipRepository(
                    singletonComponent.apiService.get(),
                    singletonComponent.proStatusRepository.get(),
                ) as T
                // Unlike most repositories here, the context comes first and the service second;
                // the argument order follows this constructor, not a shared pattern.
                20 -> ProStatusRepository(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                    singletonComponent.apiService.get()
                ) as T
                21 -> SmsSyncSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                22 -> WorkerFactory(this, 4) as T
                23 -> ReminderWorkerFactory(1) as T
                24 -> DocumentRepository(singletonComponent.apiService.get()) as T
                // SupervisorJob keeps one failing child coroutine from cancelling the scope or its
                // siblings, and Dispatchers.IO runs the work on the blocking-IO thread pool. The
                // scope is never cancelled here, so it lives as long as whoever holds it.
                25 -> Preconditions.checkNotNullFromProvides(CoroutineScope(SupervisorJob() + Dispatchers.IO)) as T
                26 -> {
                    // The service is fetched before the context is looked up, so any failure while
                    // building the network stack surfaces before PushRepository is constructed.
                    val service = singletonComponent.apiService.get()
                    PushRepository(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                        service
                    ) as T
                }
                // Takes the service, SessionStore and application context in that order. Many view
                // models read it through singletonComponent.authRepository.
                27 -> AuthRepository(
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)
                ) as T
                // Takes no inputs. BillPaymentViewModel receives it together with ApiHolder2.
                28 -> EventHolder() as T
                29 -> ThemeStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                30 -> RemoteConfigRepository(singletonComponent.apiService.get()) as T
                31 -> PersonaStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                32 -> LayoutQuizStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                // ApiHolder and ApiHolder2 in the next entry both wrap only the service, but they
                // are separate types feeding BankLink and BillPayment view models respectively.
                33 -> ApiHolder(singletonComponent.apiService.get()) as T
                34 -> ApiHolder2(singletonComponent.apiService.get()) as T
                35 -> BudgetRepository(singletonComponent.apiService.get()) as T
                // Uses two DAOs from the same database plus Moshi. It is shared by the DrataNia
                // holder, its view model, Mall and WalletCards.
                36 -> CreditCardSyncer(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().creditCardDao()),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().savedCardDao()),
                    singletonComponent.moshi.get(),
                ) as T
                37 -> RedemptionPortalRepository(singletonComponent.apiService.get()) as T
                // Entries 38, 42, 51, 57, 65 and 66 all take the service and SessionStore in that
                // order, but each builds a different type, so the index decides which one a caller
                // gets.
                38 -> ApiSessionHolder2(
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                39 -> ChatRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().chatMessageDao()),
                ) as T
                // Takes only the service; CreditScoreViewModel reads it through
                // singletonComponent.remoteSource.
                40 -> RemoteSource(singletonComponent.apiService.get()) as T
                41 -> AvatarStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                42 -> HealthScoreRepository(
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                43 -> ReferralRepository(singletonComponent.apiService.get()) as T
                44 -> StreakStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                45 -> LentMoneyRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().lentMoneyDao())
                ) as T
                46 -> SavingsInstrumentRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().savingsInstrumentDao())
                ) as T
                47 -> FeedbackRepository(singletonComponent.apiService.get()) as T
                48 -> FinancialReviewRepository(singletonComponent.apiService.get()) as T
                49 -> InvestmentRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().investmentDao())
                ) as T
                50 -> GoalRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().goalDao())
                ) as T
                51 -> ApiSessionPair(
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                52 -> FeatureUsageRepository(singletonComponent.apiService.get()) as T
                53 -> OffersRepository(singletonComponent.apiService.get()) as T
                54 -> BelreTorRepository(singletonComponent.apiService.get()) as T
                55 -> SecuritySettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                56 -> ParkingTicketRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().parkingTicketDao())
                ) as T
                57 -> ApiSessionHolder(
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                // Needs the application context, the service, SessionStore and the component's
                // application scope. Building it can therefore trigger construction of the
                // coroutine scope as well as the network stack.
                58 -> BillingManager(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.applicationScopeProvider.get(),
                ) as T
                59 -> ProductRecordRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().productRecordDao())
                ) as T
                60 -> ProductDocStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                61 -> BugReportRepository(singletonComponent.apiService.get()) as T
                62 -> AppLinkRepository(singletonComponent.apiService.get()) as T
                // The only store here that takes no application context.
                63 -> LocaleStore() as T
                64 -> NotificationAccess(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                65 -> UserScopedApi(
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                66 -> TaxSummaryExporter(
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                67 -> TodoRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().todoDao())
                ) as T
                68 -> ChangelogRepository(singletonComponent.apiService.get()) as T
                69 -> WishlistRepository(
                    singletonComponent.apiService.get(),
                    Preconditions.checkNotNullFromProvides(singletonComponent.database.get().wishlistItemDao())
                ) as T
                70 -> WishlistPhotoStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)) as T
                // Takes no service of its own. It combines transactionRepository with
                // recurringPaymentSync, so both must be constructible first.
                71 -> TransactionProcessor(
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.recurringPaymentSync.get(),
                ) as T
                else -> throw AssertionError(bindingIndex)
            }
        } else { // ViewModel
            // In the ViewModel table, every dependency is read from singletonComponent's suppliers
            // at construction time. A view model keeps whatever instances those suppliers return
            // at that moment, and a later change to a supplier does not reach a view model already
            // built. Index 5 builds DrataNiaStateHolder through this same path.
            @Suppress("KotlinConstantConditions")
            when (bindingIndex) {
                // Four inputs in constructor order, two of them stores that DashboardViewModel and
                // OnboardingViewModel also read.
                0 -> EvroVanViewModel(
                    singletonComponent.authRepository.get(),
                    singletonComponent.remoteConfigRepository.get(),
                    singletonComponent.personaStore.get(),
                    singletonComponent.layoutQuizStore.get()
                ) as T
                1 -> BalanceViewModel(singletonComponent.transactionRepository.get()) as T
                2 -> BankLinkViewModel(singletonComponent.apiHolder.get()) as T
                3 -> BillPaymentViewModel(
                    singletonComponent.apiHolder2.get(),
                    singletonComponent.eventHolder.get()
                ) as T
                4 -> BudgetsViewModel(
                    singletonComponent.budgetRepository.get(),
                    singletonComponent.transactionRepository.get()
                ) as T
                // A state holder, not a view model, sitting in this table. It shares
                // creditCardSyncer with DrataNiaViewModel at the next index.
                5 -> DrataNiaStateHolder(
                    singletonComponent.creditCardSyncer.get(),
                    singletonComponent.redemptionPortalRepository.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                6 -> DrataNiaViewModel(singletonComponent.creditCardSyncer.get()) as T
                // Seven positional inputs. NetWorthRepository, RecurringPaymentSync and
                // LoanRepository each need the database, so this is one of the costlier entries to
                // build on first use.
                7 -> CashflowViewModel(
                    singletonComponent.netWorthRepository.get(),
                    singletonComponent.recurringPaymentSync.get(),
                    singletonComponent.loanRepository.get(),
                    singletonComponent.authRepository.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.moshi.get()
                ) as T
                8 -> ChallengesViewModel(singletonComponent.apiSessionHolder2.get()) as T
                9 -> ChatViewModel(
                    singletonComponent.chatRepository.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.documentRepository.get()
                ) as T
                10 -> CreditScoreViewModel(
                    singletonComponent.remoteSource.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                // Eighteen positional inputs, the widest constructor in either table. Several are
                // same-family types such as repositories and stores, so argument order must track
                // the constructor exactly.
                11 -> DashboardViewModel(
                    singletonComponent.authRepository.get(),
                    singletonComponent.avatarStore.get(),
                    singletonComponent.personaStore.get(),
                    singletonComponent.layoutQuizStore.get(),
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.netWorthRepository.get(),
                    singletonComponent.userSessionRepository.get(),
                    singletonComponent.remoteConfigRepository.get(),
                    singletonComponent.apiService.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.healthScoreRepository.get(),
                    singletonComponent.budgetRepository.get(),
                    singletonComponent.referralRepository.get(),
                    singletonComponent.apiSessionHolder2.get(),
                    singletonComponent.streakStore.get(),
                    singletonComponent.recurringPaymentSync.get(),
                    singletonComponent.loanRepository.get(),
                    singletonComponent.lentMoneyRepository.get()
                ) as T
                12 -> AlsaFenViewModel(
                    singletonComponent.loanRepository.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                // The application context comes last here, whereas several other view models take
                // it in other positions.
                13 -> SpendGroupsViewModel(
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.savingsInstrumentRepository.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)
                ) as T
                14 -> FeedbackViewModel(singletonComponent.feedbackRepository.get()) as T
                15 -> TransactionSummaryViewModel(
                    singletonComponent.financialReviewRepository.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.investmentRepository.get()
                ) as T
                16 -> GoalsViewModel(singletonComponent.goalRepository.get()) as T
                17 -> HealthScoreDetailViewModel(singletonComponent.healthScoreRepository.get()) as T
                18 -> HouseholdViewModel(
                    singletonComponent.apiSessionPair.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                // This is app.dashboard2.DashboardViewModel, a different class from the
                // app.dashboard one at index 11.
                19 -> Dashboard2ViewModel(
                    singletonComponent.sessionStore.get(),
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.savingsInstrumentRepository.get()
                ) as T
                20 -> LayoutQuizViewModel(
                    singletonComponent.authRepository.get(),
                    singletonComponent.layoutQuizStore.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                // The context is the application-wide one, so this view model does not hold an
                // activity.
                21 -> LentMoneyViewModel(
                    singletonComponent.lentMoneyRepository.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)
                ) as T
                22 -> LoanViewModel(singletonComponent.loanRepository.get()) as T
                23 -> AuthViewModel(
                    singletonComponent.authRepository.get(),
                    singletonComponent.avatarStore.get(),
                    singletonComponent.featureUsageRepository.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)
                ) as T
                24 -> MallViewModel(
                    singletonComponent.userSessionRepository.get(),
                    singletonComponent.creditCardSyncer.get(),
                    singletonComponent.offersRepository.get()
                ) as T
                25 -> BelreTorViewModel(
                    singletonComponent.belreTorRepository.get(),
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.recurringPaymentSync.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                26 -> RepositoryViewModel(singletonComponent.featureUsageRepository.get()) as T
                27 -> SessionSyncViewModel(
                    singletonComponent.apiService.get(),
                    singletonComponent.userSessionRepository.get()
                ) as T
                // This is app.networth.NetWorthViewModel. Index 40 builds the app.networth.ui
                // class of the same simple name with different inputs.
                28 -> NetWorthViewModel(
                    singletonComponent.netWorthRepository.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.moshi.get(),
                    singletonComponent.securitySettings.get(),
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.recurringPaymentSync.get(),
                    singletonComponent.personaStore.get(),
                    singletonComponent.savingsInstrumentRepository.get()
                ) as T
                29 -> ProUpgradeViewModel(
                    singletonComponent.offersRepository.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                30 -> OnboardingViewModel(
                    singletonComponent.referralRepository.get(),
                    singletonComponent.authRepository.get(),
                    singletonComponent.personaStore.get()
                ) as T
                // PaymentViewModel here is the app.expense class, fed only by
                // ParkingTicketRepository.
                31 -> PaymentViewModel(singletonComponent.parkingTicketRepository.get()) as T
                32 -> SolriRixViewModel(
                    singletonComponent.apiSessionHolder.get(),
                    singletonComponent.transactionRepository.get()
                ) as T
                // Paired with BillingManager, whose construction in the service table needs the
                // application scope as well as the network stack.
                33 -> PaywallViewModel(
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.billingManager.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.securitySettings.get()
                ) as T
                34 -> ProductViewModel(
                    singletonComponent.productRecordRepository.get(),
                    singletonComponent.productDocStore.get()
                ) as T
                // This is app.creditscore.ProfileViewModel. Index 38 builds
                // app.charts.ProfileViewModel, which takes only BugReportRepository.
                35 -> ProfileViewModel(
                    singletonComponent.authRepository.get(),
                    singletonComponent.healthScoreRepository.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.avatarStore.get(),
                    singletonComponent.personaStore.get(),
                    singletonComponent.moshi.get()
                ) as T
                36 -> ReportsViewModel(singletonComponent.transactionRepository.get()) as T
                37 -> RecurringViewModel(
                    singletonComponent.recurringPaymentSync.get(),
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.recurringStore.get()
                ) as T
                38 -> ProfileViewModel2(singletonComponent.bugReportRepository.get()) as T
                39 -> RewardsViewModel(singletonComponent.referralRepository.get()) as T
                // Eight inputs. It shares BelreTorRepository with the index 25 view model and
                // Moshi with several others.
                40 -> NetWorthViewModel2(
                    singletonComponent.belreTorRepository.get(),
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.loanRepository.get(),
                    singletonComponent.recurringPaymentSync.get(),
                    singletonComponent.netWorthRepository.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.moshi.get()
                ) as T
                41 -> SavingsViewModel(singletonComponent.savingsInstrumentRepository.get()) as T
                // Thirteen inputs. requestLog here is the supplier whose instance the client's
                // RequestIdInterceptor also receives when both resolve to the same object.
                42 -> SettingsViewModel(
                    singletonComponent.apiService.get(),
                    singletonComponent.appLinkRepository.get(),
                    singletonComponent.securitySettings.get(),
                    singletonComponent.authRepository.get(),
                    singletonComponent.sessionStore.get(),
                    singletonComponent.themeStore.get(),
                    singletonComponent.localeStore.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.documentRepository.get(),
                    singletonComponent.pushRepository.get(),
                    singletonComponent.notificationAccess.get(),
                    singletonComponent.requestLog.get()
                ) as T
                // This is app.expense.ui.BudgetViewModel, imported under another name, and
                // distinct from BudgetsViewModel at index 4.
                43 -> SpendGroupsViewModel2(
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.categoryClassifier.get(),
                    singletonComponent.budgetRepository.get()
                ) as T
                44 -> ExpenseViewModel(
                    singletonComponent.transactionRepository.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get()
                ) as T
                45 -> BackupViewModel(
                    singletonComponent.apiService.get(),
                    singletonComponent.moshi.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)
                ) as T
                46 -> SubscriptionsViewModel(singletonComponent.userScopedApi.get()) as T
                47 -> TaxViewModel(
                    singletonComponent.taxSummaryExporter.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.sessionStore.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)
                ) as T
                // Eight inputs ending with the application context. It shares UserScopedApi with
                // SubscriptionsViewModel and TaxSummaryExporter with TaxViewModel.
                48 -> TodoViewModel(
                    singletonComponent.todoRepository.get(),
                    singletonComponent.userScopedApi.get(),
                    singletonComponent.taxSummaryExporter.get(),
                    singletonComponent.proMembershipRepository.get(),
                    singletonComponent.loanRepository.get(),
                    singletonComponent.lentMoneyRepository.get(),
                    singletonComponent.sessionStore.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)
                ) as T
                49 -> WalletCardsViewModel(
                    singletonComponent.userSessionRepository.get(),
                    singletonComponent.creditCardSyncer.get(),
                    singletonComponent.referralRepository.get()
                ) as T
                // QuizViewModel, from app.quiz.screen, takes only ChangelogRepository.
                50 -> QuizViewModel(singletonComponent.changelogRepository.get()) as T
                51 -> WishlistViewModel(
                    singletonComponent.wishlistRepository.get(),
                    singletonComponent.wishlistPhotoStore.get()
                ) as T
                52 -> OffersViewModel(singletonComponent.offersRepository.get()) as T
                53 -> BestCardNearbyViewModel(singletonComponent.userSessionRepository.get()) as T
                else -> throw AssertionError(bindingIndex)
            }
        }
}

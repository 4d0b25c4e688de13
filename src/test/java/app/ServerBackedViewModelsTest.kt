/*
 * Runs server-facing view models against a local BackendServer, started on port 0 before each test
 * and stopped after it, and against ApiService instances aimed at an address where no server
 * answers. Each test builds a view model over a repository that wraps apiFor or unreachableApi. It
 * then uses awaitMain to pump the main looper until the view model's state shows the expected
 * outcome, covering a success path and a failure or validation path. Session data comes from
 * SessionStore over the Robolectric application, so saving a session before building a view model
 * changes what that view model fetches.
 */
package app

import app.bank.BankLinkViewModel
import app.challenges.ChallengesViewModel
import app.feedback.FeedbackViewModel
import app.goals.GoalsViewModel
import app.nearby.BestCardNearbyViewModel
import app.quiz.screen.LoadErrorState
import app.quiz.screen.LoadedState
import app.quiz.screen.QuizViewModel
import app.repository.ApiHolder
import app.repository.ApiSessionHolder2
import app.repository.ChangelogRepository
import app.repository.FeedbackRepository
import app.repository.GoalRepository
import app.repository.ReferralRepository
import app.repository.UserSessionRepository
import app.rewards.RedeemVoucher
import app.rewards.RewardsViewModel
import app.session.SessionSyncViewModel
import app.zalvenor.SessionStore
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import com.pritalia.app.data.remote.GoalRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ViewModels whose job is a server call, run against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServerBackedViewModelsTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each read builds a new SessionStore over the Robolectric application instead of
     * holding one instance.
     */
    private val session get() = SessionStore(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        // Port 0 lets the server take any free port; apiFor reads the real address from baseUrl,
        // so no test hard-codes it.
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun feedbackIsSentAndABlankMessageIsNot() {
        val vm = FeedbackViewModel(FeedbackRepository(apiFor(server)))
        // A whitespace-only message is rejected without a request: the message is set and sending
        // stays false with no need to pump the looper.
        vm.submit("   ", 4)
        assertEquals("Write a few words first", vm.uiState.value.message)
        assertFalse(vm.uiState.value.sending)

        vm.submit(" Love the budgets ", 5)
        // A valid submission runs in viewModelScope, so the looper is pumped until sent turns
        // true.
        awaitMain { vm.uiState.value.sent }
        assertEquals("Thanks for the feedback!", vm.uiState.value.message)
    }

    @Test
    fun challengesLoadAndAFailedJoinLeavesAMessage() {
        val vm = ChallengesViewModel(ApiSessionHolder2(apiFor(server), session))
        // The catalog loads when the view model is built; loading must clear before the catalog is
        // read.
        awaitMain { !vm.uiState.value.loading }
        assertTrue(vm.uiState.value.catalog.isNotEmpty())
        assertNull(vm.uiState.value.joinError)

        // The join for an unknown id runs to completion under runBlocking, and its failure
        // surfaces only as joinError.
        runBlocking { app.challenges.JoinChallengeLambda(vm, "NO-SUCH").run() }
        assertEquals("Couldn't join \u2014 check your connection and try again", vm.uiState.value.joinError)
    }

    @Test
    fun rewardsLoadTheBalanceAndAnUnknownVoucherGivesAMessage() {
        val vm = RewardsViewModel(ReferralRepository(apiFor(server)))
        awaitMain { !vm.state.value.loading }
        // The first load for this user is expected to report a zero balance.
        assertEquals(0, vm.state.value.balance)

        runBlocking { RedeemVoucher(vm, "v-missing")() }
        // The redemption is done once redeemingVoucherId is cleared and a message is set;
        // lastRedemption stays null because nothing was redeemed.
        awaitMain { vm.state.value.redeemingVoucherId == null && vm.state.value.message != null }
        assertNull(vm.state.value.lastRedemption)
    }

    @Test
    fun bankSyncReportsTheStatusAndAFailedLinkAnError() {
        val vm = BankLinkViewModel(ApiHolder(apiFor(server)))
        awaitMain { !vm.uiState.value.loading }
        assertNull(vm.uiState.value.link)

        vm.sync()
        awaitMain { vm.uiState.value.lastSyncMessage != null }
        // With no bank linked, sync reports zero transactions together with the NOT_LINKED status
        // in a single message.
        assertEquals("Synced 0 transactions (NOT_LINKED)", vm.uiState.value.lastSyncMessage)

        // A second view model over an unreachable API: its first load already sets an error, and
        // linkBank must then leave no redirect URL and linking reset to false.
        val offline = BankLinkViewModel(ApiHolder(unreachableApi()))
        awaitMain { !offline.uiState.value.loading }
        assertNotNull(offline.uiState.value.error)
        offline.linkBank()
        awaitMain { offline.uiState.value.error != null }
        assertNull(offline.redirectUrl.value)
        assertFalse(offline.uiState.value.linking)
    }

    @Test
    fun changelogLoadsAndAnUnreachableServerShowsTheError() {
        val loaded = QuizViewModel(ChangelogRepository(apiFor(server)))
        awaitMain { loaded.state.value is LoadedState }

        // Nothing listens on port 1 of loopback, so the changelog fetch fails and the state
        // becomes LoadErrorState.
        val failed = QuizViewModel(ChangelogRepository(apiAt("http://127.0.0.1:1/")))
        awaitMain { failed.state.value == LoadErrorState }
    }

    @Test
    fun bestCardNeedsAStoreNameAndReportsAFailedLookup() {
        // This view model has an unreachable API from the start; blank input is rejected
        // synchronously, before any lookup is tried.
        val vm = BestCardNearbyViewModel(UserSessionRepository(apiAt("http://127.0.0.1:1/"), session))
        vm.findBestCard("  ")
        assertEquals("Enter a store or mall name", vm.error.value)

        // No server answers there, so the lookup fails.
        vm.findBestCard("Starbucks")
        // The failed lookup sets error and leaves result null.
        awaitMain { vm.error.value != null }
        assertEquals("Couldn't find the best card — check your connection and try again", vm.error.value)
        assertNull(vm.result.value)
    }

    @Test
    fun sessionSyncFetchesTheProfileOnlyWhenSignedIn() {
        val signedOut = SessionSyncViewModel(apiFor(server), UserSessionRepository(apiFor(server), session))
        // With a constant true, awaitMain pumps the looper once, so work started at construction
        // has run before the test checks that no profile was fetched.
        awaitMain { true }
        assertNull(signedOut.profile.value)

        // The session has to be saved before the second view model is built, because that is what
        // makes it fetch the profile.
        session.saveSession("u-42", "token")
        val signedIn = SessionSyncViewModel(apiFor(server), UserSessionRepository(apiFor(server), session))
        awaitMain { signedIn.profile.value != null }
        assertNotNull(signedIn.profile.value!!.id)
    }

    @Test
    fun goalsOnTheServerReachTheListAndAFailedSyncKeepsWhatIsStored() {
        val db = memoryDb()
        // The goal is created directly on the server, so only the repository's sync can bring it
        // into the local list.
        runBlocking { apiFor(server).createGoal(GoalRequest("g1", "Bike", "CAR", 90_000.0, targetDate = "2026-12-31T00:00:00Z")) }
        val vm = GoalsViewModel(GoalRepository(apiFor(server), db.goalDao()))
        // A collector on goals is started in the view model's own scope before the test waits on
        // its value.
        vm.viewModelScope.launch { vm.goals.collect {} }
        awaitMain { vm.goals.value.isNotEmpty() && !vm.isLoading.value }
        assertEquals(listOf("Bike"), vm.goals.value.map { it.name })

        // The offline view model shares db, so the goal stored by the first sync stays listed when
        // its own refresh fails.
        val offline = GoalsViewModel(GoalRepository(unreachableApi(), db.goalDao()))
        offline.viewModelScope.launch { offline.goals.collect {} }
        awaitMain { offline.goals.value.isNotEmpty() && !offline.isLoading.value }
        assertEquals(listOf("Bike"), offline.goals.value.map { it.name })
        // Closed only after both loads have finished; memoryDb opened the database up front, so
        // this close does not meet a first query still opening it.
        db.close()
    }
}

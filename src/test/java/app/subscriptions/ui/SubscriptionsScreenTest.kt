package app.subscriptions.ui

import app.repository.UserScopedApi
import app.screens.Screen
import app.screens.tap
import backend.BackendServer
import com.pritalia.app.data.remote.RecurringPaymentRequest
import com.pritalia.app.data.remote.SessionRequest
import com.pritalia.app.work.AppWork
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 9: subscription usage: the server's subscriptions, each tagged by how often it is used. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    private val work = AppWork(app, server.baseUrl())
    private val api = work.api
    private val session = work.session

    @After
    fun stop() {
        work.close()
        server.stop()
    }

    @Test
    fun subscriptionsShowAndTaggingOneNeverUsedFlagsIt() {
        runBlocking {
            // Signed in, as the app is: the token names the user on calls that carry no userId.
            api.createSession(SessionRequest("phone", phone = "+919800000001")).let { session.saveSession(it.userId, it.token) }
            api.createRecurring(RecurringPaymentRequest(session.getUserId(), "SUBSCRIPTION", "Hotstar", 299.0, "MONTHLY", null, null, false))
        }
        val screen = Screen { SubscriptionsScreen(SubscriptionsViewModel(UserScopedApi(api, session))) }
        screen.waitForText("Hotstar")

        screen.tap("Never")
        screen.waitForText("Flagged as rarely/never used")
    }

    @Test
    fun aFailedLoadShowsNoSubscriptions() {
        server.stop()
        val screen = Screen { SubscriptionsScreen(SubscriptionsViewModel(UserScopedApi(api, session))) }
        screen.waitForText("No subscriptions detected yet")
    }
}

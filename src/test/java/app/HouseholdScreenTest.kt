/*
 * Exercises the family vault screen. An unpaid user sees only the PRO gate. After the server marks
 * the user paid and a fresh status check runs, joining with an unissued invite code shows its
 * error. Creating a household then shows its name and the share toggle, and once loaded, the
 * consolidated net worth and the household spend.
 */
package app

import androidx.navigation.compose.rememberNavController
import app.repository.ApiSessionPair
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.zalvenor.SessionStore
import backend.BackendServer
import household.FamilyVaultScreen
import household.HouseholdViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The family vault (route household), set up as its route sets it up, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HouseholdScreenTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Each test gets a new server on a free port, so paid flags and households do not carry
        // over between tests.
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theFamilyVaultIsGatedUntilProThenCreatesAndJoins() {
        val session = SessionStore(app)
        session.saveSession("vault-owner", "token")
        val api = apiFor(server)
        val unpaid = HouseholdViewModel(ApiSessionPair(api, session), ProMembershipRepository(api, ProStatusRepository(app, api)), session)
        val gated = WindowScreen { FamilyVaultScreen(rememberNavController(), unpaid) }
        assertTrue("Family Vault is a PRO feature" in gated.texts())

        server.setPaid("vault-owner", true)
        val pro = ProStatusRepository(app, api)
        // The status is fetched before the second view model is built, so the new screen starts
        // past the gate. The first view model is left as it was.
        runBlocking { pro.checkProStatus("vault-owner") }
        val vm = HouseholdViewModel(ApiSessionPair(api, session), ProMembershipRepository(api, pro), session)
        val screen = WindowScreen { FamilyVaultScreen(rememberNavController(), vm) }
        awaitMain { !vm.state.value.loading }
        // An invite code nobody issued: the error is shown and no household appears.
        screen.typeInto(1, "NOPE42")
        screen.click("Join")
        // Also waiting for loading to be false means the join attempt has finished, not merely
        // started.
        awaitMain { vm.state.value.error != null && !vm.state.value.loading }
        assertTrue(vm.state.value.error!! in screen.texts())

        screen.typeInto(0, "The Sharmas")
        screen.click("Create")
        awaitMain { vm.state.value.household != null }
        assertTrue("The Sharmas" in screen.texts())
        assertTrue("Share my net worth" in screen.texts())
        awaitMain { vm.state.value.netWorth != null && vm.state.value.spend != null }
        val texts = screen.texts()
        assertTrue(texts.toString(), "Consolidated net worth" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Household grocery & utility spend") })
    }
}

/*
 * Checks that a route change is posted as feature usage. A dynamic proxy around the real
 * ApiService records each postFeatureUsage request and forwards every call. A one-route NavHost
 * uses its current route as the key of a LaunchedEffect that runs SelectedCardLoader with the
 * back-stack entry and the view model.
 */
package app

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.RepositoryViewModel
import app.navigation.SelectedCardLoader
import app.repository.FeatureUsageRepository
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.FeatureUsageRequest
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feature usage on each route change, as the scaffold records it. */
@RunWith(RobolectricTestRunner::class)
class RouteChangeUsageTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aRouteChangeIsRecordedAsFeatureUsage() {
        val sent = mutableListOf<FeatureUsageRequest>()
        val real = apiFor(server)
        // The proxy works because ApiService is an interface. Calls still reach the server, so the
        // repository gets real responses.
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
            if (method.name == "postFeatureUsage") sent += args[0] as FeatureUsageRequest
            // Methods with no parameters arrive with null args, which the empty array replaces.
            method.invoke(real, *(args ?: emptyArray()))
        } as ApiService
        val vm = RepositoryViewModel(FeatureUsageRepository(api))
        WindowScreen {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "settings") { composable("settings") {} }
            val entry = nav.currentBackStackEntryAsState()
            // Keyed on the route, the effect restarts whenever the destination changes.
            LaunchedEffect(entry.value?.destination?.route) { SelectedCardLoader(entry, vm)(this) }
        }
        awaitMain { sent.isNotEmpty() }
        // Comparing as a set passes however many times the single "settings" request with a null
        // second field was sent.
        assertEquals(setOf(FeatureUsageRequest("settings", null)), sent.toSet())
    }
}

/*
 * Shows UiHelpers.TaxNudgesScreen through HeldViewModel, over a TaxViewModel built from
 * TaxSummaryExporter, ProMembershipRepository and the SessionStore user. A BackendServer is
 * created with each test instance and stopped after the test. The paid test marks the user paid,
 * posts one 80C-tagged transaction over raw HTTP before the screen opens, then checks the section
 * totals and the CSV handed to the share sheet through a FileProvider. The unpaid test expects the
 * paywall instead of the sections.
 */
package app.background

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.navigation.compose.rememberNavController
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.TaxSummaryExporter
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.tax.viewmodel.TaxViewModel
import app.zalvenor.SessionStore
import backend.BackendServer
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tax nudges (route `tax`, UiHelpers.TaxNudgesScreen) on TaxViewModel, PRO only. */
@RunWith(RobolectricTestRunner::class)
class TaxNudgesScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for every test method, so each test gets its own server.
     */
    private val server = BackendServer.start(0)
    private val session = SessionStore(app)

    /** FileProvider keeps each authority's roots for the JVM; this test's app has its own cache directory. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stop() = server.stop()

    private fun show(): Screen {
        val api = apiFor(server)
        val vm = TaxViewModel(TaxSummaryExporter(api, session), ProMembershipRepository(api, ProStatusRepository(app, api)), session, app)
        return Screen { HeldViewModel(vm) { UiHelpers.TaxNudgesScreen(rememberNavController()) } }
    }

    @Test
    fun aPaidUserSeesTheSectionsWithTheTransactionTaggedFor80CAndExportsThem() {
        // Paid status is set for the session's user id before the view model is built.
        server.setPaid(session.getUserId(), true)
        // The transaction's date is today's, and its taxSection tag files it under 80C.
        val upload = """{"userId":"${session.getUserId()}","transactions":[{"rawSmsHash":"h1","bankSender":"VK-HDFCBK","amount":12000.0,
            "merchant":"LIC Premium","category":"insurance","parsedVia":"regex","txnDate":"${LocalDate.now()}T10:00:00Z","taxSection":"80C"}]}"""
        // Posted with a plain OkHttpClient and the response closed unread; the screen is shown
        // only after this call returns.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "sms/transactions")
            .post(upload.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val screen = show()
        screen.waitForText("₹12,000 of ₹150,000")
        // Headroom is the limit minus the tagged amount: 150,000 − 12,000 = 138,000. Nothing is
        // tagged 80D, so it shows 0 of 25,000.
        check(screen.texts().containsAll(listOf("Section 80C", "₹138,000 headroom left", "Section 80D", "₹0 of ₹25,000"))) { screen.texts() }

        screen.click("Export CSV")
        screen.waitFor("the share sheet") { shadowOf(app).peekNextStartedActivity() != null }
        // The started activity wraps the share intent in EXTRA_INTENT, and the CSV is read back
        // through the content Uri in its EXTRA_STREAM.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val csv = app.contentResolver.openInputStream(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.bufferedReader().readText()
        // A single CSV row holds the merchant, the amount and the section.
        check("LIC Premium,12000.0,80C" in csv) { csv }
    }

    @Test
    fun anUnpaidUserGetsThePaywallInstead() {
        val screen = show()
        // setPaid is never called here, so the server does not treat the user as paid.
        screen.waitForText("Tax-Saving Nudges is a PRO feature")
        check("Section 80C" !in screen.texts())
    }
}

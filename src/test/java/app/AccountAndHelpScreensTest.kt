package app

import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.challenges.ChallengesViewModel
import app.challenges.JoinChallengeLambda
import app.chat.ChatViewModel
import app.repository.ApiSessionHolder2
import app.repository.ChatRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.ui.screens2.AiAssistantScreen
import app.ui.screens2.ChallengesScreen
import app.ui.screens2.UiComponents
import app.zalvenor.DocumentRepository
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The chat, challenges and web page jobs, each set up as its route sets it up. */
@RunWith(RobolectricTestRunner::class)
class AccountAndHelpScreensTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = SessionStore(app)

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.stop()

    private fun chatViewModel(api: ApiService): ChatViewModel {
        val db = Room.inMemoryDatabaseBuilder(app, ZalveNorDatabase::class.java).allowMainThreadQueries().build()
        return ChatViewModel(
            ChatRepository(api, db.chatMessageDao()),
            ProMembershipRepository(api, ProStatusRepository(app, api)),
            session,
            DocumentRepository(api),
        )
    }

    @Test
    fun chatSendsTheQuestionAndShowsTheReply() {
        val vm = chatViewModel(apiFor(server))
        val screen = WindowScreen { AiAssistantScreen(rememberNavController(), vm) }
        assertTrue(screen.texts().any { it.startsWith("Try asking:") })
        // Nothing typed: the button stays off and nothing is sent.
        assertFalse(screen.click("Send"))

        screen.type("How much did I spend on dining?")
        assertTrue(screen.click("Send"))
        awaitMain { vm.uiState.value.messages.size == 2 }
        val texts = screen.texts()
        assertTrue("How much did I spend on dining?" in texts)
        assertEquals(vm.uiState.value.messages[1].content, texts.first { it == vm.uiState.value.messages[1].content })
    }

    @Test
    fun chatShowsTheErrorWhenTheAssistantCannotBeReached() {
        val vm = chatViewModel(apiAt("http://127.0.0.1:1/"))
        val screen = WindowScreen { AiAssistantScreen(rememberNavController(), vm) }
        screen.type("hello")
        screen.click("Send")
        awaitMain { vm.uiState.value.error != null }
        assertTrue(vm.uiState.value.error!! in screen.texts())
    }

    @Test
    fun challengesLoadAndAFailedJoinIsToasted() {
        val vm = ChallengesViewModel(ApiSessionHolder2(apiFor(server), session))
        WindowScreen { ChallengesScreen(vm) }
        awaitMain { !vm.uiState.value.loading }
        runBlocking { JoinChallengeLambda(vm, "NO-SUCH").run() }
        awaitMain { vm.uiState.value.joinError == null }
        assertEquals("Couldn't join \u2014 check your connection and try again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun webPageLoadsTheAddressAndOffersRetryWhenItFails() {
        val url = server.baseUrl() + "help"
        val screen = WindowScreen { UiComponents.WebPageScreen(url, "Help") }
        assertTrue("Help" in screen.texts())
        val webView = findWebView(screen.activity.window.decorView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : android.webkit.WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
            override fun getDescription() = "refused"
        }
        client.onReceivedError(webView, request, error)
        awaitMain { true }
        assertTrue(screen.click("Retry"))
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    private fun findWebView(view: android.view.View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}

/*
 * Tests the AI assistant screen against a running backend server and an in-memory database. The
 * ChatViewModel is built from chat, membership, session and document repositories and handed to
 * AiAssistantScreen through HeldViewModel. The view model is returned alongside the screen, so
 * tests can read its uiState. One test sends a question and expects the server's echoing reply,
 * the question itself, and the starter prompts gone. The other stops the server first and expects
 * the view model's error text on screen.
 */
package app.chat

import androidx.navigation.NavHostController
import app.WindowScreen
import app.awaitMain
import app.memoryDb
import app.repository.ChatRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.screens.HeldViewModel
import app.apiFor
import app.ui.screens2.AiAssistantScreen
import app.zalvenor.DocumentRepository
import app.zalvenor.SessionStore
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Route ai_chat: RouteContent case 6, AiAssistantScreen with no view model passed. */
@RunWith(RobolectricTestRunner::class)
class AiAssistantScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    private val db = memoryDb()

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    /** As RouteContent case 6 shows it: the entry takes the view model its owner holds. */
    private fun show(): Pair<ChatViewModel, WindowScreen> {
        val api = apiFor(server)
        val vm = ChatViewModel(
            ChatRepository(api, db.chatMessageDao()), ProMembershipRepository(api, ProStatusRepository(app, api)),
            SessionStore(app), DocumentRepository(api),
        )
        // The view model goes back with the screen, so a test can wait on uiState where the
        // on-screen text alone can't say when the work is done.
        return vm to WindowScreen { HeldViewModel(vm) { AiAssistantScreen(NavHostController(app)) } }
    }

    @Test
    fun aQuestionIsStoredAndTheServersReplyShows() {
        val (vm, screen) = show()
        // The starter prompts show only while the conversation is empty.
        assertTrue(screen.texts().any { it.startsWith("Try asking:") })
        screen.type("How much on dining?")
        assertTrue(screen.click("Send"))
        // Polls on the main thread until the reply, which quotes the question, has come back from
        // the server.
        awaitMain { screen.texts().any { it.endsWith("your message was received: \"How much on dining?\"") } }
        assertTrue("How much on dining?" in screen.texts())
        assertTrue(screen.texts().none { it.startsWith("Try asking:") })
    }

    @Test
    fun anAssistantThatCannotBeReachedShowsTheError() {
        // Stopped before the view model is built, so every call it makes fails.
        server.stop()
        val (vm, screen) = show()
        screen.type("hello")
        screen.click("Send")
        awaitMain { vm.uiState.value.error != null }
        // The error string is expected verbatim on screen.
        assertTrue(vm.uiState.value.error!! in screen.texts())
    }
}

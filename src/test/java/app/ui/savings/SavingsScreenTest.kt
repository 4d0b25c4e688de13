package app.ui.savings

import androidx.room.Room
import app.ScreenHost
import app.apiFor
import app.awaitMain
import app.repository.SavingsInstrumentRepository
import backend.BackendServer
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.SavingsInstrumentRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The savings route's screen on SavingsViewModel, with its instruments served by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SavingsScreenTest {
    private lateinit var server: BackendServer
    private lateinit var db: ZalveNorDatabase
    private lateinit var screen: ScreenHost

    @Before
    fun open() {
        server = BackendServer.start(0)
        val api = apiFor(server)
        runBlocking {
            api.createSavingsInstrument(SavingsInstrumentRequest(id = "s1", type = "FIXED_DEPOSIT", name = "Emergency FD", institution = "SBI"))
        }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java)
            .allowMainThreadQueries().build()
        val vm = SavingsViewModel(SavingsInstrumentRepository(api, db.savingsInstrumentDao()))
        screen = ScreenHost(vm) { SavingsScreen() }
    }

    @After
    fun close() {
        db.close()
        server.stop()
    }

    @Test
    fun showsTheServersInstrument() {
        awaitMain { "Emergency FD" in screen.texts() }
        assertTrue(runBlocking { db.savingsInstrumentDao().observeAll().first() }.any { it.name == "Emergency FD" })
    }
}

/*
 * Checks two cases. Against a running local BackendServer, a backup writes a file containing the
 * profile and goals sections and sets no error. Against an address with no listener, it writes no
 * file and reports the unreachable-server message.
 */
package app

import app.backup.BackupViewModel
import backend.BackendServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackupViewModelTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun backupWritesTheServerSectionsAndNothingWhenTheServerIsDown() {
        val server = BackendServer.start(0)
        try {
            val vm = BackupViewModel(apiFor(server), moshi, context)
            vm.backup()
            // Waits for the run to end before reading its file or error.
            awaitMain { !vm.uiState.value.running }
            val file = vm.uiState.value.file!!
            val text = file.readText()
            assertTrue(text.contains("\"profile\"") && text.contains("\"goals\""))
            assertNull(vm.uiState.value.error)
        } finally {
            server.stop()
        }

        // Port 1 on the loopback address normally has no listener, so each request fails to
        // connect.
        val down = BackupViewModel(apiAt("http://127.0.0.1:1/"), moshi, context)
        down.backup()
        awaitMain { !down.uiState.value.running }
        assertNull(down.uiState.value.file)
        assertEquals("Couldn't reach the server — nothing was backed up", down.uiState.value.error)
    }
}

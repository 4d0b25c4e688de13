/*
 * Tests two net worth view models over in-memory Room and an API client that cannot reach a
 * server, so every result comes from local data. The first test stores two snapshots, keeps the
 * summary and runway flows collected, and checks the later snapshot's breakdown against the
 * earlier one and a runway worked out without the server. The second builds the safety-net view
 * model, imported as SafetyNetViewModel, and checks that it finishes loading with no Pro status
 * and no data. Each test closes the database itself.
 */
package app.networth

import androidx.lifecycle.viewModelScope
import app.awaitMain
import app.memoryDb
import app.repository.BelreTorRepository
import app.repository.LoanRepository
import app.repository.NetWorthRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.RecurringPaymentSync
import app.repository.SavingsInstrumentRepository
import app.repository.TransactionRepository
import app.unreachableApi
import app.zalvenor.PersonaStore
import app.zalvenor.RecurringStore
import app.zalvenor.SecuritySettings
import app.zalvenor.SessionStore
import app.networth.ui.NetWorthViewModel as SafetyNetViewModel
import com.pritalia.app.data.local.NetWorthSnapshotEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetWorthViewModelsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val api = unreachableApi()
    private val db = memoryDb()
    private val session = SessionStore(app)
    private val pro = ProMembershipRepository(api, ProStatusRepository(app, api))
    private val transactions = TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao())
    private val loans = LoanRepository(api, db.loanDao())
    private val recurring = RecurringPaymentSync(api, db.recurringPaymentDao(), RecurringStore(app), session, loans)

    @Test
    fun theLatestSnapshotIsBrokenDownAndTheRunwayWorkedOutLocally() {
        runBlocking {
            // The earlier snapshot is January with net worth 2,000; July's holds 12,000 of assets
            // against 5,000 of loans, so 7,000.
            db.netWorthDao().upsert(NetWorthSnapshotEntity("s1", "2024-01", "{\"cash\":2000.0}", "{}", 2000.0))
            db.netWorthDao().upsert(
                NetWorthSnapshotEntity(
                    "s2", "2024-07", "{\"cash\":1000.0,\"bank\":5000.0,\"equity\":6000.0}", "{\"loans\":5000.0}", 7000.0,
                )
            )
        }
        val vm = NetWorthViewModel(
            NetWorthRepository(api, db.netWorthDao(), moshi), pro, session, moshi, SecuritySettings(app),
            transactions, recurring, PersonaStore(app), SavingsInstrumentRepository(api, db.savingsInstrumentDao()),
        )
        // Collecting in viewModelScope gives the flows a subscriber while awaitMain polls their
        // values.
        vm.viewModelScope.launch { vm.summary.collect {} }
        vm.viewModelScope.launch { vm.runway.collect {} }
        awaitMain { vm.summary.value != null && vm.runway.value != null }
        val breakdown = vm.summary.value!!
        assertEquals(7000.0, breakdown.netWorth, 0.001)
        // Only cash, bank and liquid investments are liquid.
        assertEquals(6000.0, breakdown.liquidAssets, 0.001)
        // Asset lines run from the largest amount to the smallest: 6,000, 5,000, 1,000.
        assertEquals(listOf("Equity (stocks/mutual funds)", "Bank balance", "Cash"), breakdown.assetLines.map { it.label })
        // Taken from January's snapshot, the latest one before July.
        assertEquals(2000.0, breakdown.previousNetWorth!!, 0.001)
        assertEquals(4, vm.runway.value!!.horizons.size)

        // With a snapshot saved the runway needs no server: 6000 liquid less 5000 owed, no burn yet.
        vm.calculateRunway()
        awaitMain { vm.runwayResult.value != null }
        // 6,000 liquid less 5,000 owed leaves 1,000; with no spending recorded there is no burn to
        // divide by, so runwayMonths stays null.
        assertEquals(1000.0, vm.runwayResult.value!!.liquidNetWorth, 0.001)
        assertNull(vm.runwayResult.value!!.runwayMonths)
        assertFalse(vm.isLoading.value)
        db.close()
    }

    @Test
    fun theSafetyNetStaysEmptyWithoutPro() {
        val vm = SafetyNetViewModel(
            BelreTorRepository(api), transactions, loans, recurring, NetWorthRepository(api, db.netWorthDao(), moshi),
            pro, session, moshi,
        )
        // The server is unreachable, so loading has to end with the user not Pro and no safety-net
        // data.
        awaitMain { !vm.uiState.value.isLoading }
        assertFalse(vm.uiState.value.isPro)
        assertNull(vm.uiState.value.data)
        assertNotNull(vm.uiState.value)
        db.close()
    }
}

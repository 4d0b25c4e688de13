package chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.charts.GlassCard
import app.mall.runwayStanding
import app.networth.ErrorToastEffect
import app.networth.NetWorthHeader
import app.networth.NetWorthSection
import app.networth.NetWorthSnapshotForm
import app.networth.NetWorthViewModel
import app.networth.RunwayCard
import app.networth.SnapshotLoader
import app.networth.SparklineDrawer
import com.pritalia.app.data.local.NetWorthSnapshotEntity

object ChartSection {

    /**
     * The net-worth route: the history of monthly snapshots, this month's snapshot form, the
     * breakdown of the latest one and the income-loss runway. The route passes no view model, and
     * the screen takes its own from Hilt.
     */
    @JvmStatic
    @Composable
    fun section(navController: NavHostController, viewModel: NetWorthViewModel?) {
        val vm = viewModel ?: hiltViewModel<NetWorthViewModel>()
        val snapshots by vm.snapshots.collectAsState()
        val breakdown by vm.summary.collectAsState()
        val runway by vm.runwayResult.collectAsState()
        val current = vm.currentMonthSnapshot.collectAsState()
        val loading = vm.isLoading.collectAsState()
        val showDetails = remember { mutableStateOf(false) }
        val showValidation = remember { mutableStateOf(false) }
        val cash = remember { mutableStateOf("") }
        val bank = remember { mutableStateOf("") }
        val liquid = remember { mutableStateOf("") }
        val equity = remember { mutableStateOf("") }
        val debt = remember { mutableStateOf("") }
        val gold = remember { mutableStateOf("") }
        val realEstate = remember { mutableStateOf("") }
        val loans = remember { mutableStateOf("") }
        val creditCard = remember { mutableStateOf("") }
        val income = remember { mutableStateOf("") }
        LaunchedEffect(current.value, loading.value) {
            SnapshotLoader(
                vm, current as MutableState<NetWorthSnapshotEntity?>, loading as MutableState<Boolean>,
                cash, bank, liquid, equity, debt, gold, realEstate, loans, creditCard, income,
            )(this)
        }
        val message = vm.syncMessage.collectAsState()
        val context = LocalContext.current
        LaunchedEffect(message.value) { ErrorToastEffect(message as MutableState<String?>, context, vm)(this) }
        val lineColor = MaterialTheme.colorScheme.primary
        val baseColor = MaterialTheme.colorScheme.outlineVariant
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { NetWorthHeader() }
            val history = snapshots.sortedBy { it.month }.map { it.totalNetWorth }
            if (history.size >= 2) {
                item {
                    GlassCard(Modifier.fillMaxWidth()) {
                        Canvas(
                            Modifier.fillMaxWidth().height(120.dp),
                            onDraw = SparklineDrawer(ArrayList(history), history.first(), baseColor, lineColor.copy(alpha = 0.15f), lineColor),
                        )
                    }
                }
            }
            item {
                NetWorthSnapshotForm(
                    vm, current as MutableState<NetWorthSnapshotEntity?>, showValidation, income, cash, bank, liquid, equity, debt, gold,
                    realEstate, loans, creditCard,
                )
            }
            breakdown?.let { NetWorthSection(showDetails, it, this) }
            // The runway's graded standing comes from app/mall/RunwayAdvisor.kt, not yet in the build.
            item { RunwayCard(vm, navController, runwayStanding(runway, breakdown)) }
        }
    }
}

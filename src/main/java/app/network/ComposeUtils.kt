package app.network

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.networth.ui.NetWorthViewModel
import app.networth.ui.safetyNetLazyContent
import app.networth.ui.loadNetWorth
import app.common.RefreshableContent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.rewards.RewardsViewModel
import com.pritalia.app.data.remote.RedemptionHistoryDto
import com.pritalia.app.data.remote.VoucherDto

/** Screens and pieces called through this holder; the bodies are app.rewards' composables. */
object ComposeUtils {

    /** Rewards and referrals (route rewards). */
    @JvmStatic
    @Composable
    fun RedemptionScreen(viewModel: RewardsViewModel = hiltViewModel()) {
        app.rewards.RewardsScreen(viewModel)
    }

    @JvmStatic
    @Composable
    fun VoucherCard(voucher: VoucherDto, canAfford: Boolean, redeeming: Boolean, onRedeem: () -> Unit, modifier: Modifier) {
        app.rewards.VoucherCard(voucher, canAfford, redeeming, onRedeem, modifier)
    }

    @JvmStatic
    @Composable
    fun RedemptionHistoryItem(context: Context, item: RedemptionHistoryDto, modifier: Modifier) {
        app.rewards.RedemptionHistoryItem(context, item, modifier)
    }

    /**
     * The safety-net route: header, then the Pro gate or the three cards; pulling down loads again
     * from the server, and a load that fails with nothing to show offers a retry. The route passes no
     * view model, and the screen takes its own from Hilt.
     */
    @JvmStatic
    @Composable
    fun SafetyNetContent(navController: NavHostController, viewModel: NetWorthViewModel?) {
        val vm = viewModel ?: hiltViewModel<NetWorthViewModel>()
        val state = vm.uiState.collectAsState()
        val refresh = { vm.viewModelScope.launch { loadNetWorth(vm, forceRemoteRefresh = true) }; Unit }
        RefreshableContent(state.value.data == null, state.value.connecitonMode, state.value.isRefreshing, refresh, null, null) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = safetyNetLazyContent(state, navController),
            )
        }
    }
}

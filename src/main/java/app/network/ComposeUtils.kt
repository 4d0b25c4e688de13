package app.network

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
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
}

package app.paywall

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** Screens that the route table calls through this holder. */
object Labels {

    /**
     * The PRO upgrade (route pro): WalletHealthListBuilder's branch 0 list over the view model's
     * states: header, plan picker, PRO card, the free beta unlock and the promo code card while
     * the account is not PRO, and the purchase button.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun PaywallScreen(vm: PaywallViewModel = hiltViewModel()) {
        val isPro = vm.proStatus.collectAsState()
        // The flows' states are the MutableStates the list's items read.
        val products = vm.products.collectAsState() as MutableState<Any?>
        val busy = vm.proEnabled.collectAsState() as MutableState<Any?>
        val error = vm.errorState.collectAsState() as MutableState<Any?>
        val loading = remember { mutableStateOf<Any?>(false) }
        val plan = remember { mutableStateOf<Any?>(Plan.YEARLY) }
        val details = remember { mutableStateOf<Any?>(true) }
        details.value = !isPro.value
        val promoCode = remember { mutableStateOf<Any?>("") }
        val activity = LocalContext.current as Activity
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = WalletHealthListBuilder(loading, vm, products, plan, details, busy, error, activity, promoCode) as LazyListScope.() -> Unit,
        )
    }
}

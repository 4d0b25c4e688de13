package app.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** Screens that the route table calls through this holder. */
object Labels {

    /**
     * The PRO upgrade (route pro): the free beta unlock while the server offers it, and the promo
     * code card; once the account is PRO it says so.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun PaywallScreen(vm: PaywallViewModel = hiltViewModel()) {
        val isPro = vm.proStatus.collectAsState()
        val betaOffered = vm.betaProFlag.collectAsState()
        // The flows' states are the MutableStates the cards read.
        val busy = vm.proEnabled.collectAsState() as MutableState<Boolean>
        val error = vm.errorState.collectAsState() as MutableState<String?>
        val promoCode = remember { mutableStateOf("") }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (isPro.value) {
                Text("PRO is on for this account", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            } else {
                if (betaOffered.value) BetaCardLambda(vm, busy, error, 1).invoke()
                PromoCardLambda(promoCode, vm, busy, error, 1).invoke()
            }
        }
    }
}

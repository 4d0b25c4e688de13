@file:JvmName("LoanScreensKt")
@file:JvmMultifileClass

package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritalia.app.data.local.LoanEntity

// The route's entry, apart from the pieces in LoanScreens.kt (same LoanScreensKt class).

/**
 * The loans route: the summary, the add form, every loan with its actions, the upcoming EMIs and
 * the prepayment optimiser. [onOpenDebtFreedom] leads to the debt-freedom plan. The route passes
 * no view model, and the screen takes its own from Hilt.
 */
@Composable
fun LoanDashboardScreen(viewModel: LoanViewModel?, onOpenDebtFreedom: () -> Unit) {
    val vm = viewModel ?: hiltViewModel<LoanViewModel>()
    val loans by vm.loans.collectAsState()
    val message by vm.message.collectAsState()
    val messageState = remember { mutableStateOf<String?>(null) }
    messageState.value = message
    val context = LocalContext.current
    val expanded = remember { mutableStateOf(false) }
    val loansState = remember { mutableStateOf<List<LoanEntity>>(emptyList()) }
    loansState.value = loans
    val search = remember { mutableStateOf("") }
    val today = remember { System.currentTimeMillis() }
    LaunchedEffect(message) { ErrorToastEffect(messageState, context, vm).invoke() }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        // No extra items: the running-loans section (LoanListItem mode 0) draws the upcoming EMIs.
        content = LoanListContent(today, vm, null, expanded, loansState, search, emptyList(), onOpenDebtFreedom),
    )
}

/*
 * Provides a summary row composable, a screen entry that feeds a view model's state into
 * AdviceTips, and a check that throws on a false flag. ScreenRoute collects uiState and passes its
 * fields and a refresh callback down. SummaryRow and the check stand alone.
 */
@file:JvmName("ScreenComposables")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.belretor.BelreTorViewModel
import app.ui.screens2.AdviceTips

@Composable
fun SummaryRow(
    label: String,
    detail: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the label column take all the width left after the value text, which
        // pushes the value to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = label, fontWeight = FontWeight.Medium, maxLines = 1)
            Text(
                text = detail,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Text(
            text = value,
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
fun ScreenRoute(
    navController: NavController,
    viewModel: BelreTorViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this route on each new uiState emission.
    val uiState by viewModel.uiState.collectAsState()
    AdviceTips(
        isPro = uiState.loading && uiState.isPro,
        error = uiState.error,
        refreshing = uiState.refreshing,
        onRefresh = { viewModel.refresh() },
    ) { paddingValues ->
        ContentLambda(
            paddingValues = paddingValues,
            uiState = uiState,
            navController = navController,
            viewModel = viewModel,
        )
    }
}

fun requireStepPositive(isPositive: Boolean, step: Number) {
	if (!isPositive) {
		// The caller computes the condition; step only fills the message, so false with step 0
		// gives "Step must be positive, was: 0."
		throw kotlin.IllegalArgumentException("Step must be positive, was: $step.")
	}
}

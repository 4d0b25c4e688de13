/*
 * Composes the credit-score screen as one lazy column whose items are chosen from the collected
 * view-model flows on each recomposition. A title item always comes first. A user without Pro sees
 * only the Pro item after it. Otherwise a spinner or the score card may appear, and the fetch form
 * always follows. The form's inputs are remembered here and handed to CreditScoreContent, so they
 * live through recomposition but not through leaving the screen.
 */
package app.creditscore2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.creditscore.CreditScoreCardContent
import app.ui.pro.ProFeatureItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Credit score (route credit-score): the Pro gate, or the latest score with its bureau and factors,
 * then the form that fetches or refreshes it.
 */
@Composable
fun CreditScoreScreen(viewModel: CreditScoreViewModel, navController: NavHostController) {
    val context = LocalContext.current
    val uiState = viewModel.state.collectAsState()
    val isPro = viewModel.proStatus.collectAsState()
    // Remembered, so every recomposition hands the form the same formatter instance instead of
    // building a new one.
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    val pan = remember { mutableStateOf("") }
    val fullName = remember { mutableStateOf("") }
    // Null means no birth date has been chosen yet.
    val dateOfBirth = remember { mutableStateOf<Long?>(null) }
    val mobileNumber = remember { mutableStateOf("") }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { with(CreditScoreTitleItem) { invoke() } }
        // Returning from the builder lambda ends the item list here, so neither the spinner, the
        // card nor the form is added for a non-Pro user.
        if (!isPro.value) {
            item(content = ProFeatureItem(navController, 6) as @Composable LazyItemScope.() -> Unit)
            return@LazyColumn
        }
        val latest = uiState.value.latest
        val score = latest?.score
        // Loading takes precedence: while it is true the spinner replaces the card, even if an
        // earlier latest score is present.
        if (uiState.value.loading) {
            item {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        } else if (score != null) {
            // Reached only when not loading and latest exists with a non-null score. If latest is
            // null or its score is null, no card item is added.
            item { CreditScoreCardContent(score, uiState)(this) }
        }
        // Added in every Pro case, whether the spinner, the card or neither was shown above.
        item { with(CreditScoreContent) { Item(context, viewModel, dateFormat, uiState, pan, fullName, dateOfBirth, mobileNumber) } }
    }
}

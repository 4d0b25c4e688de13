package app.di

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import app.navigation.FinancialReviewContent
import app.navigation.NavHostRoutes
import app.navigation.NavigateAction
import app.navigation.RepositoryViewModel
import app.navigation.ScreenComposables
import app.navigation.SelectedCardLoader
import app.navigation.cachedCheckIcon
import app.onboarding.OnboardingScreen
import app.onboarding.OnboardingViewModel
import app.signup.AuthViewModel
import app.signup.StateLambda
import app.zalvenor.ThemeMode
import com.pritalia.app.MainActivity
import pill.PillTheme

/**
 * The activity's content. The theme follows ThemeStore (mode and dynamic colour). Without a stored
 * session the sign-in screen shows; a sign-in made here is followed by onboarding; then the
 * scaffold: the bottom bar around the NavHost (FinancialReviewContent case 0).
 */
@Composable
fun MainContent(activity: MainActivity) {
    val themeStore = activity.remoteLogger
    val themeMode by themeStore.themeModeFlow.collectAsState()
    val dynamicColor by themeStore.dynamicColorFlow.collectAsState()
    val dark = when (themeMode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        else -> isSystemInDarkTheme()
    }
    val content: @Composable () -> Unit = { SessionGate(activity) }
    // ThemedPill is in compiled form: it takes the content as a Function2 (composer, flags).
    @Suppress("UNCHECKED_CAST")
    PillTheme.ThemedPill(dark, dynamicColor, content as Function2<Any?, Any?, Any?>, currentComposer, 0)
}

@Composable
private fun SessionGate(activity: MainActivity) {
    val session = activity.userSession
    // Sign-out (AuthRepository.signOut) sets this false; a sign-in here sets it true again.
    val authenticated by session.authenticatedState.collectAsState()
    var onboarding by rememberSaveable { mutableStateOf(false) }
    when {
        !authenticated -> {
            val authViewModel: AuthViewModel = hiltViewModel()
            StateLambda.Content(
                {
                    onboarding = true
                    session.authenticatedFlow.value = session.isAuthenticated()
                },
                authViewModel,
            )
        }
        onboarding -> {
            val onboardingViewModel: OnboardingViewModel = hiltViewModel()
            val state by onboardingViewModel.uiState.collectAsState()
            LaunchedEffect(state.done) { if (state.done) onboarding = false }
            OnboardingScreen(onboardingViewModel)
        }
        else -> AppScaffold()
    }
}

@Composable
private fun AppScaffold() {
    val navController = rememberNavController()
    // The current entry is produced into a MutableState, the holder FinancialReviewContent reads.
    @Suppress("UNCHECKED_CAST")
    val entryState = navController.currentBackStackEntryAsState() as MutableState<NavBackStackEntry?>
    // Each route change is recorded as a feature-usage event.
    val usage: RepositoryViewModel = hiltViewModel()
    LaunchedEffect(entryState.value) { SelectedCardLoader(entryState, usage).invoke(this) }
    Scaffold(bottomBar = { BottomBar(navController, entryState.value?.destination?.route) }) { padding ->
        FinancialReviewContent(0, navController, entryState).invoke(padding, currentComposer, 0)
    }
}

/**
 * The top-level routes, with Financial Review as the middle item. Home clears the back stack
 * (NavHostRoutes 0); the other items keep each tab's state (NavHostRoutes 1), as Financial Review
 * does (NavigateAction 0).
 */
@Composable
private fun BottomBar(navController: NavHostController, route: String?) {
    NavigationBar {
        cachedCheckIcon.forEachIndexed { index, (item, icon) ->
            if (index == cachedCheckIcon.size / 2) {
                @Suppress("UNCHECKED_CAST")
                NavigationBarItem(
                    selected = route == "financial-review",
                    onClick = remember(navController) { NavigateAction(navController, 0) },
                    icon = ScreenComposables.financialReviewTitle as @Composable () -> Unit,
                )
            }
            NavigationBarItem(
                selected = route == item.name,
                onClick = {
                    navController.navigate(item.name, navOptions(NavHostRoutes(navController, if (index == 0) 0 else 1)))
                },
                icon = { Icon(icon, contentDescription = item.label) },
                label = { Text(item.label) },
            )
        }
    }
}

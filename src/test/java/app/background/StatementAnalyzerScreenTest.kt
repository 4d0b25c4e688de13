/*
 * Renders UiHelpers.StatementAnalyzerPlaceholder in a Screen and checks that both its title and
 * the coming-soon text appear, printing all texts on failure.
 */
package app.background

import app.screens.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The statement analyzer route (UiHelpers.StatementAnalyzerPlaceholder) is a coming-soon page. */
@RunWith(RobolectricTestRunner::class)
class StatementAnalyzerScreenTest {
    @Test
    fun itSaysTheAnalyzerIsComingSoon() {
        val screen = Screen { UiHelpers.StatementAnalyzerPlaceholder() }
        check(screen.texts().containsAll(listOf("Statement Analyzer", "Coming soon"))) { screen.texts() }
    }
}

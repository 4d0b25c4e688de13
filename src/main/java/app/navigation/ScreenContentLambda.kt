package app.navigation

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import pill.PillTheme

/**
 * Two-argument lambda objects whose [kind] picks the body. Kind 6 is the content PillTheme.ThemedPill
 * provides its flag around: MaterialTheme with the scheme it picked ([first]) and the app's shapes,
 * drawing [second], the themed content. It is called as a composable, with the composer and the
 * changed flags.
 */
class ScreenContentLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    private val themed: @Composable () -> Unit = { Themed() }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (themed as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
            }
        }
        return Unit
    }

    @Composable
    private fun Themed() {
        @Suppress("UNCHECKED_CAST")
        MaterialTheme(
            colorScheme = first as ColorScheme,
            shapes = PillTheme.shapes,
            content = second as @Composable () -> Unit,
        )
    }
}

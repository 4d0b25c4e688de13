/*
 * Lays out a summary section's items as bulleted lines in a column. sectionBody runs the stored
 * composable lambda as a three-argument function of items, composer and changed mask.
 */
package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compiled.composableAs

/** The body of a summary section: its lines, one under the other. */
object SectionContent {
    private val body: @Composable (List<*>) -> Unit = { items ->
        Column(Modifier.padding(vertical = 4.dp)) {
            // An empty list leaves just an empty column with its 4 dp vertical padding.
            for (item in items) {
                // Items go through string interpolation, so each shows its toString, and a null
                // item prints as null.
                Text("\u2022  $item", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(vertical = 2.dp))
            }
        }
    }

    @JvmStatic
    fun sectionBody(items: List<*>, composer: Composer, changed: Int) {
        // Passes the caller's composer and changed mask straight through to body.
        @Suppress("UNCHECKED_CAST")
        body.composableAs<Function3<List<*>, Composer, Int, Unit>>().invoke(items, composer, changed)
    }
}

package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The slots of a section (ComposableDispatcher restarts them): title, body, actions and the empty notice. */
object Sections {
    @Composable
    @JvmStatic
    fun title(modifier: Modifier, content: Function2<Composer, Int, Any?>) {
        Box(modifier.padding(bottom = 8.dp)) { ProvideTextStyle(MaterialTheme.typography.titleMedium) { content(currentComposer, 0) } }
    }

    @Composable
    @JvmStatic
    fun body(modifier: Modifier, content: Function2<Composer, Int, Any?>) {
        Box(modifier) { content(currentComposer, 0) }
    }

    /** The actions, at the end of the row. */
    @Composable
    @JvmStatic
    fun actions(modifier: Modifier, content: Function2<Composer, Int, Any?>) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) { content(currentComposer, 0) }
    }

    @Composable
    @JvmStatic
    fun empty(modifier: Modifier, content: Function2<Composer, Int, Any?>) {
        Box(modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { content(currentComposer, 0) }
    }
}

/** The other actions slot: the actions from the start of the row. */
object SectionsAlt {
    @Composable
    @JvmStatic
    fun actions(modifier: Modifier, content: Function2<Composer, Int, Any?>) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) { content(currentComposer, 0) }
    }
}

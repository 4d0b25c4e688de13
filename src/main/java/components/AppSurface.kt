package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A screen's surface in [backgroundColor]. */
@Composable
fun AppSurface(modifier: Modifier = Modifier, backgroundColor: Color = MaterialTheme.colorScheme.background, content: @Composable () -> Unit) =
    Surface(modifier = modifier, color = backgroundColor, content = content)

package app.networth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import E.B_2
import app.lambdas.r4
import app.lambdas.m0_2
import n1.x_2

/**
 * The same color tints both the value text and the progress bar, so they always match.
 */
internal fun safetyMetricCard(
    title: String,
    value: String,
    color: Color,
    progress: Float,
    subtitle: String,
    footnote: String,
): @Composable B_2.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, color = m0_2.a.current.s, style = r4.a.current.o)
        Text(value, color = color, fontWeight = x_2.s, style = r4.a.current.f)
        // Progress is passed as a lambda read at draw time; the indicator expects a value from 0
        // to 1.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth(),
            color = color,
        )
        Text(subtitle, color = m0_2.a.current.s, style = r4.a.current.o)
        Text(footnote, style = r4.a.current.l)
    }
}

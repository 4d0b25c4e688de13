package app.ui.screens2

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A budget's spend bar: filled to [progress] of its limit (a full bar from 1 up), in [barColor]. */
@Composable
fun BudgetProgressBar(progress: Float, barColor: Color, modifier: Modifier = Modifier) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier, color = barColor)
}

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.charts.SpendRing

/** A ring filled to [value] out of [max], with the share as a percentage inside (SpendRing). */
@Composable
fun ProgressRing(value: Int, max: Float, color: Color, modifier: Modifier = Modifier) =
    SpendRing(value.toFloat(), max, color, modifier)

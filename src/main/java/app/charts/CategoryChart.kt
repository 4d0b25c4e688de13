package app.charts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Spend per category as bars (CategoryBarChart). */
@Composable
fun CategoryChart(points: List<Pair<String, Float>>, color: Color, modifier: Modifier) =
    CategoryBarChart(ArrayList(points), color, modifier)

package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.healthscore.ScoreWeightCard

/** One health-score factor: its title, score out of 100, weight and what it measures. */
@Composable
fun FactorCard(title: String, weight: Int, score: Int, description: String) {
    GlassCard(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        ScoreWeightCard(description, score, weight, title)
    }
}

/** A labelled rupee amount, the figure in the given colour. */
@Composable
fun AmountStat(label: String, amount: Double, color: Color) {
    Column {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        Text("\u20b9" + String.format("%,.0f", amount), color = color, fontWeight = FontWeight.SemiBold)
    }
}

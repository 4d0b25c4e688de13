/*
 * Lays out the body of one weight card as a column. A top row shows the heading and the score with
 * its weight, a full-width progress bar sits below it, and the label ends the card as muted
 * description text. All values are shown as passed in, and none are computed here.
 */
package app.healthscore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Content of one weight card: its heading, the score out of 100 with its weight,
 * a progress bar and a description underneath.
 */
@Composable
fun ScoreWeightCard(label: String, score: Int, weight: Int, heading: String) {
    Column(Modifier.padding(16.dp)) {
        // SpaceEvenly spreads the free width equally around the two texts instead of pushing them
        // to the edges.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            Text(heading, fontWeight = FontWeight.Medium)
            Text("$score/100 · $weight% weight", style = MaterialTheme.typography.bodySmall)
        }
        // Maps the score onto a 0 to 1 fraction; a score of 45 gives 0.45. The lambda form lets
        // the bar read progress when it draws.
        LinearProgressIndicator(progress = { score / 100f }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

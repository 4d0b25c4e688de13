package app.fees

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.compose.LazyItemContentD
import app.wallet.formatRupees
import com.pritalia.app.data.remote.BelreTorDto

/** The money leaks' fees total (kind 2): what bank fees and charges came to over 90 days. */
class FeesContentLambda(@JvmField val leaks: BelreTorDto, @JvmField val kind: Int) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        GlassCard(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text("Fees & charges, last 90 days", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                Text(formatRupees(leaks.fees.total90DaysInr), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}

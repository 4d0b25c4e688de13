// Rewards names the held-out mall lambdas use.
package rewards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

typealias RewardsViewModel = app.rewards.RewardsViewModel

val dismissButtonContent: @Composable RowScope.() -> Unit = { Text("Done") }

/*
 * Picks a redeem button's text: pending takes priority, then canRedeem chooses between "Redeem"
 * and "Not enough coins".
 */
package app.rewards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class RedeemButtonLabel(
    private val pending: Boolean,
    private val canRedeem: Boolean,
)
{
	@Composable operator fun invoke(scope: RowScope)
	{
		Text(if (pending) "..." else if (canRedeem) "Redeem" else "Not enough coins")
	}
}

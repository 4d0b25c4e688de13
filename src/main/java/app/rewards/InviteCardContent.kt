/*
 * Builds the referral card of the rewards list. InviteCardItem wraps a freshly built
 * InviteCardContent in a full-width GlassCard. The content reads the referral code and friend
 * count from the shared rewards state. It keeps the typed code in a MutableState that the caller
 * owns, and starts redemption in the view model's coroutine scope.
 */
package app.rewards

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.charts.GlassCard
import kotlinx.coroutines.launch

/**
 * Holds the state holders by reference, so each recomposition reads their current values instead
 * of values fixed at construction.
 */
internal class InviteCardContent(
    private val referralState: MutableState<RewardsUiState>,
    private val context: Context,
    private val viewModel: RewardsViewModel,
    private val codeState: MutableState<String>,
)
{
	@Composable operator fun invoke(scope: ColumnScope)
	{
		Column(
		    modifier = Modifier.padding(16.dp),
		    verticalArrangement = Arrangement.spacedBy(8.dp),
		    horizontalAlignment = Alignment.Start)
		{
			Text(text="Invite friends, earn coins", fontWeight=FontWeight.SemiBold)
			Text(text="Share your code — you and your friend both get 100 coins once they sign up.", style=MaterialTheme.typography.bodySmall)
			// When the code is null, the code, the count and the share button are skipped, but the
			// "Have a code?" row below is still shown.
			val referralCode = referralState.value.referralCode

			if (referralCode != null)
			{
				Text(text=referralCode, fontWeight=FontWeight.Bold, style=MaterialTheme.typography.headlineSmall)
				
				Text(text="${referralState.value.referralCount} friends referred so far",
				          style=MaterialTheme.typography.bodySmall)
				
				// The CopyToClipboard instance built here acts as the click handler and gets the
				// non-null code checked above.
				OutlinedButton(onClick=CopyToClipboard(context, 0, referralCode), content=shareCodeButton)
			}
			Text(text="Have a code?", modifier=Modifier.padding(top=8.dp), style=MaterialTheme.typography.bodySmall)
			Row(verticalAlignment=Alignment.CenterVertically)
			{
				// Every keystroke writes straight into codeState, and the field shows
				// codeState.value, so the typed text lasts only as long as that state object does.
				val m: (String) -> Unit = { codeState.value = it }

				OutlinedTextField(value=codeState.value,
				            onValueChange=m,
				            modifier=Modifier.weight(1f),
				            label={ Text("Referral code") })

				// codeState is read when the button is clicked, not when it is composed, so
				// RedeemCode gets the latest typed text. The job runs in viewModelScope, which
				// ties it to the view model rather than to this composition.
				Button(onClick={ viewModel.viewModelScope.launch { RedeemCode(viewModel, codeState.value).invoke() } }, modifier=Modifier.padding(start=8.dp),
				            content=redeemButton)
			}
		}
	}
}

internal class InviteCardItem(
    private val referralState: MutableState<RewardsUiState>,
    private val context: Context,
    private val viewModel: RewardsViewModel,
    private val codeState: MutableState<String>,
)
{
	@Composable operator fun invoke(scope: LazyItemScope)
	{
		GlassCard(modifier = Modifier.fillMaxWidth())
		{
			// A new InviteCardContent is built on each composition; it only holds the four
			// references passed in.
			InviteCardContent(referralState, context, viewModel, codeState).invoke(this)
		}
	}
}

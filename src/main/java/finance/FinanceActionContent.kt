package finance

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.flow.ActionLambda
import app.paywall.PaywallViewModel
import app.paywall.Plan
import com.android.billingclient.api.ProductDetails

/**
 * The upgrade list's purchase button: the Play product of the chosen plan is bought through
 * ActionLambda's billing flow; without an activity or a product for the plan it is disabled. The
 * error, when one is held, shows under it. [kind] is the list.
 */
@Suppress("UNCHECKED_CAST")
class FinanceActionContent(
    val viewModel: PaywallViewModel,
    val activity: Activity?,
    val productsState: MutableState<Any?>,
    val planState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val kind: Int,
) : @Composable (LazyItemScope) -> Unit {

    private val content: @Composable (Any?) -> Unit = { scope -> invoke(scope as LazyItemScope) }

    /** The erased Function3 entry the lazy list calls. */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)

    @Composable
    override fun invoke(scope: LazyItemScope) {
        val products = productsState.value as List<ProductDetails>? ?: emptyList()
        val plan = planState.value as Plan?
        val product = plan?.let { PaywallViewModel.findProductDetails(products, it) }
        Column {
            Button(
                onClick = { ActionLambda(activity, product, viewModel, planState, 1).invoke() },
                modifier = Modifier.fillMaxWidth(),
                enabled = activity != null && product != null,
            ) { Text("Subscribe") }
            val error = errorState.value as String?
            if (error != null) {
                Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

package app.paywall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The Pro upgrade list's items as WalletHealthListBuilder's branch 0 builds them.

/** The upgrade screen's ViewModel under the name the list builder gives it. */
typealias RewardsViewModel = PaywallViewModel

/** Fixed items of the upgrade list. */
object PaywallComposableLambdas {
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Column {
            Text("Rupee Radar PRO", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            Text("Every insight, planner and tracker in the app.", style = MaterialTheme.typography.bodySmall)
        }
    }
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(top = 24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** The free beta unlock card (BetaCardLambda) as a list item. */
@Suppress("UNCHECKED_CAST")
class PaywallItemContent(
    val viewModel: PaywallViewModel,
    val busyState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val kind: Int,
) : @Composable (LazyItemScope) -> Unit {

    private val content: @Composable (Any?) -> Unit = { scope -> invoke(scope as LazyItemScope) }

    /** The erased Function3 entry the lazy list calls. */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)

    @Composable
    override fun invoke(scope: LazyItemScope) {
        BetaCardLambda(viewModel, busyState as MutableState<Boolean>, errorState as MutableState<String?>, kind).invoke()
    }
}

/** The promo code card (PromoCardLambda) as a list item. */
@Suppress("UNCHECKED_CAST")
class PaywallExtraContent(
    val codeState: MutableState<Any?>,
    val viewModel: PaywallViewModel,
    val busyState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val kind: Int,
) : @Composable (LazyItemScope) -> Unit {

    private val content: @Composable (Any?) -> Unit = { scope -> invoke(scope as LazyItemScope) }

    /** The erased Function3 entry the lazy list calls. */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)

    @Composable
    override fun invoke(scope: LazyItemScope) {
        PromoCardLambda(codeState as MutableState<String>, viewModel, busyState as MutableState<Boolean>, errorState as MutableState<String?>, kind).invoke()
    }
}

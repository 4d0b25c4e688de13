package A

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.goals.AddFundsJob
import app.goals.GoalsViewModel
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.WishlistItemEntity
import app.wishlist.AddWishlistItemTask
import app.wishlist.WishlistViewModel
import kotlinx.coroutines.launch

/**
 * An amount dialog's confirm: the amount is added to the goal's (kind 25) or wishlist item's
 * (kind 16) saved sum and saved, and the dialog closes.
 */
@Suppress("UNCHECKED_CAST")
class k_2(
    val viewModel: Any,
    val target: Any,
    val dialogState: MutableState<*>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(amount: Any?) {
        val added = amount as Double
        if (kind == 16) {
            val vm = viewModel as WishlistViewModel
            val item = target as WishlistItemEntity
            val updated = item.copy(savedAmount = item.savedAmount + added)
            vm.viewModelScope.launch { AddWishlistItemTask(vm, updated, added, item)() }
        } else {
            val vm = viewModel as GoalsViewModel
            val goal = target as GoalEntity
            val updated = goal.copy(currentAmountInr = goal.currentAmountInr + added)
            vm.viewModelScope.launch { AddFundsJob(vm, updated, added, goal) }
        }
        (dialogState as MutableState<Any?>).value = null
    }
}

/** Restart and dialog-slot lambdas over three captures and a kind (4, 18, 19, 27, 28 ...): ComposeDispatchLambda's. */
class m1_2(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    private val lambda = app.gesture.ComposeDispatchLambda(first, second, third, changed, kind)

    // Typed as the restart lambda it is, so Java's ScopeUpdateScope.updateScope takes it (ProductUiKt).
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        lambda.invoke(composer, ignored)
    }
}

/** Restart lambdas over the changed flags and one argument: kind 8 redraws the product screen, 20 a release-notes entry, 27 benchmarkSection, 28 comparisonRowCard. */
class s1_2(val changed: Int, val kind: Int, val target: Any?) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        val flags = app.compiled.ComposeCalls.updateChangedFlags(changed or 1)
        when (kind) {
            8 -> app.product.form.ProductUiKt.ProductScreen(target as app.product.form.ProductViewModel, composer, flags)
            20 -> app.ui.screens2.ComposeUiUtils.ChangelogEntryItem(target as com.pritalia.app.data.remote.ChangelogEntryDto, composer, flags)
            27 -> app.ui.screens2.GoalScreenHelpers.benchmarkSection(target as app.solririx.SolriRixViewModel?, composer, flags)
            else -> app.ui.screens2.GoalScreenHelpers.comparisonRowCard(target as com.pritalia.app.data.remote.BenchmarkComparisonRow, composer, flags)
        }
    }
}

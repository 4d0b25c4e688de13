/*
 * Provides no-argument callbacks that select a record by caseIndex. Cases 0, 1 and 3, and every
 * other index, store the captured value as the selection and set loading to false. Only the cast
 * type of the value differs between them. Case 2 clears the selection instead, zeroes a float
 * state and launches an arrangement save.
 */
package app.expense

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.evrovan.EvroVanViewModel
import app.evrovan.SaveArrangementCoroutine
import app.product.form.categories
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.local.ProductRecordEntity
import com.pritalia.app.data.local.WishlistItemEntity
import kotlinx.coroutines.launch

/**
 * value, selected and loading are cast per case, so they must match the caseIndex given.
 */
class SelectionLambda(
    val value: Any,
    val selected: MutableState<Any?>,
    val loading: MutableState<Any?>,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                selected.value = value as ParkingTicketEntity
                loading.value = false
            }
            1 -> {
                // touches the product list so its holder is initialized
                categories
                selected.value = value as ProductRecordEntity
                loading.value = false
            }
            2 -> {
                selected.value = null
                (loading as MutableFloatState).floatValue = 0.0f
                val viewModel = value as EvroVanViewModel
                // Runs after the selection is cleared, on the view model's own scope.
                viewModel.viewModelScope.launch { SaveArrangementCoroutine(viewModel) }
            }
            3 -> {
                selected.value = value as WishlistItemEntity
                loading.value = false
            }
            else -> {
                // Covers indexes above 3 as well as negative ones.
                selected.value = value as GoalEntity
                loading.value = false
            }
        }
    }
}

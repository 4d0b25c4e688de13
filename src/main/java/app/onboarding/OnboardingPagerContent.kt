package app.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.savings.RemoveInstrumentAction
import app.ui.savings.SavingsUiKt
import app.ui.savings.SavingsViewModel
import com.pritalia.app.data.local.SavingsInstrumentEntity
import kotlinx.coroutines.launch

/**
 * The savings list's row at an index: the instrument's card, whose click opens its details
 * ([details]), whose log action opens the quantity dialog ([logging]) and whose remove action
 * deletes it. [kind] is the lambda group's case.
 */
fun OnboardingPagerContent(
    instruments: List<SavingsInstrumentEntity>,
    viewModel: ViewModel,
    details: MutableState<Any?>,
    logging: MutableState<Any?>,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val instrument = instruments[index]
    val vm = viewModel as SavingsViewModel
    SavingsUiKt.InstrumentCard(
        instrument,
        { details.value = instrument },
        { logging.value = instrument },
        { vm.viewModelScope.launch(block = RemoveInstrumentAction(vm, instrument)) },
        Modifier,
        currentComposer,
        0,
    )
}

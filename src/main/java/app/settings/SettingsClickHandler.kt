/*
 * Dispatches a settings click by flow. 0 runs vm.rewardsViewModel() in viewModelScope. 1 and 2
 * select the system language and English. Any other value selects Hindi.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.zalvenor.AppLanguage
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class SettingsClickHandler(val vm: SettingsViewModel, val flow: Int) : Function0<Unit> {

    override fun invoke() {
        when (flow) {
            0 -> vm.viewModelScope.launch {
                vm.rewardsViewModel()
            }

            1 -> vm.setLanguage(AppLanguage.SYSTEM)
            2 -> vm.setLanguage(AppLanguage.ENGLISH)
            else -> vm.setLanguage(AppLanguage.HINDI)
        }
    }
}

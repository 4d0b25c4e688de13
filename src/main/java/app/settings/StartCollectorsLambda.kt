/*
 * Starts vm.appSettingsLoader() and vm.latestVersionCheck() as separate viewModelScope coroutines
 * that run independently.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StartCollectorsLambda(val vm: SettingsViewModel) {

    operator fun invoke() {
        vm.viewModelScope.launch {
            vm.appSettingsLoader()
        }
        vm.viewModelScope.launch {
            vm.latestVersionCheck()
        }
    }
}

/*
 * Applies a switch change by flow. 0 and 1 save the dynamic-color and biometric-lock flags to
 * preferences and mirror them into observable state. Any other value updates the push opt-in state
 * and then syncs it in viewModelScope.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class SettingsToggleHandler(val vm: SettingsViewModel, val flow: Int) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        when (flow) {
            0 -> {
                val themeSettings = vm.themeSettings
                // apply() writes to disk asynchronously, so the state assignment below is what
                // updates the UI right away.
                themeSettings.preferences.edit().putBoolean("dynamic_color", enabled).apply()
                themeSettings.dynamicColor.value = enabled
            }
            1 -> {
                vm.securitySettings.prefs.edit().putBoolean("biometric_lock_enabled", enabled).apply()
                vm.biometricLockState.value = enabled
            }
            else -> {
                // The state is set before the sync starts, so the switch reflects the choice even
                // while the coroutine is still running.
                vm.pushOptInState.value = enabled
                vm.viewModelScope.launch {
                    PushOptInSync(vm, enabled).sync()

                }
            }
        }
    }
}

/*
 * Routes a three-argument callback to a save action on the view model held in [owner] and launches
 * that save in the view model's coroutine scope. Kinds other than 2 and 6 do nothing and return
 * Unit.
 */
package app.flow

import androidx.lifecycle.viewModelScope
import app.creditscore.ProfileViewModel
import app.signup.SaveDetailsLambda
import app.signup.AuthViewModel
import app.signup.SaveProfileLambda
import kotlinx.coroutines.launch

// Three-argument callbacks sharing one class; [kind] selects which one runs.
class DispatchLambda(
    val owner: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val self = owner
        when (kind) {
            2 -> {
                val city = p1 as String
                val bracket = p2 as String
                val day = p3 as String
                // A non-numeric day becomes null instead of throwing, so the save still runs
                // without a day number.
                val dayNumber = day.toIntOrNull()
                val vm = self as ProfileViewModel
                // Kind 2 launches only when the session check passes, while kind 6 always
                // launches.
                if (vm.userSession.check()) {
                    vm.viewModelScope.launch(block = SaveDetailsLambda(vm, city, bracket, dayNumber))
                }
                return Unit
            }
            6 -> {
                val name = p1 as String
                val email = p2 as String
                val gender = p3 as String
                val instance = self as AuthViewModel
                val viewModelScope = instance.viewModelScope
                viewModelScope.launch(block = SaveProfileLambda(instance, name, email, gender))
                return Unit
            }
        }
        return Unit
    }
}

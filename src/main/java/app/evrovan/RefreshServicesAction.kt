/*
 * Runs one of two button actions on the view model's shared state. Reset rebuilds the order and
 * quick actions at once with no saved choices, reusing the flag order and hidden routes loaded at
 * start. Save sets the saving flag and sends the current arrangement to the profile. It then
 * clears the flag and leaves a toast message for ErrorToastEffect to show.
 */
package app.evrovan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Kind 0 resets the arrangement to the default order; any other kind saves the current arrangement.
internal class RefreshServicesAction(
    private val viewModel: EvroVanViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val current = viewModel.mutableState.value
                viewModel.mutableState.value = current.copy(
                    orderedServices = DrawerItems.orderedItems(
                        saved = null,
                        adminOrder = viewModel.serviceOrder,
                        hiddenRoutes = viewModel.hiddenServiceRoutes
                    ),
                    quickActionRoutes = DrawerItems.itemsForRoutes(saved = null)
                        .map { item -> item.route }
                        .toSet()
                )
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.mutableState.value = viewModel.mutableState.value.copy(saving = true)
                    // The snapshot is read after saving is set. Edits made while the request runs
                    // are not sent.
                    val state = viewModel.mutableState.value
                    var routes: List<String> = state.orderedServices.map { it.route }
                    // Quick actions are sent in service order. For example, services [a, b, c]
                    // with quick set {c, a} give [a, c].
                    var quickActionRoutes: List<String> =
                        routes.filter { route -> state.quickActionRoutes.contains(route) }
                    // Any exception from updateProfile counts as a failure and only changes which
                    // toast text is shown.
                    val saved = runCatching {

                        viewModel.authRepository.updateProfile(
                            serviceOrder = state.orderedServices.map { it.route },
                            quickActionRoutes = quickActionRoutes
                        )
                    }.isSuccess
                    viewModel.mutableState.value = viewModel.mutableState.value.copy(
                        saving = false,
                        toastMessage = (if (saved)
                            "Arrangement saved"
                        else
                            "Couldn't save — check your connection and try again")
                    )
                }
            }
        }
    }
}

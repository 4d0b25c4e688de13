package app.evrovan

/** Saves the current service arrangement to the profile, as the arrange screen's save does. */
fun SaveArrangementCoroutine(viewModel: EvroVanViewModel) = RefreshServicesAction(viewModel, 1).invoke()

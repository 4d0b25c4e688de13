package app.features

/** The arrange-services screen's state (ordered services, quick actions, saving). */
typealias ScreenState = app.evrovan.EvroVanUiState

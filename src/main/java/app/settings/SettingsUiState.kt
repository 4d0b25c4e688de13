package app.settings

import app.type.Persona

/** What the settings cards show: how the user earns. */
data class SettingsUiState(val earningType: Persona = Persona.DEFAULT)

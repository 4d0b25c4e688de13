package app.zalvenor

import android.content.Context
import android.content.SharedPreferences
import app.type.Persona
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PersonaStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("rupee_radar_persona", Context.MODE_PRIVATE)

    private val personaFlow = MutableStateFlow(
        Persona.fromKey(prefs.getString("persona", null))
    )
    val persona: StateFlow<Persona> = personaFlow.asStateFlow()

    /**
     * Sets the persona from onboarding, but never overwrites one the user
     * chose explicitly.
     */
    fun savePersonaIfUnset(key: String) {
        if (prefs.getBoolean("persona_has_chosen", false)) return
        // Only a persona other than the default counts as an explicit choice.
        val isMeaningfulAnswer = Persona.fromKey(key) != Persona.SALARIED
        val editor = prefs.edit().putString("persona", key)
        if (isMeaningfulAnswer) editor.putBoolean("persona_has_chosen", true)
        editor.apply()
        // The flow is updated right after apply(). Readers see the new value while the disk write
        // may still be pending.
        personaFlow.value = Persona.fromKey(key)
    }

    /** Stores an explicit persona choice. */
    fun updatePersona(persona: Persona) {
        // Always sets the flag, so any later savePersonaIfUnset call returns without changing
        // anything.
        prefs.edit()
            .putString("persona", persona.key)
            .putBoolean("persona_has_chosen", true)
            .apply()
        personaFlow.value = persona
    }

    /** Same as [updatePersona]; the persona prompt's pick calls it under this name. */
    fun save(persona: Persona) = updatePersona(persona)
}

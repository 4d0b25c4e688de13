package app.type

/**
 * Returns the [Persona] whose key equals [key], or [Persona.DEFAULT] if none does.
 */
fun findPersonaByKey(key: String?): Persona =
    Persona.entries.firstOrNull { it.key == key } ?: Persona.DEFAULT

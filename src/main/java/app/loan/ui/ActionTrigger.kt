/*
 * Wraps a flag, a nine-argument callback, optional coordinates and five mutable UI states as a
 * no-argument function. Each call, when enabled, reads the states' values at that moment and
 * passes them with the coordinates to the callback. When disabled, it does nothing.
 */
package app.loan.ui

import composeruntime.MutableState

class ActionTrigger(
    @JvmField val enabled: Boolean,
    @JvmField val action: (
        type: String,
        name: String,
        externalId: String?,
        lat: Double,
        lng: Double,
        contextEpochMillis: Long,
        zoom: Int,
        accuracyMeters: Double,
        primaryImageRef: String?,
    ) -> Unit,
    @JvmField val lat: Double?,
    @JvmField val lng: Double?,
    @JvmField val zoom: Int?,
    @JvmField val accuracy: Double?,
    @JvmField val titleState: MutableState<String>,
    @JvmField val urlState: MutableState<String>,
    @JvmField val tagState: MutableState<String>,
    @JvmField val timeState: MutableState<Long>,
    @JvmField val noteState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            loanTypes
            val nameValue = titleState.value
            val contextValue = urlState.value
            // Blank tag text, such as "  ", becomes null instead of an empty or whitespace id.
            val externalIdValue = tagState.value.takeIf { value ->
                !value.isBlank()
            }
            // If any of lat, lng, zoom or accuracy is null while enabled, these assertions throw
            // NullPointerException before the callback runs.
            val latValue = lat!!
            val lngValue = lng!!
            val contextEpochMillis = timeState.value
            val zoomValue = zoom!!
            val accuracyMeters = accuracy!!
            // Blank note text is passed as null, the same rule as the tag.
            val primaryImageRef = noteState.value.takeIf { value ->
                !value.isBlank()
            }
            action(nameValue, contextValue, externalIdValue, latValue, lngValue, contextEpochMillis, zoomValue, accuracyMeters, primaryImageRef)
        }
    }
}

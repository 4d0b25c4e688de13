package app.entry

import androidx.compose.runtime.MutableState

/**
 * The manual recurring form's Add button (kind 1): hands [onSubmit] the trimmed name, the type, the
 * amount (0 when not a number), the frequency and the optional due-in days.
 */
class SubmitRecurringAction(
    @JvmField val onSubmit: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    @JvmField val name: MutableState<*>,
    @JvmField val type: MutableState<*>,
    @JvmField val amount: MutableState<*>,
    @JvmField val frequency: MutableState<*>,
    @JvmField val dueDays: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSubmit(
            (name.value as String).trim(),
            type.value as String,
            (amount.value as String).toDoubleOrNull() ?: 0.0,
            frequency.value as String,
            (dueDays.value as String).toIntOrNull(),
        )
    }
}

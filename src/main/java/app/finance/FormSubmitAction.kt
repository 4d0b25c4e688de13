/*
 * Packs a form's state holders and a target into one no-argument action, so the form can be passed
 * wherever a () -> Unit is expected. The integer kind decides how invoke reads the untyped slots.
 * Kind 0 passes text and numbers to a five-argument save callback, kind 1 validates a credit-score
 * form and hands it to a view model, and kind 2 parses an expense and passes it to a four-argument
 * submit callback. Each slot must hold the exact type its branch casts to, or the cast throws when
 * the action runs.
 */
package app.finance

import app.creditscore2.CreditScoreViewModel
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date

internal class FormSubmitAction(
    private val kind: Int,
    private val callback: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val extra: Any?,
) : () -> Unit {
    /** The save bar's form (kind 0): the amount rides in extra. */
    constructor(onSave: Function5<*, *, *, *, *, *>, amount: Double?, first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, onSave, first, second, third, fourth, amount)

    /** The expense form's submit (kind 2): the time state rides in extra. */
    constructor(onSubmit: Function4<*, *, *, *, *>, first: Any?, second: Any?, third: Any?, fourth: Any?, time: Any?) :
        this(2, onSubmit, first, second, third, fourth, time)

    override fun invoke() {
        // If kind is outside 0 to 2, the action does nothing.
        when (kind) {
            // A null amount in extra is sent as 0.0. The third and fourth texts become null when
            // they do not parse, for example an empty field or 12,5.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onSave = callback as (String, String, Double, Double?, Double?) -> Unit
                @Suppress("UNCHECKED_CAST")
                onSave(
                    (first as MutableState<String>).value,
                    (second as MutableState<String>).value.trim().toString(),
                    (extra as Double?) ?: 0.0,
                    (third as MutableState<String>).value.toDoubleOrNull(),
                    (fourth as MutableState<String>).value.toDoubleOrNull(),
                )
            }
            1 -> {
                val vm = callback as CreditScoreViewModel
                @Suppress("UNCHECKED_CAST")
                val pan = (first as MutableState<String>).value
                @Suppress("UNCHECKED_CAST")
                val name = (second as MutableState<String>).value
                @Suppress("UNCHECKED_CAST")
                val ms = (third as MutableState<Long?>).value
                val sdf = extra as SimpleDateFormat
                // The date arrives as epoch milliseconds and is formatted with the supplied date
                // format. An unset date gives an empty string, so it fails the blank check below
                // just like an empty text field.
                val dob = ms?.let { sdf.format(Date(it)) }.orEmpty()
                @Suppress("UNCHECKED_CAST")
                val mobile = (fourth as MutableState<String>).value
                if (pan.isBlank() || name.isBlank() || dob.isBlank() || mobile.isBlank()) {
                    // When a field is missing, only the error is set, and copy keeps the rest of
                    // the state. In that case submit is not called.
                    vm.stateFlow.value = vm.stateFlow.value.copy(error = "All fields are required")
                } else {
                    vm.submit(pan, name, dob, mobile)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onSubmit = callback as (Double, String, String?, Long) -> Unit
                @Suppress("UNCHECKED_CAST")
                val amount = (first as MutableState<String>).value.toDoubleOrNull() ?: return
                @Suppress("UNCHECKED_CAST")
                val cat = (second as MutableState<String>).value
                @Suppress("UNCHECKED_CAST")
                val category = if (cat == "Custom") {
                    ((third as MutableState<String>).value).let { if (it.isBlank()) "Unknown" else it }
                } else cat
                @Suppress("UNCHECKED_CAST")
                val note = (fourth as MutableState<String>).value
                @Suppress("UNCHECKED_CAST")
                val time = (extra as MutableState<Long>).value
                onSubmit(amount, category, note, time)
            }
        }
    }
}

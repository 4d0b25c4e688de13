package app.flow

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.compose.ComposeBridge
import app.paywall.ProFeatureGate
import app.compiled.composableAs

// The own pieces SectionContentLambda's forms call (its imports name them ContextHolder,
// StateUpdateAction, Projection3, PressableCard and AppHelpersKt).

/** A form field's onValueChange: stores the typed text in [state]; [kind] is the field it serves. */
class TextFieldSetter(val kind: Int, val state: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** Opens the date picker at the held due date (today when none) and stores the picked one; [kind] is the form. */
class DueDatePickAction(val context: Context, val dueDate: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        app.expense.ui.showDatePicker(context, dueDate.value as Long? ?: System.currentTimeMillis()) { dueDate.value = it }
    }
}

/**
 * A form's save: hands the fields to [onSave]. Kind 2 is the to-do form (title, notes or null when
 * blank, amount or null, type, due date), kind 3 the wishlist form (name, price, saved so far,
 * link or null, notes or null; the amounts 0 when they are not numbers).
 */
@Suppress("UNCHECKED_CAST")
class FormSaveAction(
    val onSave: Function5<*, *, *, *, *, *>,
    val first: MutableState<Any?>,
    val second: MutableState<Any?>,
    val third: MutableState<Any?>,
    val fourth: MutableState<Any?>,
    val fifth: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val save = onSave.composableAs<Function5<Any?, Any?, Any?, Any?, Any?, Any?>>()
        if (kind == 2) {
            save(
                (first.value as String).trim(), (second.value as String).trim().ifBlank { null },
                (third.value as String).toDoubleOrNull(), fourth.value, fifth.value as Long?,
            )
        } else {
            // first holds the price and second the name.
            save(
                second.value as String, (first.value as String).toDoubleOrNull() ?: 0.0,
                (third.value as String).toDoubleOrNull() ?: 0.0,
                (fourth.value as String).ifBlank { null }, (fifth.value as String).ifBlank { null },
            )
        }
    }
}

/** app.charts' PressableCard reached with the compiled-form arguments (tint given, no click). */
object PressableCardCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(modifier: Modifier?, onClick: (() -> Unit)?, tint: Color?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.emit(composer) {
            app.charts.PressableCard(modifier ?: Modifier, onClick, tint, content.composableAs<@Composable ColumnScope.() -> Unit>())
        }
}

/** The Pro gate card (app.paywall.ProFeatureGate) reached with the compiled-form arguments. */
object AppHelpersCalls {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun proFeatureCard(title: String, description: String, navController: NavController, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.emit(composer) { ProFeatureGate(title, description, navController, modifier ?: Modifier) }
}

/** The dashboard alerts block (app.dashboard2.DashboardContent) from the untyped values SectionContentLambda holds. */
@Suppress("UNCHECKED_CAST")
fun DashboardContent(
    summary: app.cards.CardSectionModel,
    alerts: List<*>,
    dismissed: MutableState<Any?>,
    recentUpdates: MutableState<Any?>,
    monthlyTrend: MutableState<Any?>,
    monthlyBudgets: MutableState<Any?>,
    topMerchants: MutableState<Any?>,
) = app.dashboard2.DashboardContent(
    summary,
    alerts as List<alerts.SmartAlert>,
    dismissed,
    recentUpdates as MutableState<List<Map<String, Any?>>>,
    monthlyTrend as MutableState<List<com.pritalia.app.data.remote.CategoryTrendPoint>>,
    monthlyBudgets as MutableState<List<*>>,
    topMerchants as MutableState<List<com.pritalia.app.data.remote.TopMerchant>>,
)

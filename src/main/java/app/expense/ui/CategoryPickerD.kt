package app.expense.ui

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** CategoryPickerDialog as compiled callers call it (ComposeDispatchLambda kind 26). */
@Suppress("UNCHECKED_CAST")
fun showCategoryPicker(categories: List<*>, onSelect: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        CategoryPickerDialog(categories as List<String>, onSelect as (String) -> Unit, { onDismiss.invoke() })
    }

package app.form

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** ExpandableSection as the compiled-form callers call it, with their composer (flags unused). */
fun ExpandableSection(
    label: String, value: String, helper: String?, onValueChange: (Any?) -> Unit,
    composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
) = ComposeBridge.emit(composer) { ExpandableSection(label, value, helper) { onValueChange(it) } }

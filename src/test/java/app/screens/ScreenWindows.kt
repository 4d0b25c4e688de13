package app.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

private fun SemanticsNode.says(text: String) =
    (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
        .any { it.text.contains(text) } || config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.contains(text) }

/** Clicks the clickable that shows [text] or whose icon is described as [text], in any window. */
fun Screen.tap(text: String) {
    val node = nodes().first { it.says(text) }
    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Types into the field that shows [label], in any window. */
fun Screen.typeInto(label: String, text: String) {
    nodes().first { it.says(label) && it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idle()
}

/** Whether the clickable showing [text] is enabled. */
fun Screen.enabled(text: String): Boolean =
    nodes().first { it.says(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config.getOrNull(SemanticsProperties.Disabled) == null

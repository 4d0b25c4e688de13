package app.screens

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog

/** Semantics nodes of the screen and of the dialogs it shows (a dialog has a window of its own). */
fun Screen.allNodes(): List<SemanticsNode> {
    fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
    return windows.mapNotNull(::root).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
}

private fun SemanticsNode.says(text: String) =
    (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
        .any { it.text.contains(text) } || config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.contains(text) }

/** Clicks the clickable that shows [text] or whose icon is described as [text], in any window. */
fun Screen.tap(text: String) {
    val node = allNodes().first { it.says(text) }
    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Types into the field that shows [label], in any window. */
fun Screen.typeInto(label: String, text: String) {
    allNodes().first { it.says(label) && it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idle()
}

/** Whether the clickable showing [text] is enabled. */
fun Screen.enabled(text: String): Boolean =
    allNodes().first { it.says(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config.getOrNull(SemanticsProperties.Disabled) == null

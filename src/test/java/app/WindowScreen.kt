package app

import app.screens.resumeUiDispatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric

/** A composable shown in a Robolectric activity, read and driven through the semantics of every window (dialogs included). */
class WindowScreen(content: @Composable () -> Unit) {
    // Windows of earlier tests' activities stay with the window manager; only this screen's are read.
    private val earlier = rootViews().toSet()
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        resumeUiDispatcher()
        activity.setContent(content = content)
        awaitMain { true }
    }

    private fun nodes(): List<SemanticsNode> = semanticsNodes(rootViews().filter { it !in earlier })

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Clicks the clickable node that holds [label]; false when it is disabled. */
    fun click(label: String): Boolean {
        val node = nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.subtreeHas(label) }
        if (node.config.contains(SemanticsProperties.Disabled)) return false
        node.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { true }
        return true
    }

    /** Types [text] into the first text field. */
    fun type(text: String) = typeInto(0, text)

    /** Types [text] into the text field at [index], in screen order. */
    fun typeInto(index: Int, text: String) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        awaitMain { true }
    }

    private fun SemanticsNode.subtreeHas(label: String): Boolean =
        label in texts() || children.any { it.subtreeHas(label) }
}

/** Every semantics node of the compose roots under [views], depth first. */
fun semanticsNodes(views: List<View>): List<SemanticsNode> {
    val all = mutableListOf<SemanticsNode>()
    fun collect(node: SemanticsNode) {
        all += node
        node.children.forEach(::collect)
    }
    fun walk(view: View) {
        // Compose lays out in draw, which Robolectric does not run: a layout change that only asks
        // for a redraw (a list's new items, lazy items inside a pull-to-refresh box) is laid out here.
        if (view is ViewRootForTest) collect(view.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    views.forEach(::walk)
    return all
}

/** The window manager's root views: dialogs live in windows of their own, so a screen reads them all. */
fun rootViews(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    return views.filterIsInstance<View>()
}

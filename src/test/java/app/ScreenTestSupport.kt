package app

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.robolectric.Robolectric

/**
 * A screen composed the way its route composes it, with [viewModel] already in the store of the
 * ViewModelStoreOwner it reads (the owner is not a Hilt one, so the screen's view model lookup
 * finds the stored instance instead of building one).
 */
class ScreenHost(viewModel: ViewModel, content: @Composable () -> Unit) {
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[viewModel.javaClass]
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content() } }
    }

    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            out += node
            node.children.forEach(::collect)
        }
        fun walk(view: View) {
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The clickable node that holds [text] (the node itself or its nearest clickable parent). */
    fun clickable(text: String): SemanticsNode {
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return checkNotNull(node) { "nothing clickable holds \"$text\"" }
    }

    fun click(text: String) {
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun enabled(text: String): Boolean = clickable(text).config.getOrNull(SemanticsProperties.Disabled) == null

    /** Types [value] into the editable field that now shows [current]. */
    fun type(current: String, value: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }
}

package app

import app.screens.resumeUiDispatcher
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A screen composed the way its route composes it, with [viewModels] already in the store of the
 * ViewModelStoreOwner it reads (the owner is not a Hilt one, so the screen's view model lookups
 * find the stored instances instead of building them).
 */
class ScreenHost(vararg viewModels: ViewModel, content: @Composable () -> Unit) {
    // Windows of earlier tests' activities stay with the window manager; only this screen's are read.
    private val earlier = rootViews().toSet()
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    val activity: ComponentActivity = controller.get()

    init {
        resumeUiDispatcher()
        val provider = ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels.first { modelClass.isInstance(it) } as T
        })
        viewModels.forEach { provider[it.javaClass] }
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content() } }
    }

    /**
     * Ends the activity and lets its last frame run, so no frame the UI dispatcher waits for is
     * left behind in a looper the next test resets.
     */
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun nodes(): List<SemanticsNode> {
        // A frame's worth of the main looper's clock for pending frames and effects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return semanticsNodes(rootViews().filter { it !in earlier })
    }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The clickable node that holds [text], or an icon described so (the node or its nearest clickable parent). */
    fun clickable(text: String): SemanticsNode {
        var node: SemanticsNode? = nodes().first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return checkNotNull(node) { "nothing clickable holds \"$text\"" }
    }

    fun click(text: String) {
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the first clickable node: a header's + icon button, which has no label. */
    fun clickFirst() {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun enabled(text: String): Boolean = clickable(text).config.getOrNull(SemanticsProperties.Disabled) == null

    /** Types [value] into the editable field that now shows [current] (the last such, so a dialog's). */
    fun type(current: String, value: String) {
        val field = nodes().last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Types [value] into the editable field at [index], in screen order. */
    fun typeInto(index: Int, value: String) {
        nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }
}

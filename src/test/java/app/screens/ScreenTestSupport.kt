@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package app.screens

import android.os.Looper
import app.rootViews
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

/** A screen shown in a resumed activity, read and driven through its semantics, as a person would. */
class Screen(content: @Composable () -> Unit) {
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        resumeUiDispatcher()
        // A popup polls its place on the screen every frame for as long as it shows, and idle()
        // runs frames until none is asked for: the window's recomposer stops such endless frame
        // loops, as Compose's own test rule does.
        WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }) {
            activity.setContent(content = content)
        }
        idle()
    }

    private fun roots(): List<ViewRootForTest> {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return listOf(composeView.getChildAt(0) as ViewRootForTest) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { roots(it.window!!.decorView) } +
            // A dropdown menu draws in a popup window of its own, added to the window manager.
            rootViews().filter { it.context === activity && it.javaClass.simpleName == "PopupLayout" }.flatMap { roots(it) }
    }

    /** Semantics nodes of the screen and of the dialogs it shows. */
    fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** The compose roots in a dialog's window, where a composable's AlertDialog draws. */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map(AnnotatedString::text)

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Runs the main looper, then lays out what changed (Robolectric draws no frames to do it). */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        roots().forEach { it.measureAndLayoutForTest() }
    }

    /** Runs the main looper until [done] holds; the app's calls run on other threads. */
    fun waitFor(what: String, done: (List<String>) -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            val texts = texts()
            if (done(texts)) return
            check(System.currentTimeMillis() < until) { "no $what in $texts" }
            Thread.sleep(20)
        }
    }

    fun waitForText(text: String) = waitFor(text) { texts -> texts.any { it.contains(text) } }

    private fun node(text: String) = nodes().first { n -> n.texts().any { it.contains(text) } }

    /** Clicks the node that shows [text], once the app's calls have brought it on screen. */
    fun click(text: String) {
        waitForText(text)
        node(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the node described as [description] (an icon button). */
    fun clickDescribed(description: String) {
        nodes().first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the field that shows [label]. */
    fun type(label: String, text: String) {
        node(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}

/** Ends a composition's endless frame loop (withInfiniteAnimationFrameNanos) instead of running it. */
private object NoInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no endless frames in tests")
}

/**
 * Compose runs its coroutines on one dispatcher per thread, for the whole JVM. Robolectric
 * empties the main looper between tests, and a dispatch it dropped leaves that dispatcher
 * believing one is still on its way, so nothing dispatched later would run: clear its flags
 * and dispatch again. Every screen a test shows starts with this.
 */
fun resumeUiDispatcher() {
    val dispatcher = AndroidUiDispatcher.CurrentThread[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}

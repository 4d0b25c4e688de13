package com.pritalia.app

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import app.screens.resumeUiDispatcher
import backend.BackendServer
import java.io.File
import java.time.Duration
import java.util.Collections
import java.util.WeakHashMap
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the app as Android does, under Robolectric: ZalveNorApp (the manifest's application), then
 * MainActivity, with the backend stand-in on loopback and api.base.url pointed at it. Signs in with
 * the given phone through the app's own sign-in screen (and onboarding, if it follows), opens the
 * given route, and writes a PNG of the screen and its text. A start, not a test: it asserts nothing.
 *
 *     StartApp [--phone +919876543210] [--route dashboard] [--out target/start]
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val options = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrElse(1) { "" } }
        val server = BackendServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        System.setProperty("start.phone", options["phone"] ?: "+919876543210")
        System.setProperty("start.route", options["route"] ?: "dashboard")
        System.setProperty("start.out", File(options["out"] ?: "target/start").absolutePath)
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        // The PNG is drawn as a device draws it, with hardware rendering: a software canvas refuses a shader brush (the gauges').
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val result = JUnitCore.runClasses(StartAppRun::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** The run itself, in a Robolectric sandbox with native graphics. Not named *Test: CI skips it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ZalveNorApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class StartAppRun {
    @Test
    fun start() {
        val phone = System.getProperty("start.phone", "+919876543210")
        val route = System.getProperty("start.route", "dashboard")
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        val (activity, tables) = ScreenDriver.launch()
        ScreenDriver.signIn(activity, phone)
        val navController = ScreenDriver.navController(tables)
        if (navController == null) {
            println("No NavHost is shown; the screen stays as it is.")
        } else if (navController.currentDestination?.route != route) {
            navController.navigate(route)
        }
        ScreenDriver.settle()
        val name = route.replace(Regex("[^A-Za-z0-9_-]"), "_")
        ScreenDriver.writePng(activity, File(out, "$name.png"))
        val texts = ScreenDriver.texts(activity)
        File(out, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("Route $route: ${File(out, "$name.png")}")
        texts.forEach { println("  $it") }
    }
}

/** Drives the UI through its semantics, as an accessibility service would. */
internal object ScreenDriver {
    /**
     * Creates MainActivity (after the Application the manifest names) and shows it, keeping the
     * composition's slot tables where [navController] finds the NavHostController.
     */
    fun launch(): Pair<MainActivity, Set<CompositionData>> {
        // Frames come one per 16 ms of the looper's clock, so an endless animation (a spinner) can't
        // keep the looper busy at one instant.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        resumeUiDispatcher()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controllers += controller
        val activity = controller.get()
        val tables = Collections.newSetFromMap(WeakHashMap<CompositionData, Boolean>())
        composeView(activity)?.setTag(androidx.compose.ui.R.id.inspection_slot_table_set, tables)
        controller.start().resume().visible()
        settle()
        return activity to tables
    }

    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    /** Destroys the activities [launch] made: an endless animation (the bug button's crawl) would go on into a later test. */
    fun close() {
        controllers.forEach { it.pause().stop().destroy() }
        controllers.clear()
    }

    fun navController(tables: Set<CompositionData>): NavHostController? =
        tables.firstNotNullOfOrNull { find(it.compositionGroups) }

    fun composeView(activity: Activity): View? = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    /**
     * Lets the main looper and the app's background work run for a while. The looper's clock moves
     * on in steps, so a screen with an endless animation (a spinner) still lets this return.
     */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun roots(activity: Activity): List<SemanticsNode> {
        val roots = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            if (view is ViewRootForTest) roots += view.semanticsOwner.rootSemanticsNode
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return roots
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            all += node
            node.children.forEach(::collect)
        }
        roots(activity).forEach(::collect)
        return all
    }

    private fun label(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") + " " +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList())
    }.filter { it.isNotBlank() }

    /** Each node's text and content description, as a screen reader reads them. */
    fun labels(activity: Activity): List<String> = nodes(activity).map { label(it).trim() }.filter { it.isNotEmpty() }

    /** Taps the first enabled button matching the earliest of [patterns] that any button matches. */
    fun click(activity: Activity, vararg patterns: Regex): Boolean {
        val buttons = nodes(activity).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null &&
                !Regex("(?i)google|e-?mail|apple").containsMatchIn(label(it))
        }
        val node = patterns.firstNotNullOfOrNull { p -> buttons.firstOrNull { p.containsMatchIn(label(it)) } } ?: return false
        println("Tap \"${label(node).trim()}\"")
        node.config[SemanticsActions.OnClick].action?.invoke()
        settle()
        return true
    }

    /** Fills the first empty text field; returns false when there is none. */
    private fun fill(activity: Activity, text: String): Boolean {
        val field = nodes(activity).firstOrNull {
            it.config.getOrNull(SemanticsActions.SetText) != null &&
                it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty()
        } ?: return false
        println("Type \"$text\" into \"${label(field).trim()}\"")
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        settle(300)
        return true
    }

    fun hasTextField(activity: Activity) = nodes(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun bottomBarShown(activity: Activity) = nodes(activity).any { label(it).contains("Financial Review") }

    /**
     * Signs in with [phone] when the sign-in screen shows: the phone, then the code (the backend
     * stand-in takes any), then a name if the profile asks for one; then past onboarding.
     */
    fun signIn(activity: Activity, phone: String) {
        val digits = phone.removePrefix("+91")
        val entries = ArrayDeque(listOf(digits, "123456", "Demo User"))
        repeat(12) {
            if (bottomBarShown(activity)) return
            if (entries.isNotEmpty() && fill(activity, entries.first())) entries.removeFirst()
            val pressed = click(
                activity,
                Regex("(?i)send|get (otp|code)|request"),
                Regex("(?i)verify|sign in|log ?in"),
                Regex("(?i)continue|save|next|done|finish|get started|skip"),
            )
            if (!pressed) settle()
        }
        println(if (bottomBarShown(activity)) "Signed in." else "Sign-in did not reach the app's home.")
    }

    private fun find(groups: Iterable<CompositionGroup>): NavHostController? {
        for (group in groups) {
            group.data.firstOrNull { it is NavHostController }?.let { return it as NavHostController }
            find(group.compositionGroups)?.let { return it }
        }
        return null
    }

    fun writePng(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // main() has PixelCopy draw as a device does, with hardware rendering.
        PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
        settle(200)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

// Library copies taken out of UiHelpers.kt (material-icons Filled.* builders, androidx.core EdgeEffectCompat,
// TypefaceCompatUtil and HandlerCompat, accompanist placeholder, okio, vico, compose foundation grid/pager/layer
// helpers): the libraries' own classes are used, so this file is not compiled.
package app.background

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.widget.EdgeEffect
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pritalia.app.data.remote.TaxMatchedTransaction
import com.pritalia.app.data.remote.TaxMedicalSectionStatus
import com.pritalia.app.data.remote.TaxSectionStatus
import components.AppCard
import edgeeffect.EdgeEffectApi31
import handler.HandlerApi28
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.UUID
import kotlin.math.abs
import kotlin.math.roundToLong
import tax.TaxNudgesViewModel
import widgets.LabelChip
import widgets.ProFeatureGate
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Holds vector icons that are built on first read and then cached, together with standalone
 * helpers for edge effects, files, handlers, charts, grids and layer drawing that do not share
 * state with each other.
 */
object UiHelpersLibraryCopies {
        /**
         * Backing caches for the icon getters below: null means the vector has not been built yet,
         * and a getter's first read stores its result in the matching field so later reads return
         * that same instance.
         */
        @JvmField var _keyboardArrowRightIcon: ImageVector? = null
        @JvmField var extraIconCache1: ImageVector? = null
        @JvmField var extraIconCache2: ImageVector? = null
        @JvmField var _checklistIcon: ImageVector? = null
        @JvmField var extraIconCache3: ImageVector? = null
        @JvmField var extraIconCache4: ImageVector? = null
        @JvmField var _expandMoreIcon: ImageVector? = null
        @JvmField var extraIconCache5: ImageVector? = null
        @JvmField var _localFireDepartmentIcon: ImageVector? = null

        /**
         * Builds a 24 by 24 dp vector with a 24-unit viewport, so path coordinates map one unit to
         * one dp, fills it black and stores it in _checklistIcon; later reads skip the builder
         * entirely.
         */
        val checklistIcon: ImageVector
            get() = _checklistIcon ?: ImageVector.Builder(
                name = "Filled.Checklist", defaultWidth = 24.dp,
                defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f
            ).apply {
                // All four shapes go into one path: each close() ends a subpath, so the following
                // moveTo starts a separate filled region within the same node list.
                addPath(
                    pathData = PathBuilder().apply {
                        moveTo(22f, 7f)
                        horizontalLineToRelative(-9f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(9f)
                        verticalLineTo(7f)
                        close()
                        moveTo(22f, 15f)
                        horizontalLineToRelative(-9f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(9f)
                        verticalLineTo(15f)
                        close()
                        moveTo(5.54f, 11f)
                        lineTo(2f, 7.46f)
                        lineToRelative(1.41f, -1.41f)
                        lineToRelative(2.12f, 2.12f)
                        lineToRelative(4.24f, -4.24f)
                        lineToRelative(1.41f, 1.41f)
                        lineTo(5.54f, 11f)
                        close()
                        moveTo(5.54f, 19f)
                        lineTo(2f, 15.46f)
                        lineToRelative(1.41f, -1.41f)
                        lineToRelative(2.12f, 2.12f)
                        lineToRelative(4.24f, -4.24f)
                        lineToRelative(1.41f, 1.41f)
                        lineTo(5.54f, 19f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                )
            }.build().also { _checklistIcon = it }

        /**
         * autoMirror = true makes the vector flip horizontally in right-to-left layouts; the built
         * vector is kept in _keyboardArrowRightIcon like the other icons.
         */
        val keyboardArrowRightIcon: ImageVector
            get() = _keyboardArrowRightIcon ?: ImageVector.Builder(
                name = "AutoMirrored.Filled.KeyboardArrowRight", defaultWidth = 24.dp,
                defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = true
            ).apply {
                addPath(
                    pathData = PathBuilder().apply {
                        moveTo(8.59f, 16.59f)
                        lineTo(13.17f, 12f)
                        lineTo(8.59f, 7.41f)
                        lineTo(10f, 6f)
                        lineToRelative(6f, 6f)
                        lineToRelative(-6f, 6f)
                        lineToRelative(-1.41f, -1.41f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                )
            }.build().also { _keyboardArrowRightIcon = it }

        /**
         * Same build-once pattern as the others, with a single closed path cached in
         * _expandMoreIcon.
         */
        val expandMoreIcon: ImageVector
            get() = _expandMoreIcon ?: ImageVector.Builder(
                name = "Filled.ExpandMore", defaultWidth = 24.dp,
                defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f
            ).apply {
                addPath(
                    pathData = PathBuilder().apply {
                        moveTo(16.59f, 8.59f)
                        lineTo(12f, 13.17f)
                        lineTo(7.41f, 8.59f)
                        lineTo(6f, 10f)
                        lineToRelative(6f, 6f)
                        lineToRelative(6f, -6f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                )
            }.build().also { _expandMoreIcon = it }

        /**
         * Made of two separate black-filled paths added in order, then cached in
         * _localFireDepartmentIcon.
         */
        val localFireDepartmentIcon: ImageVector
            get() = _localFireDepartmentIcon ?: ImageVector.Builder(
                name = "Filled.LocalFireDepartment", defaultWidth = 24.dp,
                defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f
            ).apply {
                addPath(
                    pathData = PathBuilder().apply {
                        moveTo(12f, 12.9f)
                        lineToRelative(-2.13f, 2.09f)
                        curveTo(9.31f, 15.55f, 9f, 16.28f, 9f, 17.06f)
                        curveTo(9f, 18.68f, 10.35f, 20f, 12f, 20f)
                        // reflectiveCurveToRelative takes its first control point as the mirror of
                        // the previous curve's second one, so it relies on the curveTo just before
                        // it.
                        reflectiveCurveToRelative(3f, -1.32f, 3f, -2.94f)
                        curveToRelative(0f, -0.78f, -0.31f, -1.52f, -0.87f, -2.07f)
                        lineTo(12f, 12.9f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                )
                // A second addPath starts a fresh node list; it is drawn after the first path, on
                // top of it where they overlap.
                addPath(
                    pathData = PathBuilder().apply {
                        moveTo(16f, 6f)
                        lineToRelative(-0.44f, 0.55f)
                        curveTo(14.38f, 8.02f, 12f, 7.19f, 12f, 5.3f)
                        verticalLineTo(2f)
                        curveToRelative(0f, 0f, -8f, 4f, -8f, 11f)
                        curveToRelative(0f, 2.92f, 1.56f, 5.47f, 3.89f, 6.86f)
                        curveTo(7.33f, 19.07f, 7f, 18.1f, 7f, 17.06f)
                        curveToRelative(0f, -1.32f, 0.52f, -2.56f, 1.47f, -3.5f)
                        lineTo(12f, 10.1f)
                        lineToRelative(3.53f, 3.47f)
                        curveToRelative(0.95f, 0.93f, 1.47f, 2.17f, 1.47f, 3.5f)
                        curveToRelative(0f, 1.02f, -0.31f, 1.96f, -0.85f, 2.75f)
                        curveToRelative(1.89f, -1.15f, 3.29f, -3.06f, 3.71f, -5.3f)
                        curveTo(20.52f, 10.97f, 18.79f, 7.62f, 16f, 6f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                )
            }.build().also { _localFireDepartmentIcon = it }

        /**
         * EdgeEffect.getDistance exists only from API 31 (S); on older releases no distance is
         * available, so 0 is reported.
         */
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.getDistance(edgeEffect)
            } else 0f

        /**
         * From API 31 the consumed amount comes from the platform call; before that onPull returns
         * nothing, so the whole deltaDistance is reported as consumed, for example a pull of 0.2
         * on API 30 returns 0.2.
         */
        fun pullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.onPull(edgeEffect, deltaDistance, displacement)
            } else { edgeEffect.onPull(deltaDistance, displacement); deltaDistance }

        /**
         * composed defers creating the modifier until it is applied inside a composition, so each
         * use site gets its own instance; visible, shape and highlight are passed through
         * unchanged.
         */
        fun Modifier.placeholder(visible: Boolean, shape: RoundedCornerShape? = null, highlight: Y3.e_2?): Modifier =
            composed(Y3.d_2(visible, Color.h, shape, highlight, Z3.a_2.b, Z3.a_2.c))

        /**
         * use closes source when the block ends, whether it returns or throws, so the caller must
         * not read from it afterwards; the filled buffer is returned.
         */
        suspend fun readIntoBuffer(source: N3.x_2): G6.j_2 = source.use {
            val buffer = G6.j_2()
            it.a.k(buffer)
            buffer
        }

        @Composable
        fun rememberCartesianChart(
            vararg layers: L4.a_2,
            bottomAxis: J4.f_2? = null,
            marker: M4.d_2? = null,
        ): I4.e_2 {
            // Remembered once per call site, so the same padding and x-step objects are passed on
            // every recomposition and do not trigger a rebuild in the keyed remember below.
            val layerPadding = remember { A.f_2(20) }
            val decorations = emptyList<Any>()
            val getXStep = remember { A.f_2(21) }
            // chartHolder outlives individual charts: it keeps the last chart built so that a
            // rebuild can carry that chart's state over.
            val chartHolder = remember { N4.j_2(null) }
            // The spread layers act as separate keys, so adding, removing or replacing a layer, or
            // changing bottomAxis or marker, builds a new chart; otherwise the remembered one is
            // returned.
            return remember(
                *layers, null, null, null, bottomAxis, marker, null,
                layerPadding, null, null, decorations, null, getXStep
            ) {
                // Keeps the id and cached state of the previous chart when the inputs change.
                val previous = chartHolder.a as I4.e_2?
                val chart = if (previous != null) {
                    // layers.copyOf() gives the chart its own array, and the four trailing
                    // arguments are taken from the previous chart rather than created anew.
                    I4.e_2(
                        layers.copyOf(), bottomAxis, marker, layerPadding, decorations, getXStep,
                        previous.e, previous.f, previous.g, previous.h
                    )
                } else {
                    // First build: a fresh random UUID and an empty insertion-ordered map start
                    // the state that later rebuilds carry forward.
                    I4.e_2(
                        layers.copyOf(), bottomAxis, marker, layerPadding, decorations, getXStep,
                        UUID.randomUUID(), null, LinkedHashMap<Any?, Any?>(), null
                    )
                }
                // Stored before returning so the next key change finds this chart as the previous
                // one.
                chartHolder.a = chart
                chart
            }
        }

        /**
         * By default the state survives configuration changes through rememberSaveable and its
         * saver, and the fling behaviour is remembered per decay spec, so it is recreated only
         * when the decay changes.
         */
        @Composable
        fun LazyVerticalGrid(
            columns: H.a_2,
            modifier: Modifier,
            state: H.y_2 = rememberSaveable(saver = H.y_2.w, init = A.L_2(9)),
            contentPadding: E.D0_2 = E.D0_2(0.dp, 0.dp, 0.dp, 0.dp),
            verticalArrangement: E.i,
            horizontalArrangement: E.g_2,
            flingBehavior: A.s_2 = rememberSplineBasedDecay<Float>().let { decay -> remember(decay) { A.s_2(decay) } },
            userScrollEnabled: Boolean = true,
            overscrollEffect: y.D0_2 = y.E0_2.a(),
            content: Function1<Any?, Unit>,
        ) {
            // Keyed on columns alone, so the slots object is rebuilt only when columns changes and
            // keeps the horizontalArrangement it captured when it was built.
            val slots = remember(columns) { H.c_2(A.a1_2(13, columns, horizontalArrangement)) }
            N3.g_2.d(
                modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled,
                overscrollEffect, verticalArrangement, horizontalArrangement, content
            )
        }

        /**
         * The four floats are passed as RoundRect's left, top, right and bottom edges, and one
         * radius copied from uniformTopStart goes to all four corners; for example (0, 0, 100, 50)
         * with radius (8, 8) gives a 100 by 50 rectangle with 8-unit corners.
         */
        fun createRoundedCorners(
            topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, uniformTopStart: CornerRadius
        ): RoundRect {
            val radius = CornerRadius(uniformTopStart.x, uniformTopStart.y)
            return RoundRect(topStart, topEnd, bottomEnd, bottomStart, radius, radius, radius, radius)
        }

        @Composable
        fun PolicyLayout(modifier: Modifier, content: @Composable () -> Unit) {
            // Remembered once, so Layout receives the same policy instance on every recomposition.
            val measurePolicy = remember { Y.Y_2.a }
            Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
        }


        // Waits for a matching pointer event in the main pass and returns its first change.
        suspend fun awaitFirstMatchingChange(scope: S0.P_2): Any? {
            // Loops until an event has a bit of 0x42 set in its d field and also passes the check
            // for every one of its changes; any other event is skipped and the next one is
            // awaited.
            while (true) {
                val event = scope.a(S0.o_2.Main) as S0.n_2
                if ((event.d and 0x42) != 0) {
                    val changes = event.a as List<*>
                    if (changes.all { S0.v_2.a(it as PointerInputChange) }) {
                        // Only the first change is returned, even when the event carries several.
                        return changes[0]
                    }
                }
            }
        }

        /**
         * Opens the raw resource and delegates to copyToFile; the stream is closed in finally even
         * when copying throws, and an IOException from close is dropped so it cannot replace the
         * result.
         */
        fun copyToDirectFile(file: File, resources: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            return try {
                // A missing resource id makes openRawResource throw Resources.NotFoundException,
                // which reaches the caller instead of producing false.
                inputStream = resources.openRawResource(id)
                copyToFile(file, inputStream)
            } finally {
                if (inputStream != null) {
                    try { inputStream.close() } catch (e: IOException) {}
                }
            }
        }

        /**
         * Returns true once the whole stream has been written and false on any IOException while
         * opening or writing; append is false, so an existing file is truncated first.
         */
        fun copyToFile(file: File, inputStream: InputStream): Boolean {
            // Disk writes are permitted on this thread only for the copy, and the previous
            // StrictMode policy is restored in the outer finally on every path.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            return try {
                var output: OutputStream? = null
                try {
                    output = FileOutputStream(file, false)
                    // Copies in 1 KiB chunks: read returns -1 at end of stream and otherwise the
                    // count to write, which can be smaller than the buffer, so a 2500-byte stream
                    // writes 1024, 1024 and then 452 bytes.
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    true
                } catch (e: IOException) {
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    false
                } finally {
                    // The output is closed on every path; an IOException from close is dropped and
                    // does not change the returned value.
                    if (output != null) {
                        try { output.close() } catch (e: IOException) {}
                    }
                }
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /**
         * From API 28 creation is left to HandlerApi28; below that the three-argument constructor,
         * whose boolean is the async flag, is looked up by reflection and called with a null
         * callback and true.
         */
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return HandlerApi28.create(looper)
            }
            return try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // When the constructor is missing, inaccessible or cannot be instantiated, a
                // warning is logged and a plain Handler on the same looper is returned instead.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // A failure thrown inside the constructor is unwrapped: runtime exceptions and
                // errors are rethrown as they are, and any other cause is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                if (cause is Error) throw cause
                throw RuntimeException(cause)
            }
        }

        /**
         * Adds an exact whole-number product to a rounded fractional one: for example 3 from
         * state.d.d and 0.25 from state.d.e, with n() returning 1000, give 3000 + 250 = 3250.
         */
        fun currentScrollOffset(state: J.I_2): Long {
            val pageOffset = (state.d.d as i0.q0_2).i().toLong() * state.n()
            return ((state.d.e as i0.p0_2).i() * state.n()).roundToLong() + pageOffset
        }

        fun drawLayer(drawScope: DrawScope, layer: I0.c_2) {
            val canvas = drawScope.h0().w()
            val parentLayer = drawScope.h0().c as I0.c_2?
            if (layer.s) return
            layer.a()
            val impl = layer.a
            // Any Throwable from this call is swallowed, so drawing continues even when it fails.
            if (!impl.m()) {
                try {
                    impl.E(layer.b, layer.c, layer, layer.e)
                } catch (e: Throwable) {
                }
            }
            // hasElevation pairs canvas.s() here with canvas.g() at the end; both sides test the
            // same stored value.
            val hasElevation = impl.I() > 0f
            if (hasElevation) {
                canvas.s()
            }
            val nativeCanvas = F0.c_2.a(canvas)
            val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
            // Without hardware acceleration the layer's position, transform and compositing are
            // applied by hand on the native canvas, and the nativeCanvas.restore() at the end
            // balances the save or saveLayer made here.
            if (!hardwareAccelerated) {
                // Each Long packs two 32-bit ints, the high half first: topLeft
                // 0x0000000A_00000014 gives left 10 and top 20, and a size of 0x00000064_00000032
                // then gives right 110 and bottom 70.
                val topLeft = layer.t_3
                val left = (topLeft shr 32).toInt().toFloat()
                val top = (topLeft and 0xffffffffL).toInt().toFloat()
                val size = layer.u
                val right = (size shr 32).toInt() + left
                val bottom = (size and 0xffffffffL).toInt() + top
                val alpha = impl.alpha
                val colorFilter = impl.i()
                val blendMode = impl.K()
                // A plain save is enough when alpha is at least 1 and the other three checks hold;
                // otherwise an offscreen layer bounded by the layer's rectangle is opened with a
                // paint carrying its alpha, blend mode and colour filter.
                if (!(alpha < 1f) && blendMode == 3 && colorFilter == null && impl.h() != 1) {
                    nativeCanvas.save()
                } else {
                    // The paint is created once and kept in layer.p, so later draws reuse it.
                    var paint = layer.p
                    if (paint == null) {
                        paint = F0.B_2.g()
                        layer.p = paint
                    }
                    paint.c(alpha)
                    paint.d(blendMode)
                    paint.f(colorFilter)
                    nativeCanvas.saveLayer(left, top, right, bottom, F0.B_2.o(paint))
                }
                // Translating before concat makes the matrix from impl.F() apply in the layer's
                // own coordinates, with its origin at left, top.
                nativeCanvas.translate(left, top)
                nativeCanvas.concat(impl.F())
            }
            // clip pairs canvas.f() here with canvas.n() near the end, and it is false whenever
            // hardware acceleration is on.
            val clip = !hardwareAccelerated && layer.w
            if (clip) {
                canvas.f()
                // The outline's runtime type picks how it is applied to the canvas; in the J_2
                // case the path kept in layer.m is reused after h() is called on it instead of
                // being allocated again.
                when (val outline = layer.d()) {
                    is F0.I_2 -> F0.s_2.d(canvas, outline.a)
                    is F0.J_2 -> {
                        var path = layer.m
                        if (path != null) {
                            path.h()
                        } else {
                            path = F0.l_2.a()
                            layer.m = path
                        }
                        F0.j_2.c(path, outline.a)
                        canvas.t(path)
                    }
                    is F0.H_2 -> canvas.t(outline.a)
                }
            }
            if (parentLayer != null) {
                // Registers this layer as a dependency of the parent layer being recorded.
                val tracker = parentLayer.r
                if (!tracker.a) {
                    F0.E_2.a("Only add dependencies during a tracking")
                }
                // Dependencies grow in three stages: the first layer is held alone in tracker.b, a
                // second moves both into a new set in tracker.d and clears b, and later layers are
                // added to that set.
                val dependencies = tracker.d as t.P_2?
                if (dependencies != null) {
                    dependencies.d(layer)
                } else if (tracker.b as I0.c_2? != null) {
                    val set = t.P_2()
                    val first = tracker.b as I0.c_2?
                    set.d(first!!)
                    set.d(layer)
                    tracker.d = set
                    tracker.b = null
                } else {
                    tracker.b = layer
                }
                // added is decided against the previous round: with an old set in tracker.e the
                // layer counts unless l() on that set returns true; with only a single old layer
                // in tracker.c, a match clears c and does not count, while any other layer counts.
                val previousDependencies = tracker.e as t.P_2?
                val added = if (previousDependencies != null) {
                    !previousDependencies.l(layer)
                } else if (tracker.c as I0.c_2? != layer) {
                    true
                } else {
                    tracker.c = null
                    false
                }
                // layer.q is incremented only when the check above counted this layer as newly
                // added.
                if (added) {
                    layer.q++
                }
            }
            // In software mode the layer's draw block runs against a draw-scope holder created
            // once and kept in layer.o; with hardware acceleration impl.G draws instead.
            if (!F0.c_2.a(canvas).isHardwareAccelerated) {
                var drawScopeHolder = layer.o
                if (drawScopeHolder == null) {
                    drawScopeHolder = H0.b_2()
                    layer.o = drawScopeHolder
                }
                val density = layer.b
                val layoutDirection = layer.c
                val layerSize = w1.m_2.e(layer.u)
                val drawContext = drawScopeHolder.b
                // The holder's density, layout direction, canvas, size and current layer are saved
                // first and restored in finally, so a draw block that throws still leaves the
                // shared holder as it was.
                val saved = (drawContext.d as H0.b_2).a
                val previousDensity = saved.a
                val previousLayoutDirection = saved.b
                val previousCanvas = drawContext.w()
                val previousSize = drawContext.M()
                val previousLayer = drawContext.c as I0.c_2?
                drawContext.f0(density)
                drawContext.g0(layoutDirection)
                drawContext.e0(canvas)
                drawContext.h0(layerSize)
                drawContext.c = layer
                // canvas.f() and canvas.n() bracket the draw block, with n() in finally so the
                // pair stays balanced even on exceptions.
                canvas.f()
                try {
                    layer.c(drawScopeHolder)
                } finally {
                    canvas.n()
                    drawContext.f0(previousDensity)
                    drawContext.g0(previousLayoutDirection)
                    drawContext.e0(previousCanvas)
                    drawContext.h0(previousSize)
                    drawContext.c = previousLayer
                }
            } else {
                impl.G(canvas)
            }
            // Closing steps run in the reverse order of opening, clip then elevation then the
            // native save, so each pair stays nested.
            if (clip) {
                canvas.n()
            }
            if (hasElevation) {
                canvas.g()
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore()
            }
        }

        /**
         * Wraps the index around the list, so index 7 on a 3-item list returns item 1; an empty
         * list fails the check with IllegalStateException, and a negative index gives a negative
         * remainder and an out-of-bounds error.
         */
        fun <T> getRepeatedItems(index: Int, collection: List<T>): T {
            check(collection.isNotEmpty()) { "Cannot get repeated item from empty collection." }
            return collection[index % collection.size.coerceAtLeast(1)]
        }

        /**
         * Tries up to 100 names in the cache directory, prefixed by process and thread id, and
         * returns the first file createNewFile actually creates, so pid 1234 and tid 5678 try
         * .font1234-5678-0 first; an existing name or an IOException moves on to the next, and
         * null comes back without a cache dir or after 100 misses.
         */
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try { if (file.createNewFile()) return file } catch (e: IOException) {}
            }
            return null
        }

        // True when all four corners share one radius whose x and y are equal.
        fun isWrap(roundRect: RoundRect): Boolean {
            // x and y are compared by raw bits, so 0f and -0f count as different while a NaN
            // matches itself.
            val radius = roundRect.topLeftCornerRadius
            return radius.x.toRawBits() == radius.y.toRawBits() && radius == roundRect.topRightCornerRadius &&
                radius == roundRect.bottomRightCornerRadius && radius == roundRect.bottomLeftCornerRadius
        }

        /**
         * Maps the whole content behind uri read-only into memory and returns null when the
         * resolver gives no descriptor or any IOException occurs; the stream is closed by use and
         * the descriptor in finally, and the mapping stays valid after both are closed.
         */
        fun mapRawResource(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                val fd: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r", null)
                try {
                    if (fd == null) return null
                    FileInputStream(fd.fileDescriptor).use { fis ->
                        val channel = fis.channel
                        val size = channel.size()
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                } finally {
                    fd?.close()
                }
            } catch (e: IOException) {
                return null
            }
        }

        /**
         * Horizontal takes the high 32 bits of t and Vertical the low 32, so t =
         * 0x00000064_00000032 gives 100 horizontally and 50 vertically.
         */
        fun getSizeForOrientation(placeable: H.h_2, orientation: Orientation): Int = when (orientation) {
            Orientation.Horizontal -> ((placeable as H.o_2).t shr 32).toInt()
            Orientation.Vertical -> ((placeable as H.o_2).t and 0xFFFFFFFFL).toInt()
        }
}

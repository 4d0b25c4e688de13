// Library copies taken out of AppHelpers (material-icons Filled.* builders, compose runtime PrioritySet and
// persistent-collection helpers, activity-compose BackHandler, WorkManager default executor, dagger
// Preconditions, googleid credential parsing, protobuf escaper, appcompat drawables, ui text layout,
// glance, volley, emoji2, room coroutine dispatchers, datatransport logging, text-field selection
// helpers, compose runtime slot writer): the libraries' own classes are used, so this file is not compiled.
package app.ui.screens2

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.widget.RemoteViews
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import auth.CredentialParseException
import backhandler.BackCallback
import backhandler.BackHandlerRestart
import backhandler.EnabledUpdater
import backhandler.LocalBackOwner
import boxes.BoxPolicies
import buttons.DismissButton
import com.pritalia.app.data.local.SmsTransactionEntity
import credentials.GoogleIdCredential
import decor.Backgrounds
import details.DialogBody
import dialogs.DialogSingletons
import drawables.DrawableManager
import dropdown.DropdownContent
import effects.BackCallbackEffect
import emoji.MetadataTable
import fields.FieldRestart
import fonts.Weight
import fonts.bold
import graphics.ColorUtils
import graphics.Colors
import graphics.SolidBrush
import httpclient.CacheDirSupplier
import httpclient.HttpNetwork
import intlist.IntArrayList
import labels.LabelText
import lambdas.ComposableLambdas
import material.Dialogs
import material.DropdownFieldRestart
import material.Dropdowns
import material.TextFields
import material.Texts
import material.TypeScale
import material.TypeScales
import net.ConnectionStack
import nodes.NodeUpdates
import requests.CacheWorker
import requests.NetworkQueue
import requests.NetworkWorker
import runtime.AppComposer
import runtime.ComposerConstants
import runtime.Effects
import runtime.MutableValue
import runtime.StateHelpers
import runtime.areDefaultsInvalid
import runtime.block
import runtime.currentLocals
import runtime.end
import runtime.isSkipping
import runtime.nextSlot
import runtime.updateValue
import shapes.RoundedShapes
import strings.TextChecks
import support.RestartLambda
import support.Shortcuts
import support.VectorPath
import textstyle.SimpleLambda
import textstyle.TextAppearance
import toggles.ExpandedToggle
import transactions.ConfirmButtonContent
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import vector.MoveNode
import vector.RelativeArcNode
import vector.RelativeMoveNode
import vector.VectorBuilder
import vector.VectorIcon
import widget.WidgetTranslation
import widgets.AvatarRestart
import widgets.FieldSingletons
import widgets.ParcelableReader
import widgets.TrailingContent
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Typeface
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.room.RoomDatabase
import app.balance.BalanceViewModel
import app.balance.BankBalance
import app.budget.BudgetsViewModel
import components.AppSurface
import expenses.ExpenseViewModel
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import pill.ColorPalette
import n1.*

object AppHelpersLibraryCopies {
    @JvmField var iconCacheA: VectorIcon? = null
    @JvmField var manIcon: VectorIcon? = null
    @JvmField var movieIcon: VectorIcon? = null
    @JvmField var personIcon: VectorIcon? = null
    @JvmField var repeatIcon: VectorIcon? = null
    @JvmField var iconCacheF: VectorIcon? = null
    @JvmField var iconCacheG: VectorIcon? = null
    @JvmField var iconCacheH: VectorIcon? = null
    @JvmField var womanIcon: VectorIcon? = null

    @JvmStatic
    fun getStringResource(resId: Int, composer: AppComposer): String {
        val u = composer.consume(AndroidCompositionLocals_androidKt.c) as Resources
        u.getString(resId).also { return it }
    }

    // Removes the largest value from a max-heap, together with any copies of it left on top.
    @JvmStatic
    fun heapSortInts(heap: IntArrayList): Int {
        // Expects a non-empty heap. Every copy of the old maximum sitting at the root is removed,
        // so duplicates left by heapInsert come out in one call.
        val top = heap.get(0)
        while (heap.size != 0 && heap.get(0) == top) {
            // The last element fills the root and the tail is dropped; with one element left, this
            // empties the heap and the outer loop stops.
            heap.set(0, heap.last())
            heap.removeAt(heap.size - 1)
            val size = heap.size
            // Only indices below size/2 have a child. For size 5 the half is 2, so indices 0 and 1
            // are sifted, with children (1,2) and (3,4).
            val half = size ushr 1
            var index = 0
            while (index < half) {
                val current = heap.get(index)
                // The children of index i are 2i+1 and 2i+2; for index 1 the right child is 4 and
                // the left is 3.
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap.get(left)
                // A right child exists only when right < size; otherwise only the left child is
                // compared.
                if (right < size) {
                    val rightValue = heap.get(right)
                    // The larger child wins; on a tie the left child is taken.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue)
                            heap.set(right, current)
                            index = right
                            continue
                        }
                        break
                    }
                }
                // Stops once no child exceeds the moved value, which restores the max-heap order.
                if (leftValue <= current) {
                    break
                }
                heap.set(index, leftValue)
                heap.set(left, current)
                index = left
            }
        }
        return top
    }


    @JvmStatic
    fun BackPressHandler(enabled: Boolean, onBack: Function0<*>, composer: AppComposer, changed: Int) {
        composer.startRestartGroup(-361453782)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(onBack)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The callback is built only once, so it must reach the newest onBack through this
            // remembered holder.
            val currentOnBack = StateHelpers.rememberLatest(onBack, composer)
            composer.startReplaceGroup(-971159753)
            var stored = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (stored === empty) {
                // The callback is created once with the first enabled value; later changes reach
                // it through the side effect below.
                stored = BackCallback(currentOnBack, enabled)
                composer.updateRememberedValue(stored)
            }
            val callback = stored as BackCallback
            composer.end(false)
            composer.startReplaceGroup(-971159481)
            val enabledChanged = composer.changed(callback) or composer.changed(enabled)
            var updater = composer.rememberedValue()
            // The updater is rebuilt when enabled or the callback changes, and the side effect
            // runs it after each successful composition.
            if (enabledChanged || updater === empty) {
                updater = EnabledUpdater(callback, enabled)
                composer.updateRememberedValue(updater)
            }
            val update = updater as Function0<*>
            composer.end(false)
            Effects.sideEffect(update, composer)
            val owner = LocalBackOwner.current(composer)
                ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            val onBackPressedDispatcher = owner.getOnBackPressedDispatcher()
            val lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
            composer.startReplaceGroup(-971159120)
            // A change to the dispatcher, the lifecycle owner or the callback rebuilds the effect,
            // so registration follows the current owners.
            val keysChanged = composer.changed(onBackPressedDispatcher) or composer.changed(lifecycleOwner) or composer.changed(callback)
            var effect = composer.rememberedValue()
            if (keysChanged || effect === empty) {
                effect = BackCallbackEffect(onBackPressedDispatcher, lifecycleOwner, callback, 3)
                composer.updateRememberedValue(effect)
            }
            val effectBlock = effect as Function1<*, *>
            composer.end(false)
            Effects.disposableEffect(lifecycleOwner, onBackPressedDispatcher, effectBlock, composer)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = BackHandlerRestart(enabled, onBack, changed)
        }
    }

    @JvmStatic
    fun newWorkerExecutor(isTaskExecutor: Boolean): ExecutorService {
        val factory = androidx.work.d_2(isTaskExecutor)
        // The pool size is the processor count minus one, kept within 2..4: 8 cores give 4 threads
        // and 2 cores give 2.
        val service = Executors.newFixedThreadPool(Math.max(2,
            Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory)
        return service
    }

    @JvmStatic
    fun insertPairAt(objArr: Array<Any?>, i: Int, any: Any?, any2: Any?): Array<Any?> {
        val newArr = arrayOfNulls<Any>(objArr.size + 2)
        ArrayCopy.copyObjectRangeDefaults(objArr, 0, newArr, i, 6)
        ArrayCopy.copyObjectRange(objArr, i + 2, newArr, i, objArr.size)
        newArr[i] = any
        newArr[i + 1] = any2
        return newArr
    }

    @JvmStatic
    fun removePairAt(i: Int, objArr: Array<Any?>): Array<Any?> {
        val newArr = arrayOfNulls<Any>(objArr.size - 2)
        ArrayCopy.copyObjectRangeDefaults(objArr, 0, newArr, i, 6)
        ArrayCopy.copyObjectRange(objArr, i, newArr, i + 2, objArr.size)
        return newArr
    }

    @JvmStatic
    fun removeElementAt(i: Int, objArr: Array<Any?>): Array<Any?> {
        val newArr = arrayOfNulls<Any>(objArr.size - 1)
        ArrayCopy.copyObjectRangeDefaults(objArr, 0, newArr, i, 6)
        ArrayCopy.copyObjectRange(objArr, i, newArr, i + 1, objArr.size)
        return newArr
    }

    // Pushes a value onto a max-heap unless it already sits at the top or at the end.
    @JvmStatic
    fun heapInsert(heap: IntArrayList, value: Int) {
        // Only the root and the last slot are checked, so an equal value deeper in the heap can
        // still be added.
        if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
            return
        }
        var index = heap.size
        heap.add(value)
        while (index > 0) {
            // The parent of index i is ((i+1)/2)-1; for index 4 that is 1, and for index 1 it is
            // 0.
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = heap.get(parent)
            // An equal parent stops the climb, so the new value stays below it.
            if (value <= parentValue) {
                break
            }
            // The parent moves down into the hole; the new value is written once, at its final
            // slot.
            heap.set(index, parentValue)
            index = parent
        }
        heap.set(index, value)
    }

    @JvmStatic
    fun requireFieldSet(cls: Class<*>, value: Any?) {
        if (value == null) {
            throw IllegalStateException("${cls.canonicalName} must be set")
        }
    }

    @JvmStatic
    fun checkProvidesNotNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    @Throws(CredentialParseException::class)
    fun parseGoogleIdCredential(bundle: Bundle): GoogleIdCredential {
        try {
            val id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
            val idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
            val displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
            val familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
            val givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
            // On API 33 and above the typed helper is used; older releases read the URI with the
            // untyped getParcelable.
            val uri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                ParcelableReader.profilePictureUri(bundle) as Uri?
            } else {
                bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
            }
            val phoneNumber = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
            // The id and the ID token are required, so a missing one throws here. Every failure is
            // rethrown as CredentialParseException.
            return GoogleIdCredential(id!!, idToken!!, displayName, familyName, givenName, uri, phoneNumber)
        } catch (e: Exception) {
            throw CredentialParseException(e)
        }
    }

    /** Escapes bytes as a C-style string literal. */
    @JvmStatic
    fun escapeBytes(bytes: androidx.glance.appwidget.protobuf.f_2): String {
        val sb = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            val b = bytes.a(i)
            // Byte is signed, so values above 127 are negative and always reach the octal branch.
            when (b.toInt()) {
                7 -> sb.append("\\a")
                8 -> sb.append("\\b")
                9 -> sb.append("\\t")
                10 -> sb.append("\\n")
                11 -> sb.append("\\v")
                12 -> sb.append("\\f")
                13 -> sb.append("\\r")
                34 -> sb.append("\\\"")
                39 -> sb.append("\\'")
                92 -> sb.append("\\\\")
                else -> {
                    // Printable ASCII (32..126) is copied as is.
                    if (b >= 32 && b <= 126) {
                        sb.append(b.toInt().toChar())
                    } else {
                        sb.append('\\')
                        // Writes three octal digits; the top digit is masked to 2 bits because of
                        // sign extension. Byte -1 gives "\377" and byte 0 gives "\000".
                        sb.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                        sb.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                        sb.append(((b.toInt() and 7) + 48).toChar())
                    }
                }
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable? {
        return DrawableManager.get().getDrawable(context, resId)
    }

    @JvmStatic
    fun getEllipsisOffsetStart(layout: Layout, i: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(i)
        // Applies only to left-to-right, ellipsized lines that start left of 0; every other line
        // returns 0.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i))
            // The ellipsis width plus the text from the line start to the ellipsis.
            val measureText = paint.measureText("\u2026") + (primaryHorizontal - lineLeft)
            // With lineLeft -10, width 100 and a measured 80, the result is 10 + 20 = 30, or 10 +
            // 10 = 20 when centered.
            return if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) Math.abs(lineLeft) + ((layout.width - measureText) / 2.0f) else Math.abs(lineLeft) + (layout.width - measureText)
        }
        return 0.0f
    }

    @JvmStatic
    fun getEllipsisOffsetEnd(layout: Layout, i: Int, paint: Paint): Float {
        // Applies only to right-to-left, ellipsized lines whose right edge passes the layout
        // width.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.width < layout.getLineRight(i)) {
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i))
            val measureText = paint.measureText("\u2026") + (layout.getLineRight(i) - primaryHorizontal)
            // With width 100, lineRight 110 and a measured 80, the result is -10 - 20 = -30, or
            // -10 - 10 = -20 when centered.
            return if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) (layout.width - layout.getLineRight(i)) - ((layout.width - measureText) / 2.0f) else (layout.width - layout.getLineRight(i)) - (layout.width - measureText)
        }
        return 0.0f
    }

    @JvmStatic
    fun getManIcon(): VectorIcon {
        // Built on first use and cached in the field; later calls return the cached instance.
        val cached = manIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorBuilder("Filled.Man", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val black = Colors.black
        val fill = SolidBrush(black)
        val path = VectorPath(13).apply {
            moveTo(14.0f, 7.0f)
            horizontalLineToRelative(-4.0f)
            curveTo(8.9f, 7.0f, 8.0f, 7.9f, 8.0f, 9.0f)
            verticalLineToRelative(6.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(7.0f)
            horizontalLineToRelative(4.0f)
            verticalLineToRelative(-7.0f)
            horizontalLineToRelative(2.0f)
            verticalLineTo(9.0f)
            curveTo(16.0f, 7.9f, 15.1f, 7.0f, 14.0f, 7.0f)
            close()
        }
        VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
        val headFill = SolidBrush(black)
        val head = ArrayList<Any?>(32)
        // The head is a circle of radius 2 centered at (12, 4), drawn as two half arcs from (10,
        // 4) to (14, 4) and back.
        head.add(MoveNode(12.0f, 4.0f))
        head.add(RelativeMoveNode(-2.0f, 0.0f))
        head.add(RelativeArcNode(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f))
        head.add(RelativeArcNode(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f))
        VectorBuilder.addPath(builder, head, headFill)
        return builder.build().also { manIcon = it }
    }

    @JvmStatic
    fun getMovieIcon(): VectorIcon {
        val cached = movieIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorBuilder("Filled.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidBrush(Colors.black)
        val path = VectorPath(13).apply {
            moveTo(18.0f, 4.0f)
            lineToRelative(2.0f, 4.0f)
            horizontalLineToRelative(-3.0f)
            lineToRelative(-2.0f, -4.0f)
            horizontalLineToRelative(-2.0f)
            lineToRelative(2.0f, 4.0f)
            horizontalLineToRelative(-3.0f)
            lineToRelative(-2.0f, -4.0f)
            horizontalLineTo(8.0f)
            lineToRelative(2.0f, 4.0f)
            horizontalLineTo(7.0f)
            lineTo(5.0f, 4.0f)
            horizontalLineTo(4.0f)
            curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            lineTo(2.0f, 18.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(16.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            verticalLineTo(4.0f)
            horizontalLineToRelative(-4.0f)
            close()
        }
        VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
        return builder.build().also { movieIcon = it }
    }

    @JvmStatic
    fun getPersonIcon(): VectorIcon {
        val cached = personIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorBuilder("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidBrush(Colors.black)
        val path = Shortcuts.startPath(12.0f, 12.0f).apply {
            curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
            reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
            reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
            close()
            moveTo(12.0f, 14.0f)
            curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(16.0f)
            verticalLineToRelative(-2.0f)
            curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            close()
        }
        VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
        return builder.build().also { personIcon = it }
    }

    @JvmStatic
    fun getRepeatIcon(): VectorIcon {
        val cached = repeatIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorBuilder("Filled.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidBrush(Colors.black)
        val path = VectorPath(13).apply {
            moveTo(7.0f, 7.0f)
            horizontalLineToRelative(10.0f)
            verticalLineToRelative(3.0f)
            lineToRelative(4.0f, -4.0f)
            lineToRelative(-4.0f, -4.0f)
            verticalLineToRelative(3.0f)
            lineTo(5.0f, 5.0f)
            verticalLineToRelative(6.0f)
            horizontalLineToRelative(2.0f)
            lineTo(7.0f, 7.0f)
            close()
            moveTo(17.0f, 17.0f)
            lineTo(7.0f, 17.0f)
            verticalLineToRelative(-3.0f)
            lineToRelative(-4.0f, 4.0f)
            lineToRelative(4.0f, 4.0f)
            verticalLineToRelative(-3.0f)
            horizontalLineToRelative(12.0f)
            verticalLineToRelative(-6.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineToRelative(4.0f)
            close()
        }
        VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
        return builder.build().also { repeatIcon = it }
    }

    @JvmStatic
    fun getWomanIcon(): VectorIcon {
        val cached = womanIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorBuilder("Filled.Woman", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val black = Colors.black
        val fill = SolidBrush(black)
        val path = Shortcuts.startPath(13.94f, 8.31f).apply {
            curveTo(13.62f, 7.52f, 12.85f, 7.0f, 12.0f, 7.0f)
            reflectiveCurveToRelative(-1.62f, 0.52f, -1.94f, 1.31f)
            lineTo(7.0f, 16.0f)
            horizontalLineToRelative(3.0f)
            verticalLineToRelative(6.0f)
            horizontalLineToRelative(4.0f)
            verticalLineToRelative(-6.0f)
            horizontalLineToRelative(3.0f)
            lineTo(13.94f, 8.31f)
            close()
        }
        VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
        val headFill = SolidBrush(black)
        val head = ArrayList<Any?>(32)
        // The same two-arc head as the man icon: radius 2, centered at (12, 4).
        head.add(MoveNode(12.0f, 4.0f))
        head.add(RelativeMoveNode(-2.0f, 0.0f))
        head.add(RelativeArcNode(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f))
        head.add(RelativeArcNode(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f))
        VectorBuilder.addPath(builder, head, headFill)
        return builder.build().also { womanIcon = it }
    }

    @JvmStatic
    fun setViewStubInflated(remoteViews: RemoteViews, translation: WidgetTranslation, viewStubId: Int, layoutId: Int, inflatedId: Int?): Int {
        // A stub id of -1 is rejected outright.
        if (viewStubId == -1) throw IllegalArgumentException("viewStubId must not be View.NO_ID")
        // An explicit inflated id wins; otherwise the next id is drawn from the translation's
        // counter.
        val id = inflatedId ?: translation.nextViewId.incrementAndGet()
        // -1 leaves the stub's inflated id unset.
        if (id != -1) remoteViews.setInt(viewStubId, "setInflatedId", id)
        // Layout 0 keeps the stub's current layout resource.
        if (layoutId != 0) remoteViews.setInt(viewStubId, "setLayoutResource", layoutId)
        // 0 is View.VISIBLE, and making a stub visible inflates it.
        remoteViews.setViewVisibility(viewStubId, 0)
        return id
    }

    @JvmStatic
    fun createRequestQueue(context: Context): NetworkQueue {
        val stack = ConnectionStack(28)
        val pool = com.android.volley.toolbox.a_2()
        val network = HttpNetwork()
        network.stack = stack
        network.pool = pool
        val applicationContext = context.applicationContext
        val dirSupplier = CacheDirSupplier()
        dirSupplier.context = applicationContext
        dirSupplier.cacheDir = null
        val cache = com.android.volley.toolbox.d_2(dirSupplier)

        val queue = NetworkQueue(cache, network)

        // Stop any running workers before starting fresh ones.
        val existingThread = queue.cacheWorker
        if (existingThread != null) {
            existingThread.quit = true
            existingThread.interrupt()
        }
        for (th in queue.networkWorkers) {
            if (th != null) {
                th.quit = true
                th.interrupt()
            }
        }

        // One cache worker feeds the network queue, and each slot of the worker array gets its own
        // network thread.
        val newCacheWorker = CacheWorker(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)
        queue.cacheWorker = newCacheWorker
        newCacheWorker.start()

        for (i in queue.networkWorkers.indices) {
            val thread = NetworkWorker(queue.networkQueue, queue.network, queue.cache, queue.delivery)
            queue.networkWorkers[i] = thread
            thread.start()
        }

        return queue
    }

    // Reads the emoji metadata table from a mapped font file.
    @JvmStatic
    @Throws(IOException::class)
    fun readMetadata(mapped: MappedByteBuffer): MetadataTable {
        // Works on a duplicate so that moving the position or switching byte order never disturbs
        // the caller's buffer; the duplicate shares the content.
        val buffer = mapped.duplicate()
        buffer.order(ByteOrder.BIG_ENDIAN)
        (buffer as Buffer).position(buffer.position() + 4)
        val tableCount = buffer.getShort().toInt() and 0xffff
        // A count above 100 is treated as a corrupt or foreign file rather than scanned.
        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        (buffer as Buffer).position(buffer.position() + 6)
        var group = 0
        var table = 0
        var metaOffset = -1L
        while (table < tableCount) {
            // Each table record is 16 bytes: tag, 4 skipped bytes, offset, 4 skipped bytes.
            val tag = buffer.getInt()
            (buffer as Buffer).position(buffer.position() + 4)
            // Offsets are unsigned 32-bit, so they are widened to Long before masking.
            val offset = buffer.getInt().toLong() and 0xffffffffL
            (buffer as Buffer).position(buffer.position() + 4)
            if (1835365473 == tag) {
                metaOffset = offset
                break
            }
            table++
        }
        if (metaOffset != -1L) {
            // The table offset is absolute, so the jump is measured from wherever the record scan
            // stopped.
            val skip = (metaOffset - buffer.position()).toInt()
            (buffer as Buffer).position(buffer.position() + skip)
            (buffer as Buffer).position(buffer.position() + 12)
            val groupCount = buffer.getInt().toLong() and 0xffffffffL
            while (group < groupCount) {
                val tag = buffer.getInt()
                val offset = buffer.getInt().toLong() and 0xffffffffL
                buffer.getInt()
                // Each group record is three ints (tag, offset, one skipped); groups with any
                // other tag are passed over.
                if (1164798569 != tag && 1701669481 != tag) {
                    group++
                    continue
                }
                (buffer as Buffer).position((offset + metaOffset).toInt())
                val metadata = MetadataTable()
                // The payload from here is little-endian: its first int is the offset from this
                // position to the root object.
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = buffer.getInt(buffer.position())
                val position = buffer.position() + rootOffset
                metadata.buffer = buffer
                metadata.position = position
                // The root's first int is a backward distance to its vtable; the vtable's first
                // short is the vtable size.
                val vtableStart = position - buffer.getInt(position)
                metadata.vtableStart = vtableStart
                metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(vtableStart).toInt()
                return metadata
            }
        }
        // Reached when the table or a matching group is missing; both cases report the same error.
        throw IOException("Cannot read metadata.")
    }
}

@JvmField
var cachedIconA: ImageVector? = null

fun r2.h_2.containsTerminal(): Boolean {
    // Checks this node and, recursively, every child in b.
    when (this) {
        is t2.E_2 -> return true
        is r2.j_2 -> if (b.any { it.containsTerminal() }) return true
        else -> { }
    }
    return false
}

/** Flag bit 1 allows synthesizing a bolder weight, bit 2 allows synthesizing italic. */
fun createTypefaceCompat(priorityFlags: Int, baseTypeface: Any?, requestedSpec: o1.b_2, fontWeight: n1.x_2, fontStyle: Int): Any? {
    if (baseTypeface == null || baseTypeface !is Typeface) return baseTypeface
    // Weight is synthesized only when flag bit 1 is set, the requested weight differs from the
    // spec's, reaches at least n1.x_2.d, and the spec's own weight is below it.
    val needWeight = (priorityFlags and 1) != 0 &&
        requestedSpec.c != fontWeight && fontWeight.b(n1.x_2.d) >= 0 &&
        requestedSpec.c.a < n1.x_2.d.a
    val needItalic = (priorityFlags and 2) != 0 && fontStyle != 0
    if (!needItalic && !needWeight) return baseTypeface
    // From API 28 an exact weight can be requested; below that only the four style constants
    // exist, so any synthesized weight becomes BOLD.
    if (Build.VERSION.SDK_INT >= 28) {
        val weight = if (needWeight) fontWeight.a else requestedSpec.c.a
        // Italic is applied only for fontStyle 1; other non-zero styles pass the check above but
        // request no italic.
        return Typeface.create(baseTypeface, weight, needItalic && fontStyle == 1)
    } else {
        val style = when {
            needItalic && fontStyle == 1 && needWeight -> Typeface.BOLD_ITALIC
            needWeight -> Typeface.BOLD
            needItalic && fontStyle == 1 -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return Typeface.create(baseTypeface, style)
    }
}

/** Reports every visible, scrollable descendant with a non-empty viewport, recursing into each one found. */
fun g1.r_2.traverseSemanticsNodes(maxDepth: Int, onViable: f1.k_2) {
    val nodes = mutableListOf<g1.r_2>()
    nodes += i(false, false)
    while (nodes.isNotEmpty()) {
        // Taking from the end makes the list a stack, so the walk is depth-first.
        val node = nodes.removeAt(nodes.size - 1)
        if (g1.u_2.g(node)) continue
        val config: SemanticsConfiguration = node.d
        if (config.a.b(g1.v_2.j)) continue
        val coordinator: NodeCoordinator = node.d()
            ?: error("Expected semantics node to have a coordinator.")
        val rect = toIntRect(W0.B_2.e(coordinator, true))
        // A rectangle with zero or negative width or height has no viewport and is skipped along
        // with its subtree.
        if (rect.a >= rect.c || rect.b >= rect.d) continue
        val scrollAction = config.a.d(g1.m_2.e) as Function2<*, *, *>?
        val scrollValue = config.a.d(g1.v_2.w) as g1.k_2?
        if (scrollAction != null && scrollValue != null && (scrollValue.b.invoke() as Number).toFloat() > 0f) {
            val childDepth = maxDepth + 1
            onViable.invoke(f1.l_2(node, childDepth, rect, coordinator))
            // A found node's subtree is walked one level deeper through recursion instead of being
            // pushed on this stack.
            node.traverseSemanticsNodes(childDepth, onViable)
        } else {
            // Nodes that do not qualify still have their children searched at the same depth.
            nodes += node.i(false, false)
        }
    }
}


@Composable
fun ensureComposeNode() {
    ComposeNode<t2.E_2, r2.b_2>(
        factory = { t2.E_2() },
        update = {},
    )
}

suspend fun <T> awaitListenableFuture(listenableFuture: A3.k_2<T>): T {
    try {
        // An already finished future is read directly without suspending.
        if (listenableFuture.isDone) return androidx.concurrent.futures.i.getUninterruptibly(listenableFuture)
    } catch (t: ExecutionException) {
        // The ExecutionException wrapper is dropped so callers see the original failure.
        throw t.cause!!
    }
    return suspendCancellableCoroutine { cont ->
        listenableFuture.addListener(C1.b_2(listenableFuture, cont), androidx.concurrent.futures.j_2.INSTANCE)
        // Cancelling the coroutine cancels the future without interrupting a task that is already
        // running.
        cont.invokeOnCancellation { listenableFuture.cancel(false) }
    }
}

fun findEmojiFontProvider(context: Context): l2.s_2? {
    val helper: h.r_2 = if (Build.VERSION.SDK_INT >= 28) l2.c_2(6) else h.r_2(6)
    val pm = context.packageManager
    q3.s_2.y(pm, "Package manager required to locate emoji font provider")

    val providers = pm.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
    var info: ProviderInfo? = null
    for (resolveInfo in providers) {
        val candidate = resolveInfo.providerInfo ?: continue
        val pInfo = candidate.applicationInfo
        // Only a provider from a system app is accepted.
        if (pInfo != null && (pInfo.flags and 1) == 1) {
            info = candidate
            break
        }
    }
    // With no system provider, no emoji font config is returned.
    if (info == null) return null

    val request = try {
        val signatures = helper.f(pm, info.packageName)
        // All signatures go in as a single certificate set.
        val certs = signatures.map { it.toByteArray() }
        M1.d_2(info.authority, info.packageName, "emojicompat-emoji-font", listOf(certs), null, null)
    } catch (e: PackageManager.NameNotFoundException) {
        // A provider package that vanished between query and lookup is logged and yields null.
        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        null
    }
    return if (request != null) l2.s_2(l2.r_2(context, request)) else null
}

fun logDebug(tag: String, message: String, args: Any?) {
    val tag2 = "TRuntime.$tag"
    // Formatting is skipped entirely when debug logging is off for this tag.
    if (Log.isLoggable(tag2, Log.DEBUG)) {
        Log.d(tag2, String.format(message, args))
    }
}

fun logError(t: Exception, tag: String, message: String) {
    val tag2 = "TRuntime.$tag"
    if (Log.isLoggable(tag2, Log.ERROR)) {
        Log.e(tag2, message, t)
    }
}

@JvmField
var pieChartIcon: ImageVector? = null

@JvmField
var cachedIconB: ImageVector? = null

fun getPieChartIcon(): ImageVector {
    // The icon is built on the first call and the cached instance is returned afterwards.
    pieChartIcon?.let { return it }
    val icon2 = ImageVector.Builder(
        name = "Filled.PieChart",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(11f, 2f)
            verticalLineToRelative(20f)
            curveToRelative(-5.07f, -0.5f, -9f, -4.79f, -9f, -10f)
            reflectiveCurveToRelative(3.93f, -9.5f, 9f, -10f)
            close()
            moveTo(13.03f, 2f)
            verticalLineToRelative(8.99f)
            lineTo(22f, 10.99f)
            curveToRelative(-0.47f, -4.74f, -4.24f, -8.52f, -8.97f, -8.99f)
            close()
            moveTo(13.03f, 13.01f)
            lineTo(13.03f, 22f)
            curveToRelative(4.74f, -0.47f, 8.5f, -4.25f, 8.97f, -8.99f)
            horizontalLineToRelative(-8.97f)
            close()
        }
    }.build().also { pieChartIcon = it }
    return icon2
}

/** Returns the database's query dispatcher, creating and caching it on first use. */
fun getQueryDispatcher(database: RoomDatabase): CoroutineDispatcher {
    // The dispatcher is stored in the database's own map, so each database creates it once and
    // later calls reuse it.
    return (database.backingFieldMap
        .getOrPut("QueryDispatcher") {
            val queryExecutor = database.queryExecutor
            queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher)
}

@JvmField
var cachedIconC: ImageVector? = null

/** Returns the text of the current selection. */
fun TextFieldValue.getSelectedText(): AnnotatedString {
    val text = this.annotatedString
    val selection = this.selection
    // min and max are used so a reversed selection, with start after end, still yields a valid
    // range.
    val selStart = selection.min
    val selEnd = selection.max
    return text.subSequence(selStart, selEnd)
}

@JvmField
var shoppingBagIcon: ImageVector? = null

fun getShoppingBagIcon(): ImageVector {
    shoppingBagIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "Filled.ShoppingBag",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(18f, 6f)
            horizontalLineToRelative(-2f)
            curveToRelative(0f, -2.21f, -1.79f, -4f, -4f, -4f)
            reflectiveCurveTo(8f, 3.79f, 8f, 6f)
            horizontalLineTo(6f)
            curveTo(4.9f, 6f, 4f, 6.9f, 4f, 8f)
            verticalLineToRelative(12f)
            curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            horizontalLineToRelative(12f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            verticalLineTo(8f)
            curveTo(20f, 6.9f, 19.1f, 6f, 18f, 6f)
            close()
            moveTo(10f, 10f)
            curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
            reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f)
            verticalLineTo(8f)
            horizontalLineToRelative(2f)
            verticalLineTo(10f)
            close()
            moveTo(12f, 4f)
            curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
            horizontalLineToRelative(-4f)
            curveTo(10f, 4.9f, 10.9f, 4f, 12f, 4f)
            close()
            moveTo(16f, 10f)
            curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
            reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f)
            verticalLineTo(8f)
            horizontalLineToRelative(2f)
            verticalLineTo(10f)
            close()
        }
    }.build().also { shoppingBagIcon = it }
    return icon
}

/** Returns up to [maxChars] characters of text after the current selection end. */
fun TextFieldValue.textAfterSelection(maxChars: Int): AnnotatedString {
    val text = this.annotatedString
    val selection = this.selection
    val selEnd = selection.max
    val end = selEnd + maxChars
    // On Int overflow the end falls back to the text length.
    val end2 = if (((maxChars xor end) and (selEnd xor end)) < 0) text.length else end
    val start = selection.max
    val end3 = minOf(end2, text.length)
    return text.subSequence(start, end3)
}

@JvmField
var cachedIconE: ImageVector? = null

/** Returns up to [maxChars] characters of text before the current selection start. */
fun TextFieldValue.textBeforeSelection(maxChars: Int): AnnotatedString {
    val text = this.annotatedString
    val selection = this.selection
    val selStart = selection.min
    val start = selStart - maxChars
    // On Int overflow the start falls back to 0.
    val start2 = if (((selStart xor start) and (maxChars xor selStart)) < 0) 0 else start
    val start3 = maxOf(0, start2)
    val end = selection.min
    return text.subSequence(start3, end)
}

@JvmField
var tollIcon: ImageVector? = null

fun getTollIcon(): ImageVector {
    tollIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "Filled.Toll",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(15f, 4f)
            curveToRelative(-4.42f, 0f, -8f, 3.58f, -8f, 8f)
            reflectiveCurveToRelative(3.58f, 8f, 8f, 8f)
            reflectiveCurveToRelative(8f, -3.58f, 8f, -8f)
            reflectiveCurveToRelative(-3.58f, -8f, -8f, -8f)
            close()
            moveTo(15f, 18f)
            curveToRelative(-3.31f, 0f, -6f, -2.69f, -6f, -6f)
            reflectiveCurveToRelative(2.69f, -6f, 6f, -6f)
            reflectiveCurveToRelative(6f, 2.69f, 6f, 6f)
            reflectiveCurveToRelative(-2.69f, 6f, -6f, 6f)
            close()
        }
        path(fill = SolidColor(Color.Black)) {
            moveTo(3f, 12f)
            curveToRelative(0f, -2.61f, 1.67f, -4.83f, 4f, -5.65f)
            verticalLineTo(4.26f)
            curveTo(3.55f, 5.15f, 1f, 8.27f, 1f, 12f)
            reflectiveCurveToRelative(2.55f, 6.85f, 6f, 7.74f)
            verticalLineToRelative(-2.09f)
            curveToRelative(-2.33f, -0.82f, -4f, -3.04f, -4f, -5.65f)
            close()
        }
    }.build().also { tollIcon = it }
    return icon
}

@JvmField
var cachedIconH: ImageVector? = null

/** Returns the database's transaction dispatcher, creating and caching it on first use. */
fun getTransactionDispatcher(database: RoomDatabase): CoroutineDispatcher {
    return (database.backingFieldMap
        .getOrPut("TransactionDispatcher") {
            val transactionExecutor = database.transactionExecutor
            transactionExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher)
}

/** Steps out of groups until [index] lies inside the current parent group, notifying the applier for each node group left. */
fun drainLayoutQueue(
    writer: l0.l_2,
    applier: i0.a_2,
    index: Int,
) {
    while (true) {
        val parent = writer.v
        // Stop once index lies strictly between the current parent and writer.u_3, or when both
        // parent and index are 0; otherwise leave one more group.
        if (index > parent && index < writer.u_3 || parent == 0 && index == 0) return
        writer.M()
        // The applier is told only when writer.y holds for the current parent, and always between
        // writer.M() and writer.j().
        if (writer.y(writer.v)) {
            applier.k()
        }
        writer.j()
    }
}

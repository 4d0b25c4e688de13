// Library copies taken out of DispatchLambda.kt: kinds 0 and 1 are Vico's chart-model listeners, 3 to 5
// text-field selection and layout internals (compose foundation), 7, 8 and the last kind kotlinx.coroutines
// select/semaphore internals. The libraries do this themselves, so this file is not compiled.
package app.flow

import androidx.lifecycle.viewModelScope
import app.chart.SessionManager
import app.chart.ranges.CartesianRanges
import app.chart.ranges.ItemRange
import app.compose.keys.ResultSnapshot
import app.compose.keys.ResultState
import app.creditscore.ProfileViewModel
import app.signup.SaveDetailsLambda
import app.gesture.Orientation
import app.handles.HandleState
import app.input.TextEditValue
import app.items.ItemsSource
import app.layout.MeasureScope
import app.layout.MeasureScopeLayout
import app.mall.ActionInvoker
import app.mapping.PaintFactory
import app.material.Defaults
import app.material.SemanticsProperties
import app.modifier.ColumnModifiers
import app.modifier.ComposeModifier
import app.placement.LayoutCallback
import app.platform.LocalDensity
import app.selection.LocalColors
import app.selection.SelectionModifier
import app.signup.AuthViewModel
import app.signup.SaveProfileLambda
import app.store.MapWrapper
import app.text.TextRequest
import density.ConstraintsParam
import density.ConstraintsValue
import density.DensityHolder
import density.FloatUtils
import app.util.ValueHolder
import composeruntime.Composer
import composeruntime.ComposerEmpty
import composeruntime.MutableState
import composeruntime.mutableStateOf
import composeruntime.endReplaceGroup
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

    // from DispatchLambda.invoke, when (kind)
            0 -> {
                // Kind 0 with a non-null range writes xR and yR into the session's shared update
                // parameters and applies the model. With a null range it skips applying and calls
                // every listener with a null model.
                val r = p1 as ItemRange?
                val xR = p2 as MapWrapper
                val yR = p3 as CartesianRanges
                val sessionManager = (self as ValueHolder<SessionManager>).value
                if (r != null) {
                    // updateParams is a single object that the session manager holds. It is
                    // changed in place, so anything else that reads it sees these extraStore and
                    // ranges values.
                    val updateParams = sessionManager.updateParams
                    updateParams.extraStore = xR
                    updateParams.ranges = yR
                    sessionManager.applyModel(r, updateParams)
                } else {
                    for (listener in sessionManager.listeners) {
                        // The listeners receive yR before xR, the reverse of the order in which
                        // kind 0 got its parameters.
                        listener.onModelUpdated(null, yR, xR)
                    }
                }
                return Unit
            }
            /**
             * Kind 1 publishes a new snapshot on every call. previousModel changes only when the
             * incoming id differs from the current one. Example: a new model with the same id
             * keeps the old previousModel, while a different id saves the outgoing model. Two null
             * models count as equal ids.
             */
            1 -> {
                val r = p1 as ItemRange?
                val yR = p2 as CartesianRanges
                val xR = p3 as MapWrapper
                val holder = self as ResultState
                val snapshotState = holder.snapshotState
                val prevR = snapshotState.value.model
                if (r?.id != prevR?.id) {
                    holder.previousModel = prevR
                }
                // The snapshot is replaced as a whole rather than edited, so readers of
                // snapshotState see one consistent set of model, previous model and ranges.
                snapshotState.value = ResultSnapshot(
                    r,
                    holder.previousModel,
                    yR,
                    xR,
                )
                return Unit
            }
            /**
             * Kind 3 applies a requested selection and returns true only when it changed the
             * value. It returns false when the field is disabled, when the selection is already
             * the same, or when the range is out of bounds.
             */
            3 -> {
                val rawStart = p1 as Int
                val rawEnd = p2 as Int
                val nearest = p3 as Boolean
                val self2 = self as TextRequest
                // When nearest is true, the offsets are used as given. Otherwise they are first
                // mapped from transformed to original positions.
                val start = if (nearest) rawStart else self2.offsetMapping.transformedToOriginal(rawStart)
                val end = if (nearest) rawEnd else self2.offsetMapping.transformedToOriginal(rawEnd)
                val handled: Boolean
                if (!self2.enabled) {
                    handled = false
                } else {
                    val sel = self2.value.selection
                    // The current selection packs its start into the high 32 bits and its end into
                    // the low 32. Example: (3 shl 32) or 7 means 3 to 7, so a request for 3 to 7
                    // is ignored.
                    if (start == (sel shr 32).toInt() && end == (sel and 0xFFFFFFFFL).toInt()) {
                        handled = false
                    } else {
                        // min and max are used only for the bounds check; the value set below
                        // keeps start and end in their given order, so a reversed selection stays
                        // reversed. Example: start 8, end 2 on a 5-character text gives 2..8,
                        // which fails the check: the toolbar is hidden and the method returns
                        // false.
                        val safeStart = min(start, end)
                        val safeEnd = max(start, end)
                        if (safeStart < 0 || safeEnd > self2.value.annotatedString.text.length) {
                            val manager = self2.selectionManager
                            manager.setShowToolbar(false)
                            manager.setHandleState(HandleState.None)
                            handled = false
                        } else {
                            // Selection mode starts only when the offsets were mapped (nearest
                            // false) and the range is not empty. A cursor, or a nearest request,
                            // hides the toolbar and the handles instead.
                            if (!nearest && start != end) {
                                self2.selectionManager.enterSelectionMode(true)
                            } else {
                                val manager = self2.selectionManager
                                manager.setShowToolbar(false)
                                manager.setHandleState(HandleState.None)
                            }
                            self2.state.onValueChange.invoke(
                                TextEditValue(self2.value.annotatedString, PaintFactory.textRange(start, end)),
                            )
                            handled = true
                        }
                    }
                }
                return handled
            }
            /**
             * Kind 4 builds a modifier inside a replace group whose end call comes just before the
             * return. widthState is remembered once. onConstraints is rebuilt when the LocalColors
             * instance changes, and onWidth when density changes.
             */
            4 -> {
                val modifier = p1 as ComposeModifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(LocalDensity) as DensityHolder
                val obs = composer.rememberedValue()
                val empty = ComposerEmpty.marker
                // Comparing with the empty marker tells a first composition from a later one: only
                // the first creates the state, with ConstraintsValue(0L), and stores it.
                val widthState: MutableState<ConstraintsValue> = if (obs === empty) {
                    val sr = mutableStateOf(ConstraintsValue(0L))
                    composer.updateRememberedValue(sr)
                    sr
                } else {
                    obs
                } as MutableState<ConstraintsValue>
                val lc = self as LocalColors
                val changedObs = composer.changedInstance(lc)
                val cb = composer.rememberedValue()
                val onConstraints: () -> Unit = if (changedObs || cb === empty) {
                    val f = ActionInvoker(25, lc, widthState)
                    composer.updateRememberedValue(f)
                    f
                } else {
                    cb
                } as () -> Unit
                val changedW = composer.changed(density)
                val widthCb = composer.rememberedValue()
                // The width callback captures density, so it must be rebuilt when density changes,
                // or it would keep converting with the old value.
                val onWidth: (Any?) -> Unit = if (changedW || widthCb === empty) {
                    val f = SelectionModifier(density, widthState, 0)
                    composer.updateRememberedValue(f)
                    f
                } else {
                    widthCb
                } as (Any?) -> Unit
                // Both callbacks are wrapped around the incoming modifier through ItemsSource kind
                // 3, and that result is what the group returns.
                val res = ColumnModifiers.wrap(modifier, ItemsSource(3, onConstraints, onWidth))
                composer.endReplaceGroup(false)
                return res
            }
            /**
             * Kind 5 measures the child with the given constraints and reports a layout of exactly
             * the measured size, plus one alignment line.
             */
            5 -> {
                val m = p1 as MeasureScopeLayout
                val dl = p2 as MeasureScope
                val c = p3 as ConstraintsParam
                val constraints = c.value
                val d = dl.measure(constraints)
                val defs = self as Defaults
                // When FloatUtils.areEqual(NaN, NaN) returns false, the line is at
                // m.roundToPx(NaN). Otherwise it is at half the width for Vertical orientation and
                // half the height for any other. Example: 120 by 40 and Vertical gives 60.
                val a0 = if (!FloatUtils.areEqual(Float.NaN, Float.NaN)) {
                    m.roundToPx(Float.NaN)
                } else {
                    if (defs.orientation == Orientation.Vertical) (d.width / 2) else (d.height / 2)
                }
                val av = d.width
                val ah = d.height
                val map = mapOf(Pair(SemanticsProperties.alignmentLine, a0))
                return m.layout(av, ah, map, LayoutCallback(d, 12))
            }
            /**
             * Kind 7 hands the receiver, the select object and both remaining parameters to c_2.c
             * and returns its result unchanged.
             */
            7 -> {
                return kotlinx.coroutines.channels.c_2.c(
                    self as kotlinx.coroutines.channels.c_2,
                    p1 as kotlinx.coroutines.selects.m_2,
                    p2,
                    p3,
                )
            }
            /**
             * Kind 8 forwards the same way to the sync package's c_2.c.
             */
            8 -> {
                return kotlinx.coroutines.sync.c_2.c(
                    self as kotlinx.coroutines.sync.c_2,
                    p1 as kotlinx.coroutines.selects.m_2,
                    p2,
                    p3,
                )
            }
            else -> {
                // In the last case p1 must be a Throwable, p2 Unit and p3 a CoroutineContext; any
                // other type makes its cast throw.
                return kotlinx.coroutines.sync.f_2.a(
                    self as kotlinx.coroutines.sync.f_2,
                    p1 as Throwable,
                    p2 as Unit,
                    p3 as CoroutineContext,
                )
            }

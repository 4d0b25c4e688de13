package app.mall

import android.content.Context
import app.common.ItemKeyLambda
import app.forms.FieldContent
import app.lists.IndexedContentType
import app.lists.IndexedKey
import app.lists.StateContent
import app.records.RecordItemContent
import app.records.RecordsHeaderContent
import app.records.RecordsSingletons
import app.records.RecordsViewModel
import java.util.TreeMap
import kotlin.math.max
import w.y0_2
import F0.*
import app.lambdas.*
import c.*
import H0.*

/**
 * One function object serves three bodies chosen by variant: 0 builds the mall list, 1 the records
 * list, and any other value draws a checkbox. Each body reads the same fields as different types.
 */
class ListContentLambda(
    @JvmField val model: Any?,
    @JvmField val emptyText: Any?,
    @JvmField val addToCart: Any?,
    @JvmField val device: i0.j1_2,
    @JvmField val emoji: i0.j1_2,
    @JvmField val draft: i0.j1_2,
    @JvmField val noteByDeviceId: Any?,
    @JvmField val onBtnIoBtnTapped: Any?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes variant to 1, so the records-list body reads these arguments.
     */
    constructor(
        device: i0.i0_2,
        emoji: i0.i0_2,
        model: RecordsViewModel,
        draft: i0.i0_2,
        emptyText: Context,
        addToCart: i0.i0_2,
        noteByDeviceId: i0.i0_2,
        onBtnIoBtnTapped: i0.i0_2,
    ) : this(model, emptyText, addToCart, device, emoji, draft, noteByDeviceId, onBtnIoBtnTapped, 1)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val lazyListScope = p1 as G.g_2
                val deviceState = device as i0.i0_2
                val emojiState = emoji as i0.i0_2
                val launcher = addToCart as c.i
                val launcherContent = SectionContent(launcher, deviceState, emojiState, 1)
                G.g_2.o(lazyListScope, null, s0.e_2(true, -1334163064, launcherContent), 3)
                val draftState = draft as i0.i0_2
                val draftContent = StateContent(5, draftState)
                G.g_2.o(lazyListScope, null, s0.e_2(true, -1159915713, draftContent), 3)
                val entry = model as MallEntry?
                val onEntryClick = noteByDeviceId as Function1<*, *>
                // The entry item is added only while model is non-null.
                if (entry != null) {
                    val onDismiss = onBtnIoBtnTapped as Function0<*>
                    val entryContent = SectionContent(onEntryClick, entry, onDismiss)
                    G.g_2.o(lazyListScope, null, s0.e_2(true, 1909454691, entryContent), 3)
                }
                // One header item followed by its entries for every group
                for ((key, value) in emptyText as TreeMap<String, List<*>>) {
                    // TreeMap iterates in ascending key order, so groups appear sorted by key.
                    // TreeMap keys are unique, so every header key is distinct.
                    val headerKey = "hdr-$key"
                    val headerContent = SectionHeaderContent(key, 1)
                    G.g_2.o(lazyListScope, headerKey, s0.e_2(true, 8234915, headerContent), 2)
                    val itemKey = ItemKeyLambda(16)
                    val size = value.size
                    val keyForIndex = IndexedKey(3, itemKey, value)
                    val contentTypeForIndex = IndexedContentType(value, 1)
                    val itemContent = EntryItemContent(value, onEntryClick, 0)
                    lazyListScope.p(size, keyForIndex, contentTypeForIndex, s0.e_2(true, 802480018, itemContent))
                }
                return Unit
            }
            1 -> {
                val lazyListScope = p1 as G.g_2
                val deviceState = device as i0.i0_2
                val emojiState = emoji as i0.i0_2
                val fieldContent = FieldContent(deviceState, emojiState, 4)
                G.g_2.o(lazyListScope, null, s0.e_2(true, 1231469949, fieldContent), 3)
                val viewModel = model as RecordsViewModel
                val headerContent = RecordsHeaderContent(emojiState, deviceState, viewModel)
                G.g_2.o(lazyListScope, null, s0.e_2(true, -1580668058, headerContent), 3)
                val itemsState: i0.j1_2 = draft as i0.i0_2
                // The empty placeholder goes above the item range. The range below still runs with
                // size 0, and the footer is always added.
                if ((itemsState.value as List<*>).isEmpty()) {
                    G.g_2.o(lazyListScope, null, RecordsSingletons.emptyContent, 3)
                }
                val items = itemsState.value as List<*>
                val itemKey = RecordKeyLambda(9)
                val size = items.size
                val keyForIndex = IndexedKey(8, itemKey, items)
                val contentTypeForIndex = IndexedContentType(items, 5)
                val noteState = noteByDeviceId as i0.i0_2
                val tappedState = onBtnIoBtnTapped as i0.i0_2
                val context = emptyText as Context
                val cartState = addToCart as i0.i0_2
                val itemContent = RecordItemContent(
                    items,
                    viewModel,
                    context,
                    cartState,
                    deviceState,
                    emojiState,
                    noteState,
                    tappedState,
                )
                lazyListScope.p(size, keyForIndex, contentTypeForIndex, s0.e_2(true, 2039820996, itemContent))
                G.g_2.o(lazyListScope, null, RecordsSingletons.footerContent, 3)
                return Unit
            }
            else -> {
                // Draws the checkbox box and its animated check mark
                val drawScope = p1 as H0.d_2
                val boxColor = ((model as i0.j1_2).value as F0.u_2).a
                val borderColor = ((emptyText as i0.j1_2).value as F0.u_2).a
                val radius = drawScope.f0(app.lambdas.S_2.c)
                val borderStroke = addToCart as H0.h_2
                val strokeWidth = borderStroke.a
                val halfStrokeWidth = strokeWidth / 2.0f
                // The upper 32 bits of d() hold the width as float bits. Width fills both halves
                // of every packed size, so the box is always drawn square.
                val width = Float.fromBits((drawScope.d() shr 32).toInt())
                val sameColor = F0.u_2.c(boxColor, borderColor)
                val fill = H0.g_2.a
                // With equal colors a single filled rounded rect is enough. Otherwise the fill is
                // inset by the stroke and the border is stroked on top of it.
                if (sameColor) {
                    H0.d_2.t(
                        drawScope, boxColor, 0L,
                        (width.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xffffffffL),
                        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                        fill, 226,
                    )
                } else {
                    val innerTopLeft =
                        (strokeWidth.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits().toLong() and 0xffffffffL)
                    // Example: width 20, stroke 2 gives a fill at (2, 2) sized 16 x 16, with
                    // radius max(0, r - 2).
                    val innerWidth = width - 2 * strokeWidth
                    val innerSize =
                        (innerWidth.toRawBits().toLong() shl 32) or (innerWidth.toRawBits().toLong() and 0xffffffffL)
                    // Clamped so that a corner radius smaller than the stroke does not go
                    // negative.
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    val innerRadiusBits = innerRadius.toRawBits()
                    H0.d_2.t(
                        drawScope, boxColor, innerTopLeft, innerSize,
                        (innerRadius.toRawBits().toLong() and 0xffffffffL) or (innerRadiusBits.toLong() shl 32),
                        fill, 224,
                    )
                    val halfStrokeBits = halfStrokeWidth.toRawBits().toLong()
                    val borderTopLeft = (halfStrokeWidth.toRawBits().toLong() and 0xffffffffL) or (halfStrokeBits shl 32)
                    // The stroke is centred on its path, so inset by half the stroke the border
                    // spans 0..width. Example: width 20, stroke 2 puts it at (1, 1), sized 18 x
                    // 18.
                    val borderWidth = width - strokeWidth
                    val borderWidthBits = borderWidth.toRawBits().toLong()
                    val borderSize = (borderWidth.toRawBits().toLong() and 0xffffffffL) or (borderWidthBits shl 32)
                    val borderRadius = radius - halfStrokeWidth
                    H0.d_2.t(
                        drawScope, borderColor, borderTopLeft, borderSize,
                        (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 0xffffffffL),
                        borderStroke, 224,
                    )
                }
                val checkColor = (device.value as F0.u_2).a
                val checkFraction = ((emoji as y0_2).u.value as Number).toFloat()
                val centerShift = ((draft as y0_2).u.value as Number).toFloat()
                val size = Float.fromBits((drawScope.d() shr 32).toInt())
                // Every point of the check mark is a fraction of size, so the mark scales with the
                // box.
                val checkCornerX = w1.m_2.c(0.4f, 0.5f, centerShift)
                val checkCornerY = w1.m_2.c(0.7f, 0.5f, centerShift)
                val leftY = w1.m_2.c(0.5f, 0.5f, centerShift)
                val rightY = w1.m_2.c(0.3f, 0.5f, centerShift)
                val cache = onBtnIoBtnTapped as app.lambdas.L_2
                cache.a.h()
                val checkPath = cache.a
                checkPath.a.moveTo(0.2f * size, leftY * size)
                checkPath.e(checkCornerX * size, checkCornerY * size)
                checkPath.e(0.8f * size, size * rightY)
                val pathMeasure = cache.b
                // Not force-closed, so the measured length covers only the two check strokes and
                // adds no closing segment.
                pathMeasure.a.setPath(checkPath?.a, false)
                val pathToDraw = cache.c
                pathToDraw.h()
                // Only the first length × checkFraction of the path is drawn. At 0 nothing shows,
                // at 0.5 the first half of the mark shows, and at 1 the whole mark shows.
                pathMeasure.a(0.0f, pathMeasure.a.length * checkFraction, pathToDraw)
                val checkStroke = noteByDeviceId as H0.h_2
                H0.d_2.m(drawScope, cache.c, checkColor, 0.0f, checkStroke, 52)
                return Unit
            }
        }
    }
}

/*
 * Gathers platform helpers whose time source and collection type are chosen by the kind code given
 * at construction. Instance methods read package signatures, check for ComposingSpannable, and
 * push a card's elevation into its CardDrawable and shadow padding. Static helpers build typefaces
 * from a family name, weight and style, and pair metric values with style values. A further helper
 * deletes text around a collapsed cursor and widens the range to any SelectionSpan it meets. Its
 * two private walkers step by code points, so surrogate pairs stay whole.
 */
package app.compat

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import androidx.cardview.widget.CardView
import app.background.CardHolderState
import app.ui.screens2.GoalScreenHelpers
import card.CardDrawable
import card.CardGeometry
import collections.CollectionUtils
import collections.CollectionUtils2
import collections.ListUtils
import common.CollectionFactory
import common.TextColors
import input.InputConnectionCompat
import model.IntPair
import panel.PanelState
import panel.PanelStateListener
import spannable.ComposingSpannable
import spans.SelectionSpan
import app.core.CompatHandler
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

/**
 * kind is compared only against fixed codes in currentTime and createCollection; any other value
 * takes the default branch.
 */
open class CompatUtils(@JvmField val kind: Int) :
    CompatMarker,
    PanelStateListener,
    CollectionFactory,
    CompatHandler {

    /**
     * PackageManager throws NameNotFoundException when the package is not known to the manager.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(manager: PackageManager, packageName: String): Array<Signature>? = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    /**
     * Kind 11 gives milliseconds since boot, which never jumps with clock changes. Any other kind
     * gives wall-clock epoch milliseconds, so readings taken under different kinds cannot be
     * compared.
     */
    fun currentTime(): Long = when (kind) {
        11 -> SystemClock.elapsedRealtime()
        else              -> System.currentTimeMillis()
    }

    /**
     * The panel listener ignores changes, and isPanelActive reports every panel as inactive.
     */
    override fun onPanelStateChanged(panel: PanelState, isActive: Boolean) {}

    override fun isPanelActive(panel: PanelState): Boolean = false

    /**
     * Kinds 25 to 28 give a sorted set, an insertion-ordered set, a deque or a list. Any other
     * kind yields a concurrent sorted map, which is a Map rather than a Collection. The TreeSet
     * needs mutually comparable elements.
     */
    override fun createCollection(): Any = when (kind) {
        25   -> TreeSet<Any>()
        26    -> LinkedHashSet<Any>()
        27    -> ArrayDeque<Any>()
        28    -> arrayListOf<Any>()
        else                 -> ConcurrentSkipListMap<Any, Any>()
    }

    fun isCustomSpannable(sequence: CharSequence?): Boolean = sequence is ComposingSpannable

    // Applies the elevation to the card background and updates the card's shadow padding.
    fun setMaxElevation(holder: CardHolderState, maxElevation: Float) {
        val background = holder.cardBackground as CardDrawable
        val cardView = holder.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is rewritten and its bounds recomputed only when the elevation or either
        // padding flag changed, so repeated calls with the same values skip the invalidate.
        if (maxElevation != background.padding || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = maxElevation
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // With compat padding off, the holder's shadow padding is reset to zero and nothing more
        // is computed.
        if (!cardView.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
            return
        }
        // This reads the drawable just updated, so elevation equals maxElevation at this point.
        val cardDrawable = holder.cardBackground as CardDrawable
        val elevation = cardDrawable.padding
        val radius = cardDrawable.radius
        // Both paddings are rounded up to whole pixels, so a computed 2.1 becomes 3. The
        // horizontal value is applied to left and right, and the vertical value to top and bottom.
        val horizontalPadding = Math.ceil(CardGeometry.horizontalPadding(elevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        val verticalPadding = Math.ceil(CardGeometry.verticalPadding(elevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        holder.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    companion object {
        @JvmStatic
        fun createTypeface(name: String?, weight: TextColors, style: Int): Typeface {
            // Normal style with regular weight and no name returns the shared default. Otherwise a
            // null name starts from the default family, an empty name goes to Typeface.create as
            // is, and weight.weight sets the weight of the result.
            if (style == Typeface.NORMAL && weight == TextColors.REGULAR &&
                (name == null || name.isEmpty()) ) {
                return Typeface.DEFAULT
            } else {
                val preTypeface = if (name == null) {
                    Typeface.DEFAULT
                } else {
                    Typeface.create(name, Typeface.NORMAL)
                }

                // style 1 marks an italic style
                return Typeface.create(preTypeface, weight.weight, style == 1)
            }
        }

        @JvmStatic
        fun createTypefaceFromStyle(name: String?, weight: TextColors, style: Int): Typeface {
            // This uses the same shortcut as createTypeface. Otherwise weight and style are merged
            // by GoalScreenHelpers.resolveLayoutFlags, and a null or empty name both fall back to
            // the default family in that merged style.
            if (style == Typeface.NORMAL && weight == TextColors.REGULAR && (name == null || name.isEmpty())) {
                return Typeface.DEFAULT
            } else {
                val updatedStyle = GoalScreenHelpers.resolveLayoutFlags(weight, style)
                return if (name == null || name.isEmpty()) {
                    Typeface.defaultFromStyle(updatedStyle)
                } else {
                    Typeface.create(name, updatedStyle)
                }
            }
        }

        @JvmField
        var instance : CompatUtils? = null

        @JvmStatic
        fun createWithExtractTypeface(utils: CompatUtils, metrics: List<*>, styles: List<*>): List<IntPair> {
            val result = ArrayList<IntPair>()
            // Each metric value is paired with every style value, building one row per metric that
            // goes to CollectionUtils2.addAll together with result. Elements that are not Numbers
            // throw ClassCastException.
            for (height in metrics) {
                val heightValue = (height as Number).toInt()
                val lineItems = ArrayList<IntPair>(CollectionUtils.sizeOrDefault(styles, 10))
                for (alpha in styles) {
                    lineItems.add(IntPair(heightValue, (alpha as Number).toInt()))
                }
                CollectionUtils2.addAll(lineItems, result)
            }
            return ListUtils.toList(result)
        }

        // Deletes around a collapsed selection, widened to cover every SelectionSpan it touches.
        @JvmStatic
        fun deleteSpannedText(ic: InputConnectionCompat?,editable: Editable?, screenX: Int, screenY: Int, inCodePoints: Boolean): Boolean {
            // A null editable or a negative count returns false before the selection is read.
            if (editable == null || screenX < 0 || screenY < 0) {
                return false
            }

            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)

            // Only a collapsed cursor is handled; a selected range or a missing selection returns
            // false.
            if (start == -1 || end == -1 || start != end) {
                return false
            }

            // With inCodePoints, screenX and screenY count code points, so a surrogate pair counts
            // as one, and a broken pair aborts. Otherwise they count chars, clamped to the text:
            // for example, cursor 5, screenX 2 and screenY 3 in 6 chars give range 3..6.
            if (inCodePoints) {
                start = findOffsetBack(editable, start, Math.max(screenX, 0))
                end = findOffsetForward(editable, end, Math.max(screenY, 0))
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                start = Math.max(start - screenX, 0)
                end = Math.min(end + screenY, editable.length)
            }

            // Nothing is deleted unless at least one SelectionSpan is found in the range.
            val spans = editable.getSpans(
                start,
                end,
                SelectionSpan::class.java
            )
            if (spans == null || spans.size <= 0) return false
            // The range grows to the union with every found span: for example, range 3..6 and a
            // span at 1..4 give 1..6.
            for (span in spans) {
                val spanStart: Int = editable.getSpanStart(span)
                val spanEnd: Int = editable.getSpanEnd(span)
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
            }
            start = Math.max(start, 0)
            end = Math.min(end, editable.length)
            // ic must be non-null once deletion is reached. The batch edit groups the delete into
            // one update on the connection.
            ic!!.beginBatchEdit()

            editable.delete(start, end)

            ic.endBatchEdit()
            return true
        }

        // Walks back by code points; -1 when a surrogate pair is broken or the input is out of range.
        private fun findOffsetBack(text: Editable, offset: Int, screenHeight: Int): Int {
            var offsets = offset
            var nLatin = screenHeight
            val len = text.length
            if (offsets < 0 || len < offsets || nLatin < 0) return -1

            var waitingHighSurrogate = false
            // Moving back, a low surrogate is read first and must be followed by a high one, while
            // a lone high surrogate counts as broken. For example, "a" plus a pair, offset 3 and
            // count 1: the low half, then the high half, are read, and the result is 1.
            while (true) {
                if (nLatin == 0) return offsets
                offsets--
                if (offsets < 0) {
                    if (waitingHighSurrogate) return -1
                    return 0
                }
                val c = text[offsets]
                if (waitingHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) return -1
                    waitingHighSurrogate = false
                    nLatin--
                } else if (!Character.isSurrogate(c)) {
                    nLatin--
                } else if (Character.isHighSurrogate(c)) {
                    return -1
                } else {
                    waitingHighSurrogate = true
                }
            }
        }

        // Walks forward by code points; -1 when a surrogate pair is broken or the input is out of range.
        private fun findOffsetForward(text: Editable, offset: Int, screenHeight: Int): Int {
            var offsets = offset
            var nLatin = screenHeight
            val len = text.length
            if (offsets < 0 || len < offsets || nLatin < 0) return -1

            var waitingLowSurrogate = false
            // Moving forward, a high surrogate must be followed by a low one, while a lone low
            // surrogate counts as broken. Hitting the end returns the length unless a pair is half
            // read. For example, a pair plus "b", offset 0 and count 1: both halves are stepped
            // over, and the result is 2.
            while (true) {
                if (nLatin == 0) return offsets
                if (offsets >= len) {
                    if (waitingLowSurrogate) return -1
                    return len
                }
                val c = text[offsets]
                if (waitingLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) return -1
                    nLatin--
                    offsets++
                    waitingLowSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    nLatin--
                    offsets++
                } else if (Character.isLowSurrogate(c)) {
                    return -1
                } else {
                    offsets++
                    waitingLowSurrogate = true
                }
            }
        }
    }
}

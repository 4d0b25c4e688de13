/*
 * Fills a list scope received as p1 for one of two screens, chosen by variant. Variant 0 hands
 * over a section built from addToCart and two states, then a draft section, then an optional entry
 * section, then a header plus keyed entries for each group of a TreeMap. Variant 1 hands over form
 * fields, a records header, a placeholder when the list is empty, the keyed record items and a
 * footer. Each block is wrapped with s0.e_2 and passed to G.g_2.o or p in the order shown. The
 * fields are typed Any? and cast differently per variant, so the same slot holds different objects
 * in each.
 */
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
import F0.*
import app.lambdas.*
import c.*
import H0.*
import G.LazyDCalls
import G.p
import androidx.compose.runtime.State

class ListContentLambda(
    @JvmField val model: Any?,
    @JvmField val emptyText: Any?,
    @JvmField val addToCart: Any?,
    @JvmField val device: State<Any?>,
    @JvmField val emoji: State<Any?>,
    @JvmField val draft: State<Any?>,
    @JvmField val noteByDeviceId: Any?,
    @JvmField val onBtnIoBtnTapped: Any?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {

    // G.g_2.o(...) below reaches LazyItemsE through this (see G/LazyDBridge.kt); `as G.g_2` still names the type.
    private val G get() = LazyDCalls

    /**
     * Builds the variant 1 form: a Context goes in the emptyText slot, a RecordsViewModel goes in
     * model, and variant is fixed at 1.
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
                // model may be null here, and the entry section is added only when a MallEntry is
                // present. The click callback cast just above is reused for every grouped item in
                // the loop below.
                val entry = model as MallEntry?
                val onEntryClick = noteByDeviceId as Function1<*, *>
                if (entry != null) {
                    val onDismiss = onBtnIoBtnTapped as Function0<*>
                    val entryContent = SectionContent(onEntryClick, entry, onDismiss)
                    G.g_2.o(lazyListScope, null, s0.e_2(true, 1909454691, entryContent), 3)
                }
                // One header item followed by its entries for every group
                for ((key, value) in emptyText as TreeMap<String, List<*>>) {
                    // Each header is keyed by "hdr-" plus its group key, so group "A" gets
                    // "hdr-A". TreeMap iteration hands groups over in ascending key order.
                    val headerKey = "hdr-$key"
                    val headerContent = SectionHeaderContent(key, 1)
                    G.g_2.o(lazyListScope, headerKey, s0.e_2(true, 8234915, headerContent), 2)
                    val itemKey = ItemKeyLambda(16)
                    // The same list, value, feeds the key, content-type and item builders, and its
                    // size sets how many items the call registers.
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
                val itemsState: State<Any?> = draft as i0.i0_2
                // An empty list adds the placeholder block first, and the item call below still
                // runs with a size of 0.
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
                // Record items get the same view model, Context and state objects that the field
                // and header blocks above received.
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
                // The footer block comes last, after every record item.
                G.g_2.o(lazyListScope, null, RecordsSingletons.footerContent, 3)
                return Unit
            }
        }
        // Any variant other than 0 or 1 adds nothing.
        return Unit
    }
}

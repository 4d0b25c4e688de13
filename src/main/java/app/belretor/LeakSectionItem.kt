/*
 * Draws one lazy-list row of the money leaks screen as a Compose function, choosing its content by
 * kind. Kind 0 is the title with a muted description, and kind 1 is the hint shown when there is
 * nothing to list. Kinds 2 to 5 are section headers for subscriptions, fees, creeping categories
 * and duplicate charges. The companion keeps one prebuilt instance per kind, so callers can pass
 * the same object each time instead of building a new one.
 */
package app.belretor

import app.compiled.ComposeCalls

import androidx.compose.runtime.Composer as L_2

import androidx.compose.ui.text.TextStyle as N_2

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy-list item content of the money leaks screen; [kind] selects the header or text shown. */
class LeakSectionItem(@JvmField val kind: Int) : Function3<androidx.compose.foundation.lazy.LazyItemScope, L_2, Int, Unit> {
    /**
     * Each branch skips its whole group only when the masked change flags equal 16 and the
     * composer allows skipping; otherwise the row is drawn again.
     */
    override fun invoke(items: androidx.compose.foundation.lazy.LazyItemScope, composer: L_2, changed: Int) {
        when (this.kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Typography is read once and supplies both the headline title style and the
                    // body style of the description, which also takes the scheme's
                    // on-surface-variant color.
                    val typography = ComposeCalls.typography(composer)
                    val titleStyle: N_2 = typography.headlineSmall
                    ComposeCalls.Text("Money Leaks", null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 1572870, 0, 131006)
                    val bodyStyle: N_2 = typography.bodySmall
                    ComposeCalls.Text("Small charges, forgotten subscriptions and creeping categories that quietly drain your account.",
                        null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 6, 0, 131066)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val hintStyle: N_2 = ComposeCalls.typography(composer).bodyMedium
                    ComposeCalls.Text("Sync a few months of SMS and we'll spot the leaks.", null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The first header gets no extra modifier, while the later headers add 4dp of
                    // top padding to separate them from the rows above.
                    ComposeCalls.SectionHeader("Subscriptions to review", null, 0L, composer, 6, 6)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeCalls.SectionHeader("Fees & charges (90 days)", Modifier.padding(top = 4.0f.dp), 0L, composer, 54, 4)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeCalls.SectionHeader("Creeping up", Modifier.padding(top = 4.0f.dp), 0L, composer, 54, 4)
                }
            }
            else -> {
                // Any kind other than 0 to 4, including values above 5 or below 0, falls through
                // to the duplicate-charges header.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeCalls.SectionHeader("Possible duplicate charges", Modifier.padding(top = 4.0f.dp), 0L, composer,
                        54, 4)
                }
            }
        }
    }

    /**
     * The constants cover kinds 0 to 5 in the branch order of invoke, so renumbering a branch
     * means changing its constant as well.
     */
    companion object {

        @JvmField
        val MONEY_LEAKS_HEADER: LeakSectionItem = LeakSectionItem(0)

        @JvmField
        val EMPTY_STATE: LeakSectionItem = LeakSectionItem(1)

        @JvmField
        val SUBSCRIPTIONS_HEADER: LeakSectionItem = LeakSectionItem(2)

        @JvmField
        val FEES_HEADER: LeakSectionItem = LeakSectionItem(3)

        @JvmField
        val CREEPING_HEADER: LeakSectionItem = LeakSectionItem(4)

        @JvmField
        val DUPLICATES_HEADER: LeakSectionItem = LeakSectionItem(5)
    }
}

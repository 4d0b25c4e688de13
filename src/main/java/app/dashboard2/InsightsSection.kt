/*
 * Supplies composable content for two fixed texts, chosen by kind. Kind 0 draws a bold "Insights"
 * title in titleLarge followed by a bodySmall caption, and any other kind draws the "View Savings
 * Tracker" label with no style given. Each call casts p1 to the expected scope, p2 to the Composer
 * and p3 to the changed flags, then either skips to the group end or emits the text. The two
 * shared instances in the companion let callers pass the same object on every composition.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import androidx.compose.foundation.layout.RowScope as ButtonRowScope

import androidx.compose.foundation.lazy.LazyItemScope

import app.compiled.ComposeCalls.Text
import androidx.compose.material3.LocalTypography as TypographyLocal
import androidx.compose.material3.Typography as TypographyScheme

import androidx.compose.ui.text.font.FontWeight

/**
 * Content of the Insights header item and of the Savings Tracker text button.
 */
class InsightsSection(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        val insightsHeader = InsightsSection(0)
        val savingsTrackerLabel = InsightsSection(1)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed and skipping is allowed: reuse the previous content
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = TypographyLocal
                    // The style is read from the current typography composition local on each
                    // call, so a theme change shows up on the next recomposition.
                    val titleStyle = (composer.consume(typographyLocal) as TypographyScheme).titleLarge
                    Text(
                        "Insights", null, 0L, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 1572870, 0, 131006
                    )
                    Text(
                        "This month's spend vs. your trailing 3-month average per category.", null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyLocal) as TypographyScheme).bodySmall, composer, 6, 0, 131070
                    )
                }
            }
            else -> {
                // Callers must pass a RowScope here and a LazyItemScope for kind 0, or the cast
                // throws ClassCastException.
                p1 as ButtonRowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        "View Savings Tracker", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    )
                }
            }
        }
        return Unit
    }
}

package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.mall.BrandAvatar
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import app.compiled.ComposeCalls
import androidx.compose.runtime.Composer as AppComposer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon

/** The select field's expanded flag, as SelectField remembers it. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

/** Helpers called through this holder; the members not yet in the build are in AppHelpersHeld.kt. */
object AppHelpers {
    @JvmStatic
    fun SelectField(
        label: String,
        value: String,
        options: List<*>,
        onValueChange: Function1<*, *>,
        modifier: UiModifier?,
        placeholder: String?,
        filterable: Boolean,
        leadingIcon: VectorIcon?,
        onOptionSelected: Function1<*, *>?,
        composer: AppComposer,
        changed: Int,
        defaults: Int
    ) {
        var modifierValue = modifier
        var placeholderValue = placeholder
        var filterableValue = filterable
        var iconValue = leadingIcon
        var onSelect = onOptionSelected
        composer.startRestartGroup(383983669)
        // Each parameter has a 3-bit slot in dirty starting at bit 1: 4 in the slot means changed,
        // 2 means unchanged. Slots the caller already filled through changed are not queried
        // again.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(value)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(options)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onValueChange)) 2048 else 1024)
        }
        // A parameter left to its default gets its whole slot set, which also sets the unchanged
        // bit (0x6000 includes 8192), so it never forces recomposition.
        val modifierDefault = defaults and 0x10
        if (modifierDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
        }
        val placeholderDefault = defaults and 0x20
        if (placeholderDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(placeholder)) 131072 else 65536)
        }
        val filterDefault = defaults and 0x40
        if (filterDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(filterable)) 1048576 else 524288)
        }
        val iconDefault = defaults and 0x80
        if (iconDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(leadingIcon)) 8388608 else 4194304)
        }
        val selectDefault = defaults and 0x100
        if (selectDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOptionSelected)) 67108864 else 33554432)
        }
        // Skipping needs the unchanged bit in all nine slots (0x2492492) and bit 0 clear, and the
        // composer must allow skipping.
        if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Defaults are applied only after the skip check, so a skipped call never reads them.
            if (modifierDefault != 0) {
                modifierValue = UiModifier
            }
            if (placeholderDefault != 0) {
                placeholderValue = null
            }
            if (filterDefault != 0) {
                filterableValue = false
            }
            if (iconDefault != 0) {
                iconValue = null
            }
            val empty = AppComposer.Empty
            if (selectDefault != 0) {
                // A default selection callback is remembered, so the same instance is reused on
                // every recomposition.
                composer.startReplaceableGroup(-66059815)
                var created = composer.rememberedValue()
                if (created === empty) {
                    created = SimpleLambda(18)
                    composer.updateRememberedValue(created)
                }
                onSelect = created as Function1<*, *>
                composer.endReplaceableGroup()
            }
            composer.startReplaceableGroup(-66058763)
            var stored = composer.rememberedValue()
            if (stored === empty) {
                stored = mutableStateOf(false)
                composer.updateRememberedValue(stored)
            }
            val expanded = stored as MutableValue
            composer.endReplaceableGroup()
            val shownOptions: List<*>
            // Filtering casts every option to String. When nothing matches, the full list is shown
            // rather than an empty menu.
            if (filterableValue && value.isNotBlank()) {
                val matches = ArrayList<Any?>()
                for (option in options) {
                    if ((option as String).contains(value, true)) {
                        matches.add(option)
                    }
                }
                shownOptions = if (matches.isEmpty()) options else matches
            } else {
                shownOptions = options
            }
            val isExpanded = expanded.value as Boolean
            composer.startReplaceableGroup(-66049052)
            var toggle = composer.rememberedValue()
            if (toggle === empty) {
                toggle = ExpandedToggle(12, expanded)
                composer.updateRememberedValue(toggle)
            }
            val onExpandedChange = toggle as Function1<*, *>
            composer.endReplaceableGroup()
            val content = DropdownContent(filterableValue, placeholderValue, iconValue, value, onValueChange, expanded, label, shownOptions, onSelect)
            // The modifier's slot (bits 13-15) is shifted into the callee's third slot (bits 7-9).
            ComposeCalls.ExposedDropdownMenuBox(isExpanded, onExpandedChange, modifierValue,
                composableLambda(composer, 1229935455, true, content), composer, ((dirty shr 6) and 0x380) or 0xc30, 0)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the resolved values together with the original changed
            // and defaults bits.
            scope.updateScope(DropdownFieldRestart(label, value, options, onValueChange, modifierValue, placeholderValue, filterableValue, iconValue, onSelect, changed, defaults))
        }
    }

    /** A figure with its icon and label, drawn in the colour that tells income, spend and savings apart. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun amountCard(icon: VectorIcon, label: String, amount: Double, color: androidx.compose.ui.graphics.Color) {
        androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
            androidx.compose.material3.Icon(icon, null, tint = color)
            androidx.compose.material3.Text(label, style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
            androidx.compose.material3.Text(AdviceTips.formatAmount(amount), color = color, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
        }
    }

    /** The autocomplete field under the holder's name (CityOptions.CityField calls it so). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun AutocompleteTextField(
        label: String,
        value: String,
        suggestions: List<String>,
        onValueChange: (String) -> Unit,
        modifier: UiModifier = UiModifier,
        placeholder: String? = null,
        singleLine: Boolean = true,
        leadingIcon: VectorIcon? = null
    ) = app.ui.screens2.AutocompleteTextField(label, value, suggestions, onValueChange, modifier, placeholder, singleLine, leadingIcon)
}

fun packFloats(from: Float, into: Float): Long {
    val fromBits = from.toRawBits().toLong()
    val intoBits = into.toRawBits().toLong()
    // Masking is needed because toLong() sign-extends: for into = -1f the raw bits 0xBF800000
    // become 0xFFFFFFFFBF800000, and without the mask the upper ones would overwrite the packed
    // `from` half.
    return (fromBits shl 32) or (intoBits and 0xFFFFFFFFL)

    private val brandAvatar: @Composable (String, Color, Modifier, Dp, TextStyle) -> Unit = { label, accent, modifier, size, style ->
        Box(modifier, contentAlignment = Alignment.Center) { BrandAvatar(label.firstOrNull() ?: '?', accent, size, style) }
    }

    /** A brand's badge (app/mall/BrandAvatar.kt) in compiled form; defaults bits 2, 3 and 4 leave the modifier, the 40 dp size and the titleMedium style. */
    @JvmStatic
    fun BrandBadge(label: String, accent: Color, modifier: UiModifier?, size: Float, textStyle: TextStyle?, composer: AppComposer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-1186712384)
        val style = if (defaults and 16 != 0 || textStyle == null) (composer.consume(LocalTypography) as Typography).titleMedium else textStyle
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        (brandAvatar as Function7<String, Color, UiModifier, Dp, TextStyle, AppComposer, Int, Unit>).invoke(
            label, accent, if (defaults and 4 != 0) UiModifier else modifier ?: UiModifier, Dp(if (defaults and 8 != 0) 40f else size), style, composer, 0)
    }
}

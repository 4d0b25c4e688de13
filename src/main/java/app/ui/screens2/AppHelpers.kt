/*
 * Provides Compose UI helpers for the app's screens: a dropdown select field, a transaction edit
 * dialog, a letter avatar, a labelled text field, brand badges and amount cards, plus top-level
 * screen composables and small bit and string utilities. The AppHelpers functions that take a
 * Composer and `changed`/`defaults` words drive the Composer by hand. Each one opens a restart
 * group, builds a dirty word from per-parameter change checks, and skips to the group end when
 * nothing changed. Otherwise it fills in defaults, reads or creates remembered values in order,
 * and emits its content. Each one ends by closing the group and registering a lambda that re-runs
 * it with the same arguments.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Box
import app.lambdas.LocalTypography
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
import boxes.BoxPolicies
import buttons.DismissButton
import com.pritalia.app.data.local.SmsTransactionEntity
import decor.Backgrounds
import details.DialogBody
import dialogs.DialogSingletons
import fields.FieldRestart
import fontweights.Weight
import fontweights.bold
import graphics.ColorUtils
import graphics.Colors
import labels.LabelText
import lambdas.ComposableLambdas
import material.Dialogs
import material.TextFields
import material.Texts
import material.TypeScale
import material.TypeScales
import material.titleStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Repeat
import nodes.NodeUpdates
import runtime.ComposerConstants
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
import textstyle.TextAppearance
import transactions.ConfirmButtonContent
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import widgets.AvatarRestart
import widgets.FieldSingletons
import widgets.TrailingContent
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.ArrayList
import java.util.Locale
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppSurface
import expenses.ExpenseViewModel
import pill.ColorPalette
import n1.*
import app.compiled.composableAs

/** The select field's expanded flag, as SelectField remembers it. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

/** Helpers called through this holder; the library code R8 had merged into it is in AppHelpersLibraryCopies.kt. */
object AppHelpers {
    /** The person icon (material-icons Filled.Person). */
    val personIcon: VectorIcon
        get() = Icons.Filled.Person

    /** The repeat icon (material-icons Filled.Repeat). */
    @JvmStatic
    fun getRepeatIcon(): VectorIcon = Icons.Filled.Repeat

    // Shows a label with a text value and a dropdown of options. The dropdown can be narrowed by
    // what the user has typed. Parameters are tracked by hand in `changed` and `defaults` bit
    // words rather than Kotlin default arguments.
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
        // These hold the parameters once their defaults are filled in. The restart lambda at the
        // end gets these resolved values, not the raw arguments.
        var modifierValue = modifier
        var placeholderValue = placeholder
        var filterableValue = filterable
        var iconValue = leadingIcon
        var onSelect = onOptionSelected
        composer.startRestartGroup(383983669)
        // Each parameter owns a 3-bit slot in `dirty`: label at bits 1–3, value at 4–6, and so on.
        // The code asks the composer only when the caller left that slot at zero. It then writes 4
        // (changed) or 2 (same) shifted into the slot, so an unchanged label adds 2 and a changed
        // value adds 32.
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
        // Bit 0x10 of `defaults` means the modifier was omitted. Its slot is then forced to 0x6000
        // (both bits), which the skip test below counts as unchanged.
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
        // The mask keeps bit 0 and the low "same" bit of all nine slots. Skipping happens only
        // when every slot has that bit set and bit 0 is clear. A single slot holding 4 (changed),
        // such as value = 32, breaks the equality and the body runs.
        if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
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
            // The fallback selection callback is remembered under its own group. It is created
            // only when the slot still holds the empty marker, so the same instance is reused
            // across recompositions.
            if (selectDefault != 0) {
                composer.startReplaceableGroup(-66059815)
                var created = composer.rememberedValue()
                if (created === empty) {
                    created = SimpleLambda(18)
                    composer.updateRememberedValue(created)
                }
                onSelect = created as Function1<*, *>
                composer.endReplaceableGroup()
            }
            // The expanded flag starts false and lives in composition memory. The toggle and the
            // dropdown content both receive this same state object, so one side's writes are seen
            // by the other.
            composer.startReplaceableGroup(-66058763)
            var stored = composer.rememberedValue()
            if (stored === empty) {
                stored = mutableStateOf(false)
                composer.updateRememberedValue(stored)
            }
            val expanded = stored as MutableValue
            composer.endReplaceableGroup()
            val shownOptions: List<*>
            // Matching is a case-insensitive substring test and needs every option to be a String.
            // For example, options "Pune" and "Delhi" with value "el" leave only "Delhi". A blank
            // value or a non-filterable field shows the whole list.
            if (filterableValue && value.isNotBlank()) {
                val matches = ArrayList<Any?>()
                for (option in options) {
                    if ((option as String).contains(value, true)) {
                        matches.add(option)
                    }
                }
                // When nothing matches, such as value "xyz", the full list is shown instead of an
                // empty menu.
                shownOptions = if (matches.isEmpty()) options else matches
            } else {
                shownOptions = options
            }
            val isExpanded = expanded.value as Boolean
            // The expand toggle is remembered once and holds the expanded state, so the menu box
            // gets a stable callback on every recomposition.
            composer.startReplaceableGroup(-66049052)
            var toggle = composer.rememberedValue()
            if (toggle === empty) {
                toggle = ExpandedToggle(12, expanded)
                composer.updateRememberedValue(toggle)
            }
            val onExpandedChange = toggle as Function1<*, *>
            composer.endReplaceableGroup()
            val content = DropdownContent(filterableValue, placeholderValue, iconValue, value, onValueChange, expanded, label, shownOptions, onSelect)
            // `(dirty shr 6) and 0x380` moves the modifier slot from bits 13–15 to bits 7–9. That
            // is where the menu box's third parameter reads its change state.
            ComposeCalls.ExposedDropdownMenuBox(isExpanded, onExpandedChange, modifierValue,
                composableLambda(composer, 1229935455, true, content), composer, ((dirty shr 6) and 0x380) or 0xc30, 0)
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda then replays the call with the original `changed` and `defaults` words.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DropdownFieldRestart(label, value, options, onValueChange, modifierValue, placeholderValue, filterableValue, iconValue, onSelect, changed, defaults))
        }
    }

    /** A figure with its icon and label, drawn in the colour that tells income, spend and savings apart. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun amountCard(icon: VectorIcon, label: String, amount: Double, color: androidx.compose.ui.graphics.Color) {
        // Only the amount line takes the colour and semibold weight; the label uses the theme's
        // labelSmall style. The number text comes from AdviceTips.formatAmount.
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
    // Gives the ISO-8601 UTC text of the instant, for example 0 becomes "1970-01-01T00:00:00Z".
    fun formatInstant(millis: Long): String {
        val s = Instant.ofEpochMilli(millis).toString()
        return s
    }

    // Opens an alert dialog for editing one SMS transaction. The entity may be null. The confirm
    // button receives onSave, and the dismiss button and the dialog's dismissal both call
    // onDismiss.
    fun EditTransactionDialog(entity: SmsTransactionEntity?, onDismiss: Function0<*>, onSave: Function1<*, *>, composer: AppComposer, changed: Int) {
        composer.startRestartGroup(-612809754)
        // The dirty word checks only entity (bits 1–2) and onSave (bits 7–8) with the composer;
        // the onDismiss slot comes from `changed` alone. Skipping requires bit 0 clear and bits 1,
        // 4 and 7 set.
        if (((changed or (if (composer.changed(entity)) 4 else 2) or (if (composer.changedInstance(onSave)) 256 else 128)) and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1668777671)
            var stored = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (stored === empty) {
                // The formatter uses the device's default locale at first composition and is then
                // reused for the dialog's lifetime.
                stored = SimpleDateFormat("EEE, dd MMM yyyy 'at' hh:mm a", Locale.getDefault())
                composer.updateRememberedValue(stored)
            }
            val format = stored as SimpleDateFormat
            // Each following state gets its own key from Shortcuts.endAndRemember and is created
            // only on the first pass. The states are the expanded flag (false), the selection
            // ("Custom") and the custom text (empty). The last group is closed by `end(false)`.
            var expandedStored = Shortcuts.endAndRemember(composer, false, -1668774008)
            if (expandedStored === empty) {
                expandedStored = StateHelpers.newState(false)
                composer.updateRememberedValue(expandedStored)
            }
            val expandedState = expandedStored as MutableValue
            var selectionStored = Shortcuts.endAndRemember(composer, false, -1668771989)
            if (selectionStored === empty) {
                selectionStored = StateHelpers.newState("Custom")
                composer.updateRememberedValue(selectionStored)
            }
            val selectionState = selectionStored as MutableValue
            var customStored = Shortcuts.endAndRemember(composer, false, -1668769947)
            if (customStored === empty) {
                customStored = StateHelpers.newState("")
                composer.updateRememberedValue(customStored)
            }
            val customTextState = customStored as MutableValue
            composer.end(false)
            // Saving is allowed unless "Custom" is selected with blank text. For example, "Custom"
            // with "  " gives false, while any other selection gives true whatever the text.
            val canSave = (selectionState.value as String) != "Custom" || !TextChecks.isBlank(customTextState.value as String)
            // The confirm button and the body share the selection and custom-text states, so
            // choices made in the body directly change what the confirm button sees and may save.
            Dialogs.alertDialog(onDismiss, ComposableLambdas.create(-550812002, ConfirmButtonContent(onSave, canSave, selectionState, customTextState), composer), null,
                ComposableLambdas.create(-2053910308, DismissButton(onDismiss, 11), composer), DialogSingletons.title,
                ComposableLambdas.create(-13590471, DialogBody(entity, format, expandedState, selectionState, customTextState), composer), null, 0L, 0L, 0L, 0L, 0.0f,
                null, composer, 1772598, 16276)
        }
        // The restart lambda re-invokes the dialog with the same entity, callbacks and `changed`
        // word.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(entity, onDismiss, onSave, changed, 24)
        }
    }

    /** LetterAvatar under the name its restart lambda (IconLambda) calls. */
    @JvmStatic
    fun CapitalLetterAvatar(letter: Char, color: Long, modifier: UiModifier?, size: Float, style: TextAppearance?, composer: AppComposer, changed: Int, defaults: Int) =
        LetterAvatar(letter, color, modifier, size, style, composer, changed, defaults)

    // Draws a rounded square of the given colour with the letter in upper case, centred and bold.
    // Size defaults to 40 and style to the theme's title style.
    fun LetterAvatar(letter: Char, color: Long, modifier: UiModifier?, size: Float, style: TextAppearance?, composer: AppComposer, changed: Int, defaults: Int) {
        var sizeValue = size
        var styleValue = style
        composer.startRestartGroup(1109022205)
        // Inline change check for the Char parameter.
        val previous = composer.nextSlot()
        // The Char is compared with the value stored in the next slot. A different or first letter
        // is written back and marks the slot changed (4); an equal one marks it same (2).
        val letterFlag: Int
        if (previous is Char && letter == previous) {
            letterFlag = 2
        } else {
            composer.updateValue(letter)
            letterFlag = 4
        }
        // The colour slot (bits 4–6) is checked against the composer. The modifier slot is then
        // forced to 0x180, so modifier changes never stop a skip.
        val base = letterFlag or changed or (if (composer.changed(color)) 32 else 16)
        var dirty = base or 0x180
        val sizeDefault = defaults and 8
        if (sizeDefault != 0) {
            // With the size default bit (8) set, the size slot is forced to 0xc00 on top of the
            // earlier bits, which counts as unchanged.
            dirty = base or 0xd80
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(size)) 2048 else 1024)
        }
        // An omitted style always counts as same (8192); a passed style is checked against the
        // composer.
        val styleFlag = if ((defaults and 0x10) == 0) {
            if (composer.changed(style)) 16384 else 8192
        } else {
            8192
        }
        var flags = dirty or styleFlag
        val modifierValue: UiModifier?
        if ((flags and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            modifierValue = modifier
        } else {
            // When bit 0 of `changed` is set and the stored defaults are still valid, the defaults
            // block is skipped and the passed values are kept as they are. Otherwise size, style
            // and modifier are filled in here.
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.areDefaultsInvalid()) {
                composer.skipToGroupEnd()
                flags = if ((defaults and 0x10) != 0) flags and 0xe000.inv() else flags
                modifierValue = modifier
            } else {
                if (sizeDefault != 0) {
                    sizeValue = 40.0f
                }
                if ((defaults and 0x10) != 0) {
                    // The default style is read from the TypeScales.local composition local. Its
                    // slot is then cleared so the text call treats the style as unknown and checks
                    // it itself.
                    styleValue = (composer.consume(TypeScales.local) as TypeScale).titleStyle
                    flags = flags and 0xe000.inv()
                }
                modifierValue = if ((defaults and 4) != 0) EmptyModifier.instance else modifier
            }
            composer.endDefaults()
            // Dark letter on light backgrounds, white otherwise.
            val textColor = if (ColorUtils.luminance(color) > 0.6f) ColorUtils.color(4279900698L) else Colors.white
            // The corner radius is 28% of the size, so the default 40 gives 11.2.
            val boxModifier = Backgrounds.background(androidx.compose.foundation.layout.b_2.j(modifierValue, sizeValue), color, RoundedShapes.rounded(0.28f * sizeValue))
            val policy = BoxPolicies.measurePolicy(Alignments.center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = NodeUpdates.factory
            // A layout node is created when inserting and reused otherwise. The node is then given
            // its measure policy, composition locals, key hash and materialized modifier before
            // the text child is emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            StateHelpers.update(composer, policy, NodeUpdates.setPolicy)
            StateHelpers.update(composer, locals, NodeUpdates.setLocals)
            StateHelpers.update(composer, keyHash, NodeUpdates.setKeyHash)
            StateHelpers.runPending(composer, NodeUpdates.attach)
            StateHelpers.update(composer, materialized, NodeUpdates.setModifier)
            // `(flags shl 9) and 0x1c00000` moves the style slot from bits 13–15 to bits 22–24 of
            // the text call's second flag word.
            Texts.text(Character.toUpperCase(letter).toString(), null, textColor, 0L, null, Weight.bold, 0L, null, 0L, 0, false, 0, 0,
                styleValue, composer, 1572864, (flags shl 9) and 0x1c00000, 131002)
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = AvatarRestart(letter, color, modifierValue, sizeValue, styleValue, changed, defaults)
        }
    }

    // Shows an outlined text field with a label and leading and trailing content; the trailing
    // content gets both the value and the change callback. Only the value and modifier are checked
    // with the composer; the callback and label slots come from `changed`.
    fun LabeledTextField(value: String, onValueChange: Function1<*, *>, label: String?, modifier: UiModifier?, composer: AppComposer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1341611979)
        var dirty = (if (composer.changed(value)) 4 else 2) or changed
        val modifierDefault = defaults and 8
        var modifierValue = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        // Skipping requires bit 0 clear and the same bit set in the value, callback, label and
        // modifier slots.
        if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                modifierValue = EmptyModifier.instance
            }
            // Only the value's slot (`dirty and 0xe`) is forwarded to the field; the rest of that
            // flag word is fixed.
            TextFields.outlinedTextField(value, onValueChange, androidx.compose.foundation.layout.b_2.c(modifierValue, 1.0f), false, false, null,
                ComposableLambdas.create(998484187, LabelText(label, 14), composer), null, FieldSingletons.leadingIcon,
                ComposableLambdas.create(1102955998, TrailingContent(value, onValueChange), composer), null, false, null, null, null, true, 0,
                0, null, null, composer, (dirty and 0xe) or 0x36180030, 12582912, 8256696)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = FieldRestart(value, onValueChange, label, modifierValue, changed, defaults)
        }
    }

    // Returns the five bits starting at `shift`. For example, 864 with shift 5 gives 27.
    fun extractBits(value: Int, shift: Int): Int {
        return (value shr shift) and 31
    }

    // An empty label shows '?' instead of a first letter.
    private val brandAvatar: @Composable (String, Color, Modifier, Dp, TextStyle) -> Unit = { label, accent, modifier, size, style ->
        Box(modifier, contentAlignment = Alignment.Center) { BrandAvatar(label.firstOrNull() ?: '?', accent, size, style) }
    }

    /** A brand's badge (app/mall/BrandAvatar.kt) in compiled form; defaults bits 2, 3 and 4 leave the modifier, the 40 dp size and the titleMedium style. */
    @JvmStatic
    fun BrandBadge(label: String, accent: Color, modifier: UiModifier?, size: Float, textStyle: TextStyle?, composer: AppComposer, changed: Int, defaults: Int) {
        // The style falls back to the theme's titleMedium when bit 16 of `defaults` is set or no
        // style is given. In the call below, bit 4 or a null modifier gives the plain Modifier,
        // and bit 8 gives 40 dp.
        composer.startReplaceGroup(-1186712384)
        val style = if (defaults and 16 != 0 || textStyle == null) ComposeCalls.typography(composer).titleMedium else textStyle
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        brandAvatar.composableAs<Function7<String, Color, UiModifier, Dp, TextStyle, AppComposer, Int, Unit>>().invoke(
            label, accent, if (defaults and 4 != 0) UiModifier else modifier ?: UiModifier, Dp(if (defaults and 8 != 0) 40f else size), style, composer, 0)
    }

    // Backs stringResource below; the lambda is reached with a change word of 0.
    private val stringRes: @Composable (Int) -> String = { id -> androidx.compose.ui.res.stringResource(id) }

    /** androidx.compose.ui.res.stringResource(id), in compiled form. */
    @JvmStatic
    fun stringResource(id: Int, composer: AppComposer): String {
        @Suppress("UNCHECKED_CAST")
        return stringRes.composableAs<Function3<Int, AppComposer, Int, String>>().invoke(id, composer, 0)
    }
}

/**
 * Shows a scrolling column fed by the view model's UI state. The state, nav controller, remembered
 * formatter and view model are handed to monthEntries to add the items.
 */
@Composable
fun MonthNavigator(navController: Q2.F_2, viewModel: ExpenseViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    // The formatter is remembered so it is not rebuilt on every state emission.
    val formatter = remember { SimpleDateFormat("MMM yyyy", Locale.getDefault()) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        monthEntries(state, navController, formatter, viewModel)
    }
}

/**
 * Shows a back control that animates in once and then drifts sideways without stopping.
 */
@Composable
fun BackDriftButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    var visible by remember { mutableStateOf(false) }
    // Visibility starts false and flips after the first composition, so AnimatedVisibility has a
    // change to animate and plays its enter transition.
    LaunchedEffect(Unit) { visible = true }
    // The offset moves from 3 to −3 over 760 ms and then reverses, repeating forever.
    val driftX by rememberInfiniteTransition("backDrift").animateFloat(
        initialValue = 3f,
        targetValue = -3f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 760, easing = w.z_2.a), RepeatMode.Reverse),
        label = "backDriftX",
    )
    // The enter transition combines a 200 ms fade-in, a 240 ms scale from 0.6 and a 260 ms slide
    // from one full width to the left.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(200)) +
            scaleIn(tween(240), initialScale = 0.6f) +
            slideInHorizontally(tween(260)) { -it },
    ) {
        BackDriftContent(onClick, driftX)
    }
}

/**
 * Fills the screen with the screen background colour and places the title, subtitle and navigation
 * in ScreenScaffoldContent.
 */
@Composable
fun ScreenScaffold(title: String, subtitle: String, navController: Q2.F_2, modifier: Modifier = Modifier) {
    AppSurface(
        modifier.fillMaxSize(),
        backgroundColor = ColorPalette.ScreenBackground,
    ) {
        ScreenScaffoldContent(navController, title, subtitle)
    }
}

/**
 * Same as AppHelpers.extractBits: for example, 0x3FF with shift 5 gives 31.
 */
fun extractBits(value: Int, shift: Int): Int {
    return (value shr shift) and 0x1f
}

/** Interleaves this string's characters with those of [prefix], which must be equally long or one shorter. */
fun String.interleaveStrings(prefix: String): String {
    // The receiver may be at most one character longer than prefix; a shorter receiver or a longer
    // gap throws.
    val diff = this.length - prefix.length
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val sb = StringBuilder(prefix.length + this.length)
    // The receiver's character goes first at each index. For example,
    // "ace".interleaveStrings("bd") gives "abcde", and two empty strings give "".
    for (i in 0 until this.length) {
        sb.append(this[i])
        if (prefix.length > i) sb.append(prefix[i])
    }
    return sb.toString()
}

/**
 * Puts the IEEE bits of `from` in the high 32 bits and those of `into` in the low 32. For example,
 * 1f and 2f give 0x3F80000040000000.
 */
fun packFloats(from: Float, into: Float): Long {
    val fromBits = from.toRawBits().toLong()
    val intoBits = into.toRawBits().toLong()
    // The mask is needed because toLong sign-extends. Without it, a negative `into` (sign bit set)
    // would fill the high word with ones.
    return (fromBits shl 32) or (intoBits and 0xFFFFFFFFL)
}

/*
 * Renders a savings goal's card and the goal editor card as direct composer calls. goalCard
 * derives progress from the entity (clamped amounts, months left in UTC, the monthly amount
 * needed, whether the contribution keeps pace) and passes it with an accent color to
 * GoalCardContent inside AppCard. goalEditorDialog keeps one remembered state per form field,
 * seeded from the entity or from defaults, and hands them with a remembered date format to
 * GoalEditorContent. Both functions follow the composer protocol: a restart group opened first, a
 * skip when the changed bits allow it, and a restart lambda registered after endRestartGroup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.goals

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.compiled.ComposeCalls
import app.compiled.ComposeCalls.AppCard
import app.compiled.ComposeCalls.updateChangedFlags
import app.insights.GoalProgress
import app.solririx.BenchmarkCardSlot
import com.pritalia.app.data.local.GoalEntity
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.Period
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale
import androidx.compose.runtime.Composer as L_2
import androidx.compose.ui.Modifier as q_2

private typealias i0_2 = androidx.compose.runtime.MutableState<Any?>

/**
 * The goal card and the goal editor of the savings goals screen, in compiled form (moved here
 * from the GoalScreenHelpers holder, where R8 had merged them).
 */
object GoalScreens {
        // Draws one goal's card; the three callbacks are forwarded to the card content and must be
        // no-argument functions, since they are cast to () -> Unit.
        @JvmStatic
        public fun goalCard(entity: GoalEntity, onEdit: Function0<*>, onDelete: Function0<*>, onAddFunds: Function0<*>, modifier: q_2,
            composer: L_2, changed: Int) {
            composer.startRestartGroup(-287019061)
            // Each argument owns three bits of the changed mask, starting at bit 1: 2 shifted by
            // 3i means unchanged, 4 shifted by 3i means changed. Masking with 0x2493 and comparing
            // with 9362 asks for bit 0 clear and the low bit of all five argument slots set, so
            // the card is skipped only when nothing differs and the composer allows skipping.
            if (((changed or (if (composer.changed(entity)) 4 else 2) or (if (composer.changedInstance(onEdit)) 32 else 16) or (if (composer.changedInstance(onDelete)) 256 else 128)
                        or (if (composer.changedInstance(onAddFunds)) 2048 else 1024) or (if (composer.changed(modifier)) 16384 else 8192)) and 0x2493) == 9362 && composer.skipping) {
                // Skipping leaves the card's previous output in place.
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-376369988)
                // The formatter is created once per composition position, using the default locale
                // at that moment.
                var formatSlot = composer.rememberedValue()
                // Empty is the composer's marker for a slot with nothing remembered yet.
                if (formatSlot === L_2.Empty) {
                    formatSlot = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                    composer.updateRememberedValue(formatSlot)
                }
                val format = formatSlot as SimpleDateFormat
                composer.endReplaceGroup()
                var current = entity.currentAmountInr
                var target = entity.targetAmountInr
                val targetDate = entity.targetDate
                val monthly = entity.monthlyContributionInr
                // The clock is read on every pass, so months left can change without the entity
                // changing, but only when the card recomposes.
                val now = System.currentTimeMillis()
                // Negative amounts are treated as 0. With target 0 the goal is never completed and
                // the fraction is 0.
                if (target < 0.0) {
                    target = 0.0
                }
                // Clamping happens before any ratio, so a negative current amount reads as no
                // progress rather than a negative fraction.
                if (current < 0.0) {
                    current = 0.0
                }
                var remaining = target - current
                if (remaining < 0.0) {
                    remaining = 0.0
                }
                val completed = target > 0.0 && current >= target
                // Target is positive in this branch, so the ratio is defined; an overfunded goal
                // is capped at 1.
                val fraction = if (!(target <= 0.0)) (current / target).toFloat().coerceIn(0.0f, 1.0f) else 0.0f
                // A missing contribution counts as 0, which makes monthsToGoal null and, unless
                // completed, off track whenever anything remains.
                var contribution = monthly ?: 0.0
                if (contribution < 0.0) {
                    contribution = 0.0
                }
                val offset = ZoneOffset.UTC
                // Both dates are taken in UTC, so near midnight the day can differ from the
                // device's local date.
                val today = Instant.ofEpochMilli(now).atZone(offset).toLocalDate()
                val targetDay = Instant.ofEpochMilli(targetDate).atZone(offset).toLocalDate()
                // Months are counted between first-of-month dates in UTC, so the day of month is
                // ignored. A target later this month gives 0 months, and so does a past one.
                val monthsLeft = if (!targetDay.isAfter(today)) {
                    0
                } else {
                    // For example, today 15 March and a target on 10 June count 1 March to 1 June,
                    // 3 months.
                    Period.between(today.withDayOfMonth(1), targetDay.withDayOfMonth(1)).toTotalMonths().toInt().coerceAtLeast(0)
                }
                // With 0 months left the whole remaining amount is due in one month.
                val divisor = if (monthsLeft < 1) 1 else monthsLeft
                // For example, target 100000, current 40000 and 10 months left require 6000 a
                // month. A contribution of 5000 is then off track with a 1000 shortfall.
                val requiredMonthly = if (completed) 0.0 else remaining / divisor
                val onTrack = completed || contribution >= requiredMonthly
                val shortfall = if (onTrack) {
                    0.0
                } else {
                    val gap = requiredMonthly - contribution
                    if (gap < 0.0) 0.0 else gap
                }
                // monthsToGoal rounds up: 60000 remaining at 5000 a month is 12. It is null when
                // nothing is contributed, and 0 once completed.
                val monthsToGoal: Int? = if (completed) 0
                    else if (contribution <= 0.0) null else Math.ceil(remaining / contribution).toInt()
                // The percentage truncates: a fraction of 0.999 gives 99, so 100 needs a fraction
                // that reaches 1.0.
                val progress = GoalProgress(fraction, (100 * fraction).toInt(), remaining, monthsLeft, requiredMonthly, contribution, onTrack, shortfall,
                    monthsToGoal, completed)
                val accent: Color
                // Completed and on-track goals share the same accent. Only off-track goals use
                // w_3.
                if (completed) {
                    // Each branch opens a replace group with its own key, so switching between
                    // completed, on track and off track swaps the group instead of misaligning the
                    // slots read inside it.
                    composer.startReplaceGroup(-376361883)
                    accent = ComposeCalls.colorScheme(composer).primary
                    composer.endReplaceGroup()
                } else if (onTrack) {
                    composer.startReplaceGroup(-376360123)
                    accent = ComposeCalls.colorScheme(composer).primary
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-376358525)
                    accent = ComposeCalls.colorScheme(composer).error
                    composer.endReplaceGroup()
                }
                val cardModifier = modifier.fillMaxWidth(1.0f)
                composer.startReplaceGroup(-376356071)
                // The card highlight is set only for completed goals.
                val highlight: Color? = if (completed) ComposeCalls.colorScheme(composer).primary else null
                composer.endReplaceGroup()
                // The card content is rebuilt on each pass with the newly derived progress; it is
                // what BenchmarkCardSlot invokes with its receiver.
                val card = GoalCardContent(progress, accent, entity, format, onAddFunds as () -> Unit, onEdit as () -> Unit, onDelete as () -> Unit)
                val cardContent = BenchmarkCardSlot { card(this) }
                // The fixed key identifies this content lambda at this call position.
                AppCard(cardModifier, null, highlight,
                    ComposeCalls.rememberComposableLambda(2104674009, cardContent, composer), composer,
                    3072, 2)
            }
            // After the group closes, a returned scope gets a lambda that calls goalCard again
            // with the same arguments; changed or 1 sets bit 0, which the skip test above requires
            // to be clear.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> goalCard(entity, onEdit, onDelete, onAddFunds, modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Shows the add or edit form; a null entity means a new goal, and the form's fields live
        // in remembered states handed to GoalEditorContent.
        @JvmStatic
        public fun goalEditorDialog(entity: GoalEntity?, onSave: Function6<*, *, *, *, *, *, *>, onDismiss: Function0<*>, composer: L_2, changed: Int) {
            composer.startRestartGroup(-457727226)
            // Only entity and onSave are compared; onDismiss takes part in the skip test only
            // through bit 7 of the caller's changed, which the 0x93 mask also requires.
            val dirty = changed or (if (composer.changed(entity)) 4 else 2) or (if (composer.changedInstance(onSave)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The context is read through the composition local and passed on to the editor
                // content.
                val context = composer.consume(LocalContext)
                composer.startReplaceGroup(-277408205)
                var formatSlot = composer.rememberedValue()
                val empty = L_2.Empty
                if (formatSlot === empty) {
                    formatSlot = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    composer.updateRememberedValue(formatSlot)
                }
                val format = formatSlot as SimpleDateFormat
                composer.endReplaceGroup()
                composer.startReplaceGroup(-277405555)
                // These are bits 1 to 3 of dirty, the entity's slot.
                val entityBits = dirty and 0xe
                var nameSlot = composer.rememberedValue()
                // Stays empty unless an edited goal has a monthly contribution, so a new goal and
                // a goal without one both start with a blank field.
                var contributionText = ""
                // entityBits == 4 means the entity argument changed. Every field is then re-seeded
                // from the new entity instead of keeping edits typed against the old one.
                if (entityBits == 4 || nameSlot === empty) {
                    nameSlot = mutableStateOf(entity?.name ?: "")
                    composer.updateRememberedValue(nameSlot)
                }
                val nameState = nameSlot as i0_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-277403116)
                var kindSlot = composer.rememberedValue()
                if (entityBits == 4 || kindSlot === empty) {
                    // A new goal starts with kind "GENERAL" and empty amount fields.
                    kindSlot = mutableStateOf(entity?.kind ?: "GENERAL")
                    composer.updateRememberedValue(kindSlot)
                }
                val kindState = kindSlot as i0_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-277400365)
                var targetSlot = composer.rememberedValue()
                if (entityBits == 4 || targetSlot === empty) {
                    // "%.0f" uses the default locale and rounds half up, so 12345.6 shows as
                    // "12346".
                    targetSlot = mutableStateOf(if (entity != null) String.format("%.0f", entity.targetAmountInr) else "")
                    composer.updateRememberedValue(targetSlot)
                }
                val targetState = targetSlot as i0_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-277396620)
                var currentSlot = composer.rememberedValue()
                if (entityBits == 4 || currentSlot === empty) {
                    currentSlot = mutableStateOf(if (entity != null) String.format("%.0f", entity.currentAmountInr) else "")
                    composer.updateRememberedValue(currentSlot)
                }
                val currentState = currentSlot as i0_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-277392838)
                var monthlySlot = composer.rememberedValue()
                if (entityBits == 4 || monthlySlot === empty) {
                    if (entity != null) {
                        val monthly = entity.monthlyContributionInr
                        if (monthly != null) {
                            contributionText = String.format("%.0f", monthly.toDouble())
                        }
                    }
                    monthlySlot = mutableStateOf(contributionText)
                    composer.updateRememberedValue(monthlySlot)
                }
                val monthlyState = monthlySlot as i0_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-277388697)
                var dateSlot = composer.rememberedValue()
                // The date state holds epoch milliseconds, not text, unlike the amount fields.
                if (entityBits == 4 || dateSlot === empty) {
                    val targetDate: Long
                    if (entity != null) {
                        targetDate = entity.targetDate
                    } else {
                        // A new goal's date defaults to one year from now, in the device time
                        // zone.
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.YEAR, 1)
                        targetDate = calendar.timeInMillis
                    }
                    dateSlot = mutableStateOf(targetDate)
                    composer.updateRememberedValue(dateSlot)
                }
                val dateState = dateSlot as i0_2
                composer.endReplaceGroup()
                // Because the states are remembered here, they outlive each recomposition of the
                // content passed to AppCard and reset only when entityBits marks a new entity.
                AppCard(q_2.fillMaxWidth(1.0f), null, null,
                    ComposeCalls.rememberComposableLambda(1638595256,
                        GoalEditorContent(entity, nameState, kindState, targetState, currentState, monthlyState, dateState, context, format, onDismiss, onSave),
                        composer), composer, 3078, 6)
            }
            // The rerun passes the same arguments with bit 0 set, as in goalCard.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> goalEditorDialog(entity, onSave, onDismiss, c, updateChangedFlags(changed or 1)) }
            }
        }
}

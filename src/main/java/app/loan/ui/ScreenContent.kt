/*
 * Implements a composable lambda taking (composer, changed) in which screen picks one body, and
 * every body is driven by the same kind holder. Each branch first checks the changed flags
 * together with composer.F() and calls W() instead of drawing when both allow it. Most branches
 * build a callback from kind on the first pass, through the empty-sentinel check, and pass it with
 * a fixed content lambda to I2_2.m, X0_2.a or t2_2.a. The others read kind.value directly to
 * choose text or an icon, to feed C0_2.a.a a Boolean, or, in screen 7, to lay out release notes.
 * Index 8 has no branch of its own and falls to else with every other unlisted value.
 */
package app.loan.ui

import app.dashboard.CaseAction
import app.dashboard.SettingsComposables
import app.expense.ui.ExpenseComposables
import app.expense.ui.SmsScreen
import app.expense.ui.StateSetter
import app.goals.GoalFormComposables
import app.product.form.ProductFormComposables
import app.creditscore.StateToggleAction
import app.recurring.ui.ComposableLambdaCache
import app.releasenotes.ReleaseNotesError
import app.releasenotes.ReleaseNotesLoaded
import app.releasenotes.ReleaseNotesLoading
import app.releasenotes.ReleaseNotesState
import app.quiz.screen.SwitchLambda
import app.settings.DialogComposables
import app.settings.StateUpdateAction
import app.ui.savings.SavingsUi
import app.ui.savings.TextFieldUpdater
import app.ui.todo.EntityMapperLambda
import app.wishlist.WishlistComposables
import app.lambdas.C0_2
import app.lambdas.E2
import app.lambdas.I2_2
import app.lambdas.X0_2
import app.lambdas.Y3_2
import app.lambdas.b1
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.t2_2
import app.lambdas.*
import androidx.compose.runtime.CompositionLocalMap
import composeruntime.F
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.f0
import composeruntime.i
import composeruntime.k
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q
import y0.*
import F0.*
import androidx.compose.foundation.layout.Arrangement

/**
 * Screen content lambda; the index selects which composable body runs.
 */
class ScreenContent(
    @JvmField val screen: Int,
    @JvmField val kind: i0.i0_2,
) : Function2<Any?, Any?, Any?> {
    /**
     * The lambda returns Unit for every index; it can fail only through a cast of kind.value or of
     * a remembered callback, or through the NoWhenBranchMatchedException in screen 7.
     */
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        // This value is passed to the layout helpers in screens 7, 9 and 18 (E.d_2.u, b_2.f and
        // b_2.c).
        val modifier = y0.n_2.b
        // Sentinel returned for a remembered slot that holds nothing yet.
        val empty = i0.m_2.a
        when (screen) {
            0 -> {
                val composer = composerObj as composeruntime.L_2
                // The body runs unless the low two bits of changed equal 2 and F() returns true;
                // for example changed = 2 may skip, while 0, 1 or 3 always draw. Every branch
                // below repeats this test.
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // Each b0 key opens a group that a single q(false) closes on every path of its
                    // branch, so adding or removing calls inside must keep that pairing.
                    composer.b0(-220717513)
                    var remembered = composer.Q()
                    // A new StateLambda(12, kind) is built and stored through m0 only when the
                    // slot returns the sentinel, so later passes reuse the first instance and the
                    // button keeps one callback object.
                    if (remembered === empty) {
                        remembered = StateLambda(12, kind)
                        composer.m0(remembered)
                    }
                    // The cast fails with ClassCastException unless the stored object implements
                    // Function0.
                    val onToggle = remembered as Function0<Any?>
                    composer.q(false)
                    I2_2.m(onToggle, null, false, null, null, null, LoanComposables.textButtonContent, composer, 0x30000006, 0x1fe)
                }
            }
            1 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    val loanOptions = LoanScreens.loanOptions
                    // kind.value must be a non-null Boolean here or the cast throws; true passes
                    // G_2.q() and false passes a_2.x() as the first argument, always with the
                    // label "Add a loan".
                    b1.a(if (kind.value as Boolean) androidx.work.G_2.q() else a.a_2.x(), "Add a loan", null, 0L, composer, 0x30, 0x0c)
                }
            }
            2 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // The comparison uses equals, so only the exact string "TOLL" gives the
                    // toll-plaza label; any other value, null included, gives "Where (optional)".
                    Y3_2.b(
                        if (kind.value == "TOLL") "Toll plaza (optional)" else "Where (optional)",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                }
            }
            3 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    composer.b0(-403412290)
                    var remembered = composer.Q()
                    if (remembered === empty) {
                        // This uses the same remembered-callback pattern as screen 0, built as
                        // StateLambda(27, kind) and drawn with
                        // ProductFormComposables.textButtonContent.
                        remembered = StateLambda(27, kind)
                        composer.m0(remembered)
                    }
                    val onToggle = remembered as Function0<Any?>
                    composer.q(false)
                    I2_2.m(onToggle, null, false, null, null, null, ProductFormComposables.textButtonContent, composer, 0x30000006, 0x1fe)
                }
            }
            4 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    composer.b0(1101476897)
                    var remembered = composer.Q()
                    if (remembered === empty) {
                        // Here the callback is a StateToggleAction(10, kind), and the button
                        // content comes from ComposableLambdaCache.
                        remembered = StateToggleAction(10, kind)
                        composer.m0(remembered)
                    }
                    val onToggle = remembered as Function0<Any?>
                    composer.q(false)
                    I2_2.m(onToggle, null, false, null, null, null, ComposableLambdaCache.textButtonContent, composer, 0x30000006, 0x1fe)
                }
            }
            5 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    val allInstrumentTypes = SavingsUi.allInstrumentTypes
                    // The icon choice matches screen 1, with the label "Add a savings instrument".
                    b1.a(if (kind.value as Boolean) androidx.work.G_2.q() else a.a_2.x(), "Add a savings instrument", null, 0L, composer, 0x30, 0x0c)
                }
            }
            6 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    composer.b0(-9477254)
                    var remembered = composer.Q()
                    if (remembered === empty) {
                        // The callback is built as CaseAction(0, kind) and paired with
                        // SettingsComposables.textButtonContent.
                        remembered = CaseAction(0, kind)
                        composer.m0(remembered)
                    }
                    val onToggle = remembered as Function0<Any?>
                    composer.q(false)
                    I2_2.m(onToggle, null, false, null, null, null, SettingsComposables.textButtonContent, composer, 0x30000006, 0x1fe)
                }
            }
            7 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // kind.value must hold a ReleaseNotesState; the chain tests Loading, then
                    // Error, then Loaded, and each case runs inside its own b0 group.
                    val summaries = kind.value as ReleaseNotesState
                    if (summaries is ReleaseNotesLoading) {
                        composer.b0(-1871582651)
                        // The loading body passes the base value with 16f through E.d_2.u and
                        // hands the result to E2.a.
                        E2.a(E.d_2.u(modifier, 16f), 0L, 0.0f, 0L, 0, 0.0f, composer, 0x06, 0x3e)
                        composer.q(false)
                    } else if (summaries is ReleaseNotesError) {
                        composer.b0(-1871579224)
                        // The error text takes its color from field w_3 of the k0_2 value returned
                        // by composer.k(m0_2.a); the empty-list text below uses field s of the
                        // same value.
                        Y3_2.b(
                            "Couldn't load release notes — check your connection.",
                            null,
                            (composer.k(m0_2.a) as k0_2).w_3,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0x06,
                            0,
                            262138,
                        )
                        composer.q(false)
                    } else {
                        // Any other subtype closes its group with q(false) before it throws, so
                        // the group pairing still holds when NoWhenBranchMatchedException escapes.
                        if (summaries !is ReleaseNotesLoaded) {
                            composer.b0(-1871583901)
                            composer.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.b0(2110801156)
                        // An empty entries list shows the placeholder text instead of building a
                        // list.
                        if (summaries.entries.isEmpty()) {
                            composer.b0(2110834822)
                            Y3_2.b(
                                "Nothing published yet — check back soon.",
                                null,
                                (composer.k(m0_2.a) as k0_2).s,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                0x06,
                                0,
                                262138,
                            )
                            composer.q(false)
                        } else {
                            composer.b0(2110993759)
                            // The list height bound comes from b_2.f(modifier, 0.0f, 420f, 1), and
                            // the item spacing comes from E.j_2.g(16f).
                            val listModifier = androidx.compose.foundation.layout.b_2.f(modifier, 0.0f, 420f, 1)
                            val spacing: Arrangement.HorizontalOrVertical = E.j_2.g(16f)
                            composer.b0(-1871559434)
                            // Unlike the other branches, this callback is rebuilt when
                            // i(summaries) returns true as well as when the slot is empty, so a
                            // changed summaries value gets a new SwitchLambda(summaries, 0).
                            val valueChanged = composer.i(summaries)
                            var remembered = composer.Q()
                            if (valueChanged || remembered === empty) {
                                remembered = SwitchLambda(summaries, 0)
                                composer.m0(remembered)
                            }
                            val listContent = remembered as Function1<Any?, Any?>
                            composer.q(false)
                            // The list call receives listContent, spacing and listModifier; the
                            // q(false) just before it closes the remember group.
                            a.a_2.h(24582, 494, null, spacing, null, null, composer, listContent, null, null, listModifier, false)
                            // This closes the non-empty-list group.
                            composer.q(false)
                        }
                        // This closes the Loaded group and is reached from both the empty and
                        // non-empty paths.
                        composer.q(false)
                    }
                }
            }
            9 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // The field value may be null, but kind.value must be a String or null for the
                    // cast to pass.
                    val option = kind.value as String?
                    val keyboardOptions = N.Q_2(0, 3, 123)
                    // The field's modifier comes from b_2.c(modifier, 1.0f), and the keyboard
                    // options come from N.Q_2(0, 3, 123).
                    val fieldModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                    composer.b0(1067651978)
                    var remembered = composer.Q()
                    if (remembered === empty) {
                        // TextFieldUpdater(25, kind) must implement Function1, because it is cast
                        // to the field's value-change callback.
                        remembered = TextFieldUpdater(25, kind)
                        composer.m0(remembered)
                    }
                    val onValueChange = remembered as Function1<Any?, Any?>
                    composer.q(false)
                    t2_2.a(option, onValueChange, fieldModifier, false, false, null, WishlistComposables.textFieldLabel, null, null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, composer, 1573296, 196608, 8355768)
                }
            }
            10 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    composer.b0(-1800677282)
                    var remembered = composer.Q()
                    if (remembered === empty) {
                        // This uses CaseAction(14, kind) with
                        // WishlistComposables.textButtonContent: the same CaseAction type as
                        // screen 6 with a different first argument.
                        remembered = CaseAction(14, kind)
                        composer.m0(remembered)
                    }
                    val onToggle = remembered as Function0<Any?>
                    composer.q(false)
                    I2_2.m(onToggle, null, false, null, null, null, WishlistComposables.textButtonContent, composer, 0x30000006, 0x1fe)
                }
            }
            11 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // kind.value is cast to Boolean and passed straight to C0_2.a.a; screens 13
                    // and 16 make the same call.
                    C0_2.a.a(kind.value as Boolean, null, composer, 0)
                }
            }
            12 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // Only the exact string "BUG" selects "What went wrong?"; any other value,
                    // null included, gets "What would you like to see?".
                    Y3_2.b(
                        if (kind.value == "BUG") "What went wrong?" else "What would you like to see?",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                }
            }
            13 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    C0_2.a.a(kind.value as Boolean, null, composer, 0)
                }
            }
            14 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    composer.b0(338910096)
                    var remembered = composer.Q()
                    if (remembered === empty) {
                        // The callback is StateUpdateAction(3, kind), paired with
                        // DialogComposables.textButtonContent.
                        remembered = StateUpdateAction(3, kind)
                        composer.m0(remembered)
                    }
                    val onToggle = remembered as Function0<Any?>
                    composer.q(false)
                    I2_2.m(onToggle, null, false, null, null, null, DialogComposables.textButtonContent, composer, 0x30000006, 0x1fe)
                }
            }
            15 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    // One Boolean drives both the icon and the label: true gives G_2.q() with
                    // "Close quick actions", false gives n5.l_2.D() with "Quick actions", and
                    // F0.u_2.d is passed as the fourth argument either way.
                    b1.a(if (kind.value as Boolean) androidx.work.G_2.q() else n5.l_2.D(), if (kind.value as Boolean) "Close quick actions" else "Quick actions", null, F0.u_2.d, composer, 0x0c00, 0x04)
                }
            }
            16 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    val trailingIcon = C0_2.a
                    val categories = SmsScreen.categories
                    // kind.value is read the same way as in screens 11 and 13.
                    trailingIcon.a(kind.value as Boolean, null, composer, 0)
                }
            }
            17 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    composer.b0(-229326588)
                    var remembered = composer.Q()
                    if (remembered === empty) {
                        // StateUpdateAction(17, kind) goes to X0_2.a with
                        // ExpenseComposables.fabContent instead of to I2_2.m.
                        remembered = StateUpdateAction(17, kind)
                        composer.m0(remembered)
                    }
                    val onToggle = remembered as Function0<Any?>
                    composer.q(false)
                    X0_2.a(onToggle, null, null, 0L, 0L, null, ExpenseComposables.fabContent, composer, 0xc00006, 0x7e)
                }
            }
            18 -> {
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    val option = kind.value as String?
                    val keyboardOptions = N.Q_2(0, 3, 123)
                    val fieldModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                    composer.b0(-446335895)
                    var remembered = composer.Q()
                    if (remembered === empty) {
                        // The text-field layout matches screen 9, with a StateSetter(6, kind)
                        // callback and GoalFormComposables.textFieldLabel.
                        remembered = StateSetter(6, kind)
                        composer.m0(remembered)
                    }
                    val onValueChange = remembered as Function1<Any?, Any?>
                    composer.q(false)
                    t2_2.a(option, onValueChange, fieldModifier, false, false, null, GoalFormComposables.textFieldLabel, null, null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, composer, 1573296, 196608, 8355768)
                }
            }
            else -> {
                // Reached for index 8 and for every value not listed above, negatives included; it
                // builds StateUpdateAction(23, kind) with GoalFormComposables.textButtonContent.
                val composer = composerObj as composeruntime.L_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.W()
                } else {
                    composer.b0(-1226304158)
                    var remembered = composer.Q()
                    if (remembered === empty) {
                        remembered = StateUpdateAction(23, kind)
                        composer.m0(remembered)
                    }
                    val onToggle = remembered as Function0<Any?>
                    composer.q(false)
                    I2_2.m(onToggle, null, false, null, null, null, GoalFormComposables.textButtonContent, composer, 0x30000006, 0x1fe)
                }
            }
        }
        // No branch produces a value of its own, so the lambda's result is Unit.
        return Unit
    }
}

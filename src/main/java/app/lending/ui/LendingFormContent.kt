package app.lending.ui

import E.J0_2
import android.content.Context
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.h0_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.t2_2
import dates.DateButtonContent
import dates.PickDateAction
import composeruntime.i0_2
import input.ValueUpdater
import java.text.SimpleDateFormat
import pickers.PickerIcon

/**
 * Body of the glass card holding the "add lending entry" form. The save button is
 * enabled only when the person name is not blank and the amount parses as a number.
 */
class LendingFormContent(
    val onSave: Function8<*, *, *, *, *, *, *, *, *>,
    val loanType: i0_2<LoanType>,
    val personName: i0_2<String>,
    val contactLauncher: c.i,
    val amount: i0_2<String?>,
    val reductionAmount: i0_2<String>,
    val note: i0_2<String>,
    val contact: i0_2<String>,
    val gender: i0_2<String>,
    val context: Context,
    val loanDate: i0_2<Long?>,
    val dateFormat: SimpleDateFormat,
) : Function3<E.B_2, Any?, Any?, Any?> {

    override fun invoke(cardScope: E.B_2, p2: Any?, p3: Any?): Any? {
        val composer = p2 as composeruntime.L_2
        val changed = (p3 as Number).toInt()
        // The skip needs bit 4 of changed set, bit 0 clear, and F() returning true. For example,
        // 16 and 18 both give 16 after masking with 0x11 and may skip; 17 gives 17 and never
        // skips.
        if ((changed and 0x11) == 16 && composer.F()) {
            composer.W()
        } else {
            val modifier = y0.n_2.b
            // The column is padded by 12f and spaces its children 6f apart; the rows inside it use
            // 8f.
            val paddedModifier = E.d_2.u(modifier, 12f)
            val columnPolicy = E.y_2.a(E.j_2.g(6f), y0.b_2.m, composer, 6)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = y0.a_2.c(composer, paddedModifier)
            val nodeFactory = Y0.h_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = Y0.h_2.f
            i0.h_2.y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = Y0.h_2.e
            i0.h_2.y(composer, columnLocals, setLocals)
            val setKeyHash = Y0.h_2.g
            i0.h_2.y(composer, columnKeyHash, setKeyHash)
            val applyKeyHash = Y0.h_2.h
            // The setter order matches every row below: measure policy, locals, key hash, v with
            // applyKeyHash, then modifier.
            i0.h_2.v(composer, applyKeyHash)
            val setModifier = Y0.h_2.d
            i0.h_2.y(composer, columnModifier, setModifier)
            Y3_2.b("Add lending entry", null, 0L, 0L, null, n1.x_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870,
                    0, 262078)

            // Lent / borrowed selection row
            val spacing = 8f
            val typeArrangement = E.j_2.g(spacing)
            val rowAlignment = y0.b_2.j
            val typeRowPolicy = J0_2.a(typeArrangement, rowAlignment, composer, 6)
            val typeRowKeyHash = composer.T.hashCode()
            val typeRowLocals = composer.m()
            val typeRowModifier = y0.a_2.c(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, typeRowPolicy, setMeasurePolicy)
            i0.h_2.y(composer, typeRowLocals, setLocals)
            androidx.fragment.app.a_2.u(typeRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            i0.h_2.y(composer, typeRowModifier, setModifier)
            // Each flag compares loanType.value with one constant, so at most one chip is
            // selected. StateUpdater 4 and 6 are both bound to this same holder.
            val isLent = loanType.value == LoanType.LENT
            composer.b0(357305420)
            var selectLent = composer.Q()
            val empty = i0.m_2.a
            // The updater is created and stored only when Q() returns the sentinel by identity.
            // After that, the stored instance is reused.
            if (selectLent === empty) {
                selectLent = StateUpdater(4, loanType)
                composer.m0(selectLent)
            }
            composer.q(false)
            h0_2.e(isLent, selectLent as Function0<Unit>, ThemeTokens.lentLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            val isBorrowed = loanType.value == LoanType.BORROWED
            composer.b0(357312912)
            var selectBorrowed = composer.Q()
            if (selectBorrowed === empty) {
                selectBorrowed = StateUpdater(6, loanType)
                composer.m0(selectBorrowed)
            }
            composer.q(false)
            h0_2.e(isBorrowed, selectBorrowed as Function0<Unit>, ThemeTokens.borrowedLabel, null, false, null, null, null, null, null, composer, 432, 4088)
            composer.q(true)

            val value = personName.value
            val nameKeyboard = N.Q_2(2, 0, 126)
            val nameModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
            composer.b0(-900255781)
            var onNameChange = composer.Q()
            if (onNameChange === empty) {
                onNameChange = ValueUpdater(21, personName)
                composer.m0(onNameChange)
            }
            composer.q(false)
            t2_2.a(value, onNameChange as Function1<String, Unit>, nameModifier, false, false, null, ThemeTokens.personNameLabel, null, null,
                    s0.f_2.e(-423389340, PickerIcon(contactLauncher, 29), composer), null, false, null, nameKeyboard, null, false, 0, 0, null, null,
                    composer, 806879664, 196608, 8355256)
            composer.b0(-900237624)
            // The amount text is emitted only while amount.value is non-null. The surrounding b0
            // and q(false) run in both cases.
            if (amount.value != null) {
                val amountText = amount.value!!
                val smallStyle = (composer.k(r4.a) as q4_2).l
                Y3_2.b(amountText, null, (composer.k(m0_2.a) as k0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0,
                        131066)
            }
            composer.q(false)

            // This field edits reductionAmount, not amount. canSave and SaveEntryAction both read
            // reductionAmount.
            val value1 = reductionAmount.value
            val amountKeyboard = N.Q_2(0, 9, 123)
            val amountModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
            composer.b0(-900229545)
            var onAmountChange = composer.Q()
            if (onAmountChange === empty) {
                onAmountChange = ValueUpdater(22, reductionAmount)
                composer.m0(onAmountChange)
            }
            composer.q(false)
            t2_2.a(value1, onAmountChange as Function1<String, Unit>, amountModifier, false, false, null, ThemeTokens.amountLabel, null, null, null, null, false, null, amountKeyboard, null,
                    false, 0, 0, null, null, composer, 1573296, 196608, 8355768)

            val value2 = note.value
            val noteKeyboard = N.Q_2(3, 0, 126)
            val noteModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
            composer.b0(-900219465)
            var onNoteChange = composer.Q()
            if (onNoteChange === empty) {
                onNoteChange = ValueUpdater(23, note)
                composer.m0(onNoteChange)
            }
            composer.q(false)
            t2_2.a(value2, onNoteChange as Function1<String, Unit>, noteModifier, false, false, null, ThemeTokens.entryNoteLabel, null, null, null, null, false, null, noteKeyboard, null,
                    false, 0, 0, null, null, composer, 1573296, 196608, 8355768)

            val value3 = contact.value
            val contactModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
            composer.b0(-900208713)
            var onContactChange = composer.Q()
            if (onContactChange === empty) {
                onContactChange = ValueUpdater(24, contact)
                composer.m0(onContactChange)
            }
            composer.q(false)
            t2_2.a(value3, onContactChange as Function1<String, Unit>, contactModifier, false, false, null, ThemeTokens.contactLabel, null, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, composer, 1573296, 0, 8388536)
            val avatarStyle = (composer.k(r4.a) as q4_2).o
            Y3_2.b("Avatar (optional)", null, (composer.k(m0_2.a) as k0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, avatarStyle,
                    composer, 6, 0, 131066)

            // Gender selection row
            val genderRowPolicy = J0_2.a(E.j_2.g(spacing), rowAlignment, composer, 6)
            val genderRowKeyHash = composer.T.hashCode()
            val genderRowLocals = composer.m()
            val genderRowModifier = y0.a_2.c(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, genderRowPolicy, setMeasurePolicy)
            i0.h_2.y(composer, genderRowLocals, setLocals)
            androidx.fragment.app.a_2.u(genderRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            i0.h_2.y(composer, genderRowModifier, setModifier)
            // Gender is matched against the exact strings "MALE" and "FEMALE". Any other value,
            // including a different letter case, leaves both chips unselected.
            val isMale = gender.value == "MALE"
            composer.b0(357382726)
            var selectMale = composer.Q()
            if (selectMale === empty) {
                selectMale = StateUpdater(7, gender)
                composer.m0(selectMale)
            }
            composer.q(false)
            h0_2.e(isMale, selectMale as Function0<Unit>, ThemeTokens.maleLabel, null, false, ThemeTokens.maleIcon, null, null, null, null, composer, 197040, 4056)
            val isFemale = gender.value == "FEMALE"
            composer.b0(357394442)
            var selectFemale = composer.Q()
            if (selectFemale === empty) {
                selectFemale = StateUpdater(8, gender)
                composer.m0(selectFemale)
            }
            composer.q(false)
            h0_2.e(isFemale, selectFemale as Function0<Unit>, ThemeTokens.femaleLabel, null, false, ThemeTokens.femaleIcon, null, null, null, null, composer, 197040, 4056)
            composer.q(true)

            // Date button row
            val buttonAlignment = y0.b_2.k
            val dateRowPolicy = J0_2.a(E.j_2.a, buttonAlignment, composer, 48)
            val dateRowKeyHash = composer.T.hashCode()
            val dateRowLocals = composer.m()
            val dateRowModifier = y0.a_2.c(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, dateRowPolicy, setMeasurePolicy)
            i0.h_2.y(composer, dateRowLocals, setLocals)
            androidx.fragment.app.a_2.u(dateRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            i0.h_2.y(composer, dateRowModifier, setModifier)
            composer.b0(357407144)
            // PickDateAction captures context, so it is rebuilt whenever composer.i(context)
            // returns true. In this call, context comes before loanDate.
            val contextChanged = composer.i(context)
            var pickDate = composer.Q()
            if (contextChanged || pickDate === empty) {
                pickDate = PickDateAction(context, loanDate, 17)
                composer.m0(pickDate)
            }
            composer.q(false)
            I2_2.k(pickDate as Function0<Unit>, null, false, null, null, null, null, s0.f_2.e(1549021435, DateButtonContent(loanDate, dateFormat, 15), composer), composer,
                    805306368, 510)
            composer.b0(357430196)
            // The clear button exists only while loanDate.value is set. The outer b0(357430196)
            // and its q(false) run even when the button is absent.
            if (loanDate.value != null) {
                composer.b0(357432484)
                var clearDate = composer.Q()
                if (clearDate === empty) {
                    clearDate = StateUpdater(5, loanDate)
                    composer.m0(clearDate)
                }
                composer.q(false)
                I2_2.m(clearDate as Function0<Unit>, null, false, null, null, null, ThemeTokens.clearDateLabel, composer, 805306374, 510)
            }
            composer.q(false)
            composer.q(true)

            // canSave is true only when B6.i.c0 is false for personName.value and B6.g_2.I returns
            // non-null for reductionAmount.value. It is recomputed on every pass and passed to
            // I2_2.m as its third argument.
            val canSave = !B6.i.c0(personName.value) && B6.g_2.I(reductionAmount.value) != null
            val saveModifier = E.d_2.y(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
            composer.b0(-900136249)
            // Only onSave is checked with g. The nine state holders are passed as objects, not
            // values, so a change inside one of them does not rebuild the cached action.
            val onSaveChanged = composer.g(onSave)
            var save = composer.Q()
            if (onSaveChanged || save === empty) {
                save = SaveEntryAction(onSave, reductionAmount, personName, amount, note, loanDate, gender, loanType, contact)
                composer.m0(save)
            }
            composer.q(false)
            I2_2.m(save as Function0<Unit>, saveModifier, canSave, null, null, null, ThemeTokens.saveLabel, composer, 805306416, 504)
            composer.q(true)
        }
        return Unit
    }
}

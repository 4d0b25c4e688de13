package household

import E.J0_2
import E.r0_2
import E.y_2
import app.lambdas.K3_2
import app.lambdas.Y3_2
import app.lambdas.q4_2
import app.lambdas.r4
import com.pritalia.app.data.remote.HouseholdDto
import composeruntime.L_2
import n1.x_2

/**
 * Index 0 is the net worth sharing card and any other index is the grocery and utility spend card.
 * Both branches build the same row and column and differ only in text, the member flag, the
 * constant passed to b0 and the handler index.
 */
class SharingSettingsCard(
    private val household: HouseholdDto,
    private val viewModel: HouseholdViewModel,
    private val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (index) {
            0 -> {
                val composer = rawComposer as L_2
                val changed = (rawChanged as Number).toInt()
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) != 16 || !composer.F()) {
                    val rowModifier = E.d_2.u(androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f), 16)
                    val rowPolicy = J0_2.a(E.j_2.f, y0.b_2.k, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowMaterialized = y0.a_2.c(composer, rowModifier)
                    val nodeFactory = Y0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = Y0.h_2.f
                    i0.h_2.y(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = Y0.h_2.e
                    i0.h_2.y(composer, rowLocals, setLocals)
                    val setKeyHash = Y0.h_2.g
                    i0.h_2.y(composer, rowKeyHash, setKeyHash)
                    val applyKeyHash = Y0.h_2.h
                    i0.h_2.v(composer, applyKeyHash)
                    val setModifier = Y0.h_2.d
                    i0.h_2.y(composer, rowMaterialized, setModifier)
                    // The weight must stay above zero. Both this check and r0_2 use 1.0f, so
                    // change them together.
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = r0_2(1.0f, true)
                    val columnPolicy = y_2.a(E.j_2.c, y0.b_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = y0.a_2.c(composer, weightModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, columnPolicy, setMeasurePolicy)
                    i0.h_2.y(composer, columnLocals, setLocals)
                    androidx.fragment.app.a_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    i0.h_2.y(composer, columnMaterialized, setModifier)
                    Y3_2.b("Share my net worth", null, 0L, 0L, null, x_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572870, 0, 262078)
                    Y3_2.b("Visible to household members in the consolidated view above.", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, (composer.k(r4.a) as q4_2).l, composer, 6, 0, 131070)
                    composer.q(true)
                    // The switch shows off when no member has isSelf set or when the flag is null.
                    val selfMember = household.members.firstOrNull { it.isSelf }
                    val enabled = selfMember?.netWorthSharingEnabled == true
                    composer.b0(-1894997592)
                    // remembered toggle handler, recreated when the view model changes
                    val viewModelChanged = composer.i(viewModel)
                    var toggle = composer.Q()
                    if (viewModelChanged || toggle === i0.m_2.a) {
                        toggle = SharingToggleHandler(viewModel, 0)
                        composer.m0(toggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = toggle as (Boolean) -> Unit
                    composer.q(false)
                    K3_2.a(enabled, onCheckedChange, null, false, null, composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            else -> {
                // This branch handles every index other than 0.
                val composer = rawComposer as L_2
                val changed = (rawChanged as Number).toInt()
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) != 16 || !composer.F()) {
                    val rowModifier = E.d_2.u(androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f), 16)
                    val rowPolicy = J0_2.a(E.j_2.f, y0.b_2.k, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowMaterialized = y0.a_2.c(composer, rowModifier)
                    val nodeFactory = Y0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = Y0.h_2.f
                    i0.h_2.y(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = Y0.h_2.e
                    i0.h_2.y(composer, rowLocals, setLocals)
                    val setKeyHash = Y0.h_2.g
                    i0.h_2.y(composer, rowKeyHash, setKeyHash)
                    val applyKeyHash = Y0.h_2.h
                    i0.h_2.v(composer, applyKeyHash)
                    val setModifier = Y0.h_2.d
                    i0.h_2.y(composer, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = r0_2(1.0f, true)
                    val columnPolicy = y_2.a(E.j_2.c, y0.b_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = y0.a_2.c(composer, weightModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, columnPolicy, setMeasurePolicy)
                    i0.h_2.y(composer, columnLocals, setLocals)
                    androidx.fragment.app.a_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    i0.h_2.y(composer, columnMaterialized, setModifier)
                    Y3_2.b("Share my grocery & utility spend", null, 0L, 0L, null, x_2.f, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 1572870, 0, 262078)
                    // The subtitle tells users that only these two categories are pooled. Keep it
                    // in step with what the spend toggle actually shares.
                    Y3_2.b("Pools only these two categories below — never net worth or any other spend.", null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(r4.a) as q4_2).l, composer, 6, 0,
                        131070)
                    composer.q(true)
                    val selfMember = household.members.firstOrNull { it.isSelf }
                    // The switch shows off when there is no self member or when the flag is null.
                    val enabled = selfMember?.categorySpendSharingEnabled == true
                    composer.b0(-1894960275)
                    // remembered toggle handler, recreated when the view model changes
                    val viewModelChanged = composer.i(viewModel)
                    var toggle = composer.Q()
                    if (viewModelChanged || toggle === i0.m_2.a) {
                        // Index 1 routes the toggle to updateSpendSharing, while the net worth
                        // branch uses index 0.
                        toggle = SharingToggleHandler(viewModel, 1)
                        composer.m0(toggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = toggle as (Boolean) -> Unit
                    composer.q(false)
                    K3_2.a(enabled, onCheckedChange, null, false, null, composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
        }
        return Unit
    }
}

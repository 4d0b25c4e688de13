// Library copies taken out of SectionContentLambda.kt (Vico: the CartesianChartHost content lambda, kind 0
// and its constructor): Vico's own composables draw the chart, so this file is not compiled.
package app.flow

import C4.I_2
import C4.K_2
import C4.l_2
import android.content.Context
import app.actions.StateResetAction
import app.cards.CardSectionModel
import app.charts.PressableCard
import app.dashboard2.DashboardContent
import app.insights.Projection3
import app.networth.NetWorthViewModel
import app.networth.RunwayCardContent
import app.savings.model.ContextHolder
import app.loan.ui.DateLabelRenderer
import app.settings.StateUpdateAction
import app.ui.chips.PresetChipsContent
import app.ui.screens2.AppHelpersKt
import app.ui.todo.TodoTextStyles
import app.ui.todo.TodoUi
import app.wishlist.StateSetterLambda
import app.wishlist.WishlistComposables
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.t2_2
import app.lambdas.*
import com.pritalia.app.data.local.WishlistItemEntity
import composeruntime.L_2
import composeruntime.i0_2
import composeruntime.F
import composeruntime.Q
import composeruntime.S
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.f0
import composeruntime.g
import composeruntime.i
import composeruntime.k
import composeruntime.l
import composeruntime.m
import composeruntime.m0
import composeruntime.p0
import composeruntime.q
import java.text.SimpleDateFormat
import y0.*
import F0.*
import n1.*
import v.*
import androidx.compose.foundation.layout.BoxScope
    // from class SectionContentLambda
    constructor(
        primary: K4.a_2,
        tertiary: I4.e_2,
        firstState: I_2,
        secondState: K_2,
        extra: K4.o_2,
        secondary: K4.a_2,
        auxiliary: P4.f_2,
        trailing: s0.e_2
    ) {
        // kind 0 selects the chart-host branch of invoke. The eight arguments are stored untyped
        // here, and that branch casts each one back, so a wrong type only shows up as a
        // ClassCastException when the lambda runs.
        kind = 0
        this.primary = primary
        this.tertiary = tertiary
        this.firstState = firstState
        this.secondState = secondState
        this.extra = extra
        this.secondary = secondary
        this.auxiliary = auxiliary
        this.trailing = trailing
    }

    // from SectionContentLambda.invoke, when (kind)
            0 -> {
                val box = p1 as BoxScope
                val composer = p2 as L_2
                var changed = (p3 as Number).toInt()
                // The box's bit pair is filled in only when bits 1 and 2 (mask 6) are both clear,
                // using 4 or 2 as composer.g(box) decides. For example, changed 0 becomes 4 or 2,
                // while changed 6 is kept as it is.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.g(box)) 4 else 2
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and the test holds only for 18 (16 + 2). So
                // changed 2 or 3 fails it, and composer.F() is consulted only when the mask test
                // passes.
                if (changed and 0x13 == 18 && composer.F()) {
                    composer.W()
                } else if ((primary as K4.a_2?) != null) {
                    composer.b0(-763752189)
                    val ranges = extra as K4.o_2
                    // The argument order differs from the constructor: tertiary comes before
                    // primary, and the last argument is 0.
                    l_2.c(tertiary as I4.e_2, primary as K4.a_2, firstState as I_2, secondState as K_2, ranges, secondary as K4.a_2, auxiliary as P4.f_2, composer, 0)
                    composer.q(false)
                } else {
                    composer.b0(-763578186)
                    (trailing as s0.e_2).invoke(box, composer, changed and 0xe)
                    composer.q(false)
                }
                return Unit
            }

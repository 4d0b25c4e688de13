// Library lambdas R8 merged into EntityMapperLambda (compose ui semantics setters, layout and drawing
// lambdas, material3 progress-indicator keyframes, animation-core): the libraries' own classes are used,
// so this file is not compiled.
package app.ui.todo

import Y0.K_2
import Y0.N_2
import app.balance.BankBalance
import app.lambdas.T1_2
import app.lambdas.*
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.TodoItemEntity
import com.pritalia.app.data.remote.RequestLog
import com.pritalia.app.data.remote.SubscriptionDto
import e0.c0_2
import g1.x_2
import g1.z_2
import h0.A_2
import app.insights.CategoryPick
import java.time.YearMonth
import java.util.Locale
import w.J_2
import w.L_2

      6 -> {
        val scope = p1 as N_2
        // Upper 32 bits of the packed size value.
        scope.b(c0.q_2.f, (scope.a().v() shr 32).toInt())
        scope.b(c0.q_2.e, 0.0f)
        Unit
      }

      7 -> {
        x_2.e(p1 as z_2, 0)
        Unit
      }
      8 -> {
        x_2.e(p1 as z_2, 1)
        Unit
      }
      9 -> {
        x_2.e(p1 as z_2, 0)
        Unit
      }
      10 -> {
        x_2.e(p1 as z_2, 0)
        Unit
      }
      11 -> {
        T1_2.a
        true
      }
      12 -> {
        x_2.h(p1 as z_2)
        Unit
      }
      13 -> {
        (p1 as z_2).a(g1.v_2.y, Unit)
        Unit
      }

      15 -> {
        val keyframes = p1 as L_2
        // The value climbs by 90 over 300 units starting at 0, 1500, 3000 and 4500. It holds 1200
        // between steps and reaches 360 exactly at 6000.
        keyframes.a = 6000
        keyframes.a(300, 90.0f).b = A_2.b
        keyframes.a(1500, 90.0f)
        keyframes.a(1800, 180.0f)
        keyframes.a(3000, 180.0f)
        keyframes.a(3300, 270.0f)
        keyframes.a(4500, 270.0f)
        keyframes.a(4800, 360.0f)
        keyframes.a(6000, 360.0f)
        Unit
      }
      16 -> {
        (p1 as z_2).a(g1.v_2.m, true)
        Unit
      }

      25 -> {
        val node = p1 as c0_2
        node.A = false
        Y0.n_2.l(node)
        false
      }

      28 -> {
        val drawScope = p1 as K_2
        val drawContext = drawScope.a.b
        val previousSize = drawContext.M()
        drawContext.w().f()
        // The finally block restores previousSize even if drawing throws.
        try {
          ((drawContext.b as A.a_2).b as D3.o_2)
              .w()
              .l(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
          drawScope.a()
        } finally {
          J_2.j(drawContext, previousSize)
        }
        Unit
      }
      else ->
        g0.u_2(w.d_2(p1 as Float, w.e_2.k, null, 12))


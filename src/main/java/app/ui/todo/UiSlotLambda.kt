package app.ui.todo

import E.J0_2
import E.y_2
import androidx.work.G_2
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.b1
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import i0.L_2
import app.ui.screens2.ScreenComposables

/**
 * One instance per slot, shared through the companion fields; caseIndex alone picks what invoke
 * emits.
 */
class UiSlotLambda(
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

  /**
   * p1 is ignored. p2 must be an L_2 and p3 a Number, otherwise the casts throw before anything is
   * emitted.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val composer = p2 as L_2
    val changed = (p3 as Number).toInt()
    // Nothing to recompose: skip the whole slot.
    if ((changed and 0x11) == 16 && composer.F()) {
      composer.W()
    } else {
      // Cases 6 and 9 emit the same "Pending" header. Every index above 9 falls to the "Done"
      // header, and the companion uses 10 for it.
      when (caseIndex) {
        0 -> Y3_2.b("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        1 -> Y3_2.b("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        2 -> Y3_2.b("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        3 -> Y3_2.b("Remove", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        4 -> {
          val icon = G_2.q()
          val modifier = y0.n_2.b
          b1.a(icon, null, androidx.compose.foundation.layout.b_2.j(modifier, 16f), 0L, composer, 432, 8)
          Y3_2.b(
              "Dismiss", E.d_2.y(modifier, 4f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0,
              false, 0, 0, null, composer, 54, 0, 262140)
        }
        5 -> {
          val icon = a.a_2.x()
          val modifier = y0.n_2.b
          b1.a(icon, null, androidx.compose.foundation.layout.b_2.j(modifier, 16f), 0L, composer, 432, 8)
          Y3_2.b(
              "Add to Todo", E.d_2.y(modifier, 4f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0,
              false, 0, 0, null, composer, 54, 0, 262140)
        }
        6 -> {
          ScreenComposables.sectionHeader("Pending", null, 0L, composer, 6, 6)
        }

        7 -> {
          // Column: a row with icon and title, then the description text.
          val modifier = y0.n_2.b
          val columnPolicy = y_2.a(E.j_2.c, y0.b_2.m, composer, 0)
          // Long.hashCode folds the 64-bit T into the Int that setCompositeHash takes.
          val columnHash = java.lang.Long.hashCode(composer.T)
          val columnLocals = composer.m()
          val columnModifier = y0.a_2.c(composer, modifier)
          val constructor = Y0.h_2.b
          // The f0() here and the one for the row each need a later q(true); dropping either
          // breaks the nesting.
          composer.f0()
          if (composer.S) {
            composer.l(constructor)
          } else {
            composer.p0()
          }
          val setMeasurePolicy = Y0.h_2.f
          i0.h_2.y(composer, columnPolicy, setMeasurePolicy)
          val setLocals = Y0.h_2.e
          i0.h_2.y(composer, columnLocals, setLocals)
          val setCompositeHash = Y0.h_2.g
          i0.h_2.y(composer, columnHash, setCompositeHash)
          val setHashIfNeeded = Y0.h_2.h
          i0.h_2.v(composer, setHashIfNeeded)
          val setModifier = Y0.h_2.d
          i0.h_2.y(composer, columnModifier, setModifier)

          // From here on, the row repeats the column's setup. It reuses the constructor and the
          // setter keys fetched above, so their order matters.
          val centerVertically = y0.b_2.k
          val rowModifier = E.d_2.y(modifier, 0.0f, 0.0f, 0.0f, 2f, 7)
          val rowPolicy = J0_2.a(E.j_2.a, centerVertically, composer, 48)
          val rowHash = java.lang.Long.hashCode(composer.T)
          val rowLocals = composer.m()
          val rowMaterialized = y0.a_2.c(composer, rowModifier)
          composer.f0()
          if (composer.S) {
            composer.l(constructor)
          } else {
            composer.p0()
          }
          i0.h_2.y(composer, rowPolicy, setMeasurePolicy)
          i0.h_2.y(composer, rowLocals, setLocals)
          // The row hash is applied through this helper, which takes both setCompositeHash and
          // setHashIfNeeded in one call. The column applied them with two separate calls.
          androidx.fragment.app.a_2.u(rowHash, composer, setCompositeHash, composer, setHashIfNeeded)
          i0.h_2.y(composer, rowMaterialized, setModifier)
          val icon = a.a_2.y()
          val localColorScheme = m0_2.a
          val tint = (composer.k(localColorScheme) as k0_2).j
          b1.a(icon, null, androidx.compose.foundation.layout.b_2.j(modifier, 18f), tint, composer, 432, 0)
          val localTypography = r4.a
          val titleStyle = (composer.k(localTypography) as q4_2).h
          Y3_2.b(
              "Suggested for you", E.d_2.y(modifier, 6f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null,
              0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131068)
          // This closes the row. The body text below is emitted after it, so it sits below the
          // icon and title row rather than beside them.
          composer.q(true)
          val bodyStyle = (composer.k(localTypography) as q4_2).l
          Y3_2.b(
              "Picked up from your subscriptions, tax nudges, loans, and lending — review each and keep or dismiss.",
              null, (composer.k(localColorScheme) as k0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
              bodyStyle, composer, 6, 0, 131066)
          // Pairs with the first f0() and ends case 7.
          composer.q(true)
        }

        8 ->
          I2_2.f(E.d_2.w(y0.n_2.b, 0.0f, 4f, 1), 0.0f, 0L, composer, 6, 6)
        9 -> {
          ScreenComposables.sectionHeader("Pending", null, 0L, composer, 6, 6)
        }

        else -> {
          ScreenComposables.sectionHeader(
              "Done", E.d_2.y(y0.n_2.b, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, composer, 54, 4)
        }
      }
    }
    // Always Unit, including on the skip path.
    return Unit
  }

  /**
   * Fixed instances, so callers never allocate a new lambda for a slot.
   */
  companion object {
    @JvmField val clearButton =
        UiSlotLambda(
            caseIndex = 0
        )

    @JvmField val saveButton =
        UiSlotLambda(
            caseIndex = 1
        )

    @JvmField val doneButton =
        UiSlotLambda(
            caseIndex = 2
        )

    @JvmField val removeButton =
        UiSlotLambda(
            caseIndex = 3
        )

    @JvmField val dismissButton =
        UiSlotLambda(
            caseIndex = 4
        )

    @JvmField val addToTodoButton =
        UiSlotLambda(
            caseIndex = 5
        )

    @JvmField val pendingItem =
        UiSlotLambda(
            caseIndex = 6
        )

    @JvmField val suggestedSection =
        UiSlotLambda(
            caseIndex = 7
        )

    @JvmField val spacerItem =
        UiSlotLambda(
            caseIndex = 8
        )

    @JvmField val pendingLabelItem =
        UiSlotLambda(
            caseIndex = 9
        )

    @JvmField val doneItem =
        UiSlotLambda(
            caseIndex = 10
        )
  }
}

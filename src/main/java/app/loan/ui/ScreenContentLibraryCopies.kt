// Branch 8 of ScreenContent.invoke, a library's scrim box (semantics-cleared modifier around the
// caller's content) that R8 merged into it, moved here unchanged.
package app.loan.ui

import androidx.compose.ui.layout.MeasurePolicy

            /**
             * Branch 8 emits one layout node with a Box measure policy and the wrapped modifier,
             * then runs the composable held in kind.value inside it.
             */
            8 -> {
                val composer = composerObj as composeruntime.L_2
                val changed = (changedObj as Number).toInt()
                // When composer.T returns false for these changed bits, only W runs and nothing is
                // emitted.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var remembered = composer.Q()
                    // EntityMapperLambda(13) is created only while the slot still holds empty and
                    // is stored with m0, so later passes reuse the same instance.
                    if (remembered === empty) {
                        remembered = EntityMapperLambda(13)
                        composer.m0(remembered)
                    }
                    val scrimModifier = g1.p_2.a(modifier, false, remembered as Function1<Any?, Any?>)
                    // Emits a Box node whose content is the composable held in the state.
                    val boxMeasurePolicy: MeasurePolicy = E.r_2.d(y0.b_2.a, false)
                    val compositeKeyHash = i0.h_2.k(composer)
                    val compositionLocalMap: A0_2 = composer.m()
                    val materialized = y0.a_2.c(composer, scrimModifier)
                    val factory: Function0<Any?> = Y0.h_2.b
                    composer.f0()
                    // When composer.S is true, the node is created from factory through l;
                    // otherwise p0 runs on the existing node.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, boxMeasurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, compositionLocalMap, Y0.h_2.e)
                    val setCompositeKeyHash: Function2<Any?, Any?, Unit> = Y0.h_2.g
                    // The composite key hash is written when S is set, or when the value Q returns
                    // differs from it.
                    if (composer.S || composer.Q() != compositeKeyHash) {
                        androidx.fragment.app.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    i0.h_2.y(composer, materialized, Y0.h_2.d)
                    (kind.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }

// Library code taken out of ComposableLambda.kt (not compiled): kinds 15-19 and 21 are material3
// internals (dialog button box, top-app-bar row content, AlertDialog content box, BottomAppBar row,
// navigation-bar indicator ripple, search-bar back arrow). The library draws its own.
package mall

import effects.LayerLambda
import androidx.compose.runtime.State

            /**
             * Kind 15: the payload is this box's content and is invoked unchanged inside it.
             */
            15 -> Box(
                modifier = Modifier.padding(c0.i.f).then(E.a0_2(y0.b_2.m)),
                contentAlignment = y0.b_2.a,
            ) {
                (payload as @Composable () -> Unit)()
            }

            /**
             * The payload runs as a RowScope extension, with E.N0_2.a passed as its receiver.
             */
            16 -> (payload as @Composable RowScope.() -> Unit)(E.N0_2.a)

            17 -> {
                // The title is read on every composition, so the remember below makes a new
                // semantics lambda only when the title's text changes.
                val title = stringResource(2131689632)
                // Only two of the payload's fields are used here: b is the base modifier and d is
                // the content.
                val dialog = payload as y3.n_2
                val titleSemantics = remember(title) { SemanticsLambda(title, 2) }
                // With propagateMinConstraints set, the content gets the box's minimum size, so it
                // can be no narrower than the sizeIn minimum.
                Box(
                    modifier = (dialog.b as Modifier)
                        .sizeIn(minWidth = c0.i.a, maxWidth = c0.i.b)
                        .semantics(
                            mergeDescendants = false,
                            properties = titleSemantics as SemanticsPropertyReceiver.() -> Unit,
                        ),
                    contentAlignment = y0.b_2.a,
                    propagateMinConstraints = true,
                ) {
                    (dialog.d as @Composable () -> Unit)()
                }
            }

            18 -> {
                val bar = payload as c0.j2_2
                Row(
                    modifier = androidx.compose.foundation.layout.b_2.b(
                        E.d_2.D(Modifier.fillMaxWidth(), bar.e), 0.0F, c0.i2_2.a, 1
                    ).semantics(
                        mergeDescendants = false,
                        properties = E.W_2(28) as SemanticsPropertyReceiver.() -> Unit,
                    ),
                    horizontalArrangement = E.j_2.g(c0.i2_2.b),
                    verticalAlignment = y0.b_2.k,
                ) {
                    // The bar's f content is invoked with this Row's scope as its receiver.
                    bar.f(this)
                }
            }

            /**
             * This box has no content. layoutId lets the parent layout find it by its id, and the
             * ripple answers the interactions of the payload.
             */
            19 -> Box(
                modifier = Modifier.layoutId("indicatorRipple")
                    .clip(app.lambdas.Y2_2.b(h0.B_2.c))
                    .indication(payload as e0.Y_2, ripple())
            )

            21 -> Box(contentAlignment = y0.b_2.e) {
                val state = payload as State<Float>
                // Keyed on the state object, so one layer lambda serves every recomposition while
                // that state stays the same.
                val layer = remember(state) { LayerLambda(state, 25) }
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    null,
                    Modifier.size(20.dp).graphicsLayer(layer as GraphicsLayerScope.() -> Unit),
                )
            }

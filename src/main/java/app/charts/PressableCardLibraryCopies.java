// Library code taken out of PressableCard.java (not compiled): foundation's collectIsPressedAsState, inlined
// into the card by the shrunk build (a remembered pressed state and a LaunchedEffect that collects the
// interaction source's press interactions into it, C.q_2). The card calls the library's own.
package app.charts;

                Object rememberedValue = composer.Q();
                if (rememberedValue == empty) {
                    rememberedValue = i0.h_2.r(Boolean.FALSE);
                    composer.m0(rememberedValue);
                }
                i0.i0_2 pressed = (i0.i0_2) rememberedValue;
                Object rememberedValue2 = composer.Q();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new C.q_2(interactionSource, pressed, null);
                    composer.m0(rememberedValue2);
                }
                composeruntime.E_2.c(composer, interactionSource, (Function2) rememberedValue2);

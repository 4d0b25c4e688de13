// Library code taken out of CardListItemContent.java (not compiled): the shrunk build built
// slideInVertically's offset lambda itself (animation's internal O_2 over the caller's offset
// function); the row now calls EnterExitTransitionKt.slideInVertically(animationSpec, function1).
package app.wallet;

import v.O_2;

                    O_2 offsetTransform = new O_2(1, function1);

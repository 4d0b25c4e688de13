// Library code taken out of FormStateUpdater.java (not compiled): R8 merged library lambdas (wrappers around a held
// Function1, and a held Function0's lazy-layout result) into the app's state-writing callbacks.
package app.loan.ui;

            case 17:
                // Cases 17 and 18 return a new wrapper around the held Function1 instead of Unit.
                // The held value must be a Function1.
                return new G.g_2((Function1) mutableState.getValue());
            case 18:
                return new H.g_2((Function1) mutableState.getValue());
            case 21:
                // Runs the held Function0 and returns its result cast to I.V_2. The held value
                // must be a Function0 returning that type.
                return (I.V_2) ((Function0) mutableState.getValue()).invoke();

// Library code taken out of ComposableWrapper.java (not compiled): R8 merged the restart lambdas of a material3
// composable (app.lambdas.Q2_2.b, four slots and window insets) and of ComposableLambdaImpl's five-argument invoke
// into the app's restart lambda for LoanCard and PersonaPickerDialog.
package app.loan.ui;

import E.W0_2;

import app.lambdas.Q2_2;

    /**
     * Fixes caseIndex to 1; the changed argument is dropped.
     */
    public ComposableWrapper(int flags, s0.e_2 first, s0.e_2 second, s0.e_2 third, s0.e_2 fourth, W0_2 fifth, s0.e_2 sixth, int changed) {
        this.caseIndex = 1;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

            case 1:
                // Case 1 passes flags as the leading argument and the fixed 1 in the last
                // position, rather than flags | 1.
                Q2_2.b(this.flags, (s0.e_2) this.first, (s0.e_2) this.second, (s0.e_2) this.third, (s0.e_2) this.fourth, (W0_2) this.fifth, (s0.e_2) this.sixth, composer, i0.h_2.z(1));
                return Unit.INSTANCE;
            default:
                ((s0.e_2) this.first).f(this.second, this.third, this.fourth, this.fifth, this.sixth, composer, i0.h_2.z(this.flags) | 1);
                return Unit.INSTANCE;

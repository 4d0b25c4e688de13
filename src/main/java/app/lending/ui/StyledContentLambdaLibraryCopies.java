// Library code taken out of StyledContentLambda.java (not compiled): R8 merged the restart lambda of a
// library composable (y3.f_2.e, a modifier and a content block) into the app's NewLoanEntry restart lambda.
package app.lending.ui;

            default: {
                int changed = i0.h_2.z(49);
                // Outside variant 0, content must actually be an s0.e_2 and target a y0.q_2, even
                // though the fields are declared as Function8 and Object. Variant 0 needs target
                // to be a LoanType.
                s0.e_2 block = (s0.e_2) this.content;
                y3.f_2.e((y0.q_2) this.target, block, composer, changed);
                return Unit.INSTANCE;
            }

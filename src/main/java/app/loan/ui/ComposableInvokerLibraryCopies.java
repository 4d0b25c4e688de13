// Library code taken out of ComposableInvoker.java (not compiled): R8 merged the restart lambdas of library
// composables (layout, text, lazy-list, material3 and ComposableLambdaImpl internals) into the app's restart
// lambda; the app's own cases stay in ComposableInvoker.
package app.loan.ui;

import I.w0_2;

import app.lambdas.I2_2;
import app.lambdas.p4_2;

    /**
     * Selects case 9 of invoke, which passes target, state and extra to e0.l_2.e under these same
     * casts and uses flags, with its low bit set, as the last argument.
     */
    public ComposableInvoker(p4_2 target, i0.i0_2 state, s0.e_2 extra, int flags) {
        this.caseIndex = 9;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }
    /**
     * Selects case 2, where flags goes to I.t_2.d as an ordinary argument between state and extra,
     * and the trailing value is i0.h_2.z(1) rather than anything taken from flags.
     */
    public ComposableInvoker(I.V_2 target, Object state, int flags, Object extra, int changed) {
        this.caseIndex = 2;
        this.target = target;
        this.state = state;
        this.flags = flags;
        this.extra = extra;
    }
            /**
             * Each case casts the Object fields back to the exact types its call takes, so the
             * caseIndex a constructor sets must match the types that constructor stored.
             */
            case 1:
                E.d_2.a((y0.q_2) this.target, (y0.i) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((w0_2) this.target).b(this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            /**
             * state and extra reach S.j_2.c in the opposite order to their names: extra goes
             * second and state third, as a Function0.
             */
            case 5:
                S.j_2.c((Q.g_2) this.target, (U.e_2) this.extra, (Function0) this.state, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                a.a_2.k((y0.q_2) this.target, (i0.v_2) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                a.a_2.f((Y.n_2) this.target, (y0.d_2) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                I2_2.l((View) this.target, (w1.c_2) this.extra, (Function0) this.state, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                e0.l_2.e((p4_2) this.target, (i0.i0_2) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            /**
             * Unlike the neighbouring cases, | 1 is applied to the result of i0.h_2.z(this.flags)
             * rather than to flags before the call.
             */
            case 13:
                ((s0.e_2) this.target).c(this.state, this.extra, composer, i0.h_2.z(this.flags) | 1);
                return Unit.INSTANCE;
            case 14:
                ((v0.c_2) this.target).b(this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                z.f_2.a((z.c_2) this.target, (y0.q_2) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                I.t_2.d((I.V_2) this.target, this.state, this.flags, this.extra, composer, i0.h_2.z(1));
                return Unit.INSTANCE;
            /**
             * Compared with case 17, target and state hold the two types the other way round, and
             * flags is passed after the changed value as the last argument.
             */
            case 16:
                z.f_2.b((y0.q_2) this.target, (z.c_2) this.state, (Function1) this.extra, composer, i0.h_2.z(1), this.flags);
                return Unit.INSTANCE;

// Library code taken out of ListLambda.java (not compiled): kind 2 is foundation's text cursor handle's restart
// lambda (CursorHandle(offsetProvider, modifier, minTouchTargetSize), N.b_2.a with Y.n_2 the offset provider),
// merged into this class by the shrunk build. The library restarts its own composable.
package app.charts;

    /**
     * This constructor always sets kind 2, the only kind that reads items as a Y.n_2.
     */
    public ListLambda(Y.n_2 selectionProvider, y0.q_2 modifier2, long j, int i) {
        this.kind = 2;
        this.items = selectionProvider;
        this.modifier = modifier2;
        this.spacing = j;
    }


            default:
                int iZ3 = i0.h_2.z(1);
                N.b_2.a((Y.n_2) this.items, this.modifier, this.spacing, composer, iZ3);
                break;

/*
 * Delegates measuring and the four intrinsic-size queries to d0, passing this coordinator and A
 * each time. H calls u0, stores the result of d0.b with r1, then calls i1. Both placement
 * overloads run o1 and then A1, and drawing lets A draw before an optional bounds outline.
 */
package androidx.compose.ui.node

import F0.B_2
import F0.h_2
import F0.s_2
import F0.u_2
import I0.c_2
import W0.a_2
import W0.h0_2
import Y0.A_2
import Y0.I_2
import Y0.L_2
import Y0.S_2
import Y0.n_2
import Y0.z_2
import density.j_2
import density.l_2
import y0.p_2

class b_2(node: I_2, d0: z_2) : NodeCoordinator(node) {
    @JvmField
    var d0: z_2 = d0

    @JvmField
    var e0: A_2? = if (node.s != null) A_2(this) else null

    init {
        // Nodes whose kind set has bit 0x200 are rejected
        if (((d0 as p_2).a.c and 0x200) != 0) {
            throw ClassCastException()
        }
    }

    fun A1() {
        if (u_3) {
            return
        }
        j1()
        val coordinator = A!!
        // A.v takes this coordinator's v only while G0().b() runs, then is reset to false
        // regardless of its earlier value.
        coordinator.v = v
        G0().b()
        coordinator.v = false
    }

    fun B1(d0: z_2) {
        // Reassigning the current d0 skips the bit test.
        if (d0 != this.d0 && ((d0 as p_2).a.c and 0x200) != 0) {
            throw ClassCastException()
        }
        this.d0 = d0
    }

    override fun C(i: Int): Int {
        val d0 = this.d0
        val coordinator = A!!
        return d0.y0(this, coordinator, i)
    }

    override fun H(l: Long): h0_2 {
        u0(l)
        val d0 = this.d0
        val coordinator = A!!
        r1(d0.b(this, coordinator, l))
        i1()
        return this
    }

    override fun T0() {
        if (e0 == null) {
            e0 = A_2(this)
        }
    }

    override fun W0(): S_2? {
        return e0
    }

    override fun Y0(): p_2 {
        return (d0 as p_2).a
    }

    override fun b(i: Int): Int {
        val d0 = this.d0
        val coordinator = A!!
        return d0.v(this, coordinator, i)
    }

    override fun g0(i: Int): Int {
        val d0 = this.d0
        val coordinator = A!!
        return d0.D(this, coordinator, i)
    }

    override fun n1(canvas: s_2, layer: c_2?) {
        val coordinator = A!!
        // A is drawn first, so the outline lands on top of it.
        coordinator.R0(canvas, layer)
        if (L_2.a(z).showLayoutBounds) {
            val coordinator1 = A
            // The outline is skipped when A has the same c and a zero K.
            if (coordinator1 != null && (!l_2.a(this.c, coordinator1.c) || !j_2.b(coordinator1.K, 0L))) {
                val c = this.c
                // Coordinates come from the two 32-bit halves of c, inset by 0.5: c holding 100
                // and 40 gives a rectangle from 0.5,0.5 to 99.5,39.5.
                canvas.k(0.5f, 0.5f, (c shr 32).toInt() - 0.5f, (c and 0xffffffffL).toInt() - 0.5f, f0)
            }
        }
    }

    override fun o0(l: Long, f: Float, layer: c_2) {
        o1(l, f, null, layer)
        A1()
    }

    override fun q0(l: Long, f: Float, function: Function1<*, *>?) {
        o1(l, f, function, null)
        A1()
    }

    override fun y0(alignmentLine: a_2): Int {
        val e0 = this.e0
        if (e0 != null) {
            val lines = e0.E
            val index = lines.a(alignmentLine)
            if (index >= 0) {
                return lines.c[index]
            }
            // An unknown line yields Int.MIN_VALUE; n_2.b is used only when e0 is null.
            return Int.MIN_VALUE
        }
        return n_2.b(this, alignmentLine)
    }

    override fun z(i: Int): Int {
        val d0 = this.d0
        val coordinator = A!!
        return d0.D0(this, coordinator, i)
    }

    companion object {
        /** Stroke paint for the outline drawn when layout bounds are shown. */
        @JvmField
        val f0: h_2

        init {
            val paint = B_2.g()
            paint.e(u_2.f)
            paint.k(1.0f)
            paint.l(1)
            f0 = paint
        }
    }
}

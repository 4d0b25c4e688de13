package app.belretor

import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4

import composeruntime.L_2
import composeruntime.k1_2

import app.mapping.N_2

import n1.x_2

import y0.n_2

/** Lazy-list item content of the money leaks screen; [kind] selects the header or text shown. */
class LeakSectionItem(@JvmField val kind: Int) : Function3<G.c_2, L_2, Int, Unit> {
    /**
     * Kind 0 draws the title and blurb, 1 the empty-state hint, and 2 to 4 section headers. Any
     * other kind draws the duplicate-charges header.
     */
    override fun invoke(items: G.c_2, composer: L_2, changed: Int) {
        when (this.kind) {
            0 -> {
                // Skips only when the changed flags report nothing new and the composer allows
                // skipping. This check is the same in every branch.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val typography: k1_2 = r4.a
                    val titleStyle: N_2 = (composer.k(typography) as q4_2).f
                    Y3_2.b("Money Leaks", null, 0L, 0L, null, x_2.s, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 1572870, 0, 131006)
                    val bodyStyle: N_2 = (composer.k(typography) as q4_2).l
                    Y3_2.b("Small charges, forgotten subscriptions and creeping categories that quietly drain your account.",
                        null, (composer.k(m0_2.a) as k0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 6, 0, 131066)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val hintStyle: N_2 = (composer.k(r4.a) as q4_2).k
                    Y3_2.b("Sync a few months of SMS and we'll spot the leaks.", null, (composer.k(m0_2.a) as k0_2).s,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    // Unlike kinds 3 to 5, the subscriptions header gets no extra E.d_2.y
                    // modifier. That keeps it flush with the content above.
                    a0.b_2.r("Subscriptions to review", null, 0L, composer, 6, 6)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    a0.b_2.r("Fees & charges (90 days)", E.d_2.y(n_2.b, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, composer, 54, 4)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    a0.b_2.r("Creeping up", E.d_2.y(n_2.b, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, composer, 54, 4)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    a0.b_2.r("Possible duplicate charges", E.d_2.y(n_2.b, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, composer,
                        54, 4)
                }
            }
        }
    }

    /**
     * Shared instances, so each kind is allocated once and stays the same object across
     * recompositions.
     */
    companion object {

        @JvmField
        val MONEY_LEAKS_HEADER: LeakSectionItem = LeakSectionItem(0)

        @JvmField
        val EMPTY_STATE: LeakSectionItem = LeakSectionItem(1)

        @JvmField
        val SUBSCRIPTIONS_HEADER: LeakSectionItem = LeakSectionItem(2)

        @JvmField
        val FEES_HEADER: LeakSectionItem = LeakSectionItem(3)

        @JvmField
        val CREEPING_HEADER: LeakSectionItem = LeakSectionItem(4)

        @JvmField
        val DUPLICATES_HEADER: LeakSectionItem = LeakSectionItem(5)
    }
}

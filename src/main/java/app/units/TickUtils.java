/*
 * Builds a list of up to three tick values from o_2's b, c and e. It always adds a first entry,
 * adds a second when c is not below e, and adds a third when c is at least twice e.
 */
package app.units;

import K4.o_2;

import kotlin.collections.builders.ListBuilder;

public abstract class TickUtils {
    public static final ListBuilder computeTicks(final o_2 cartesianRanges) {
        ListBuilder list = a0.g_2.C();
        list.add(Double.valueOf(cartesianRanges.b()));
        // With b=0, c=10 and e=3, this adds floor(10/3)*3 = 9. Then n = 10/2/3 ≈ 1.67 rounds up to
        // 2 and adds 6, so the list holds [0, 9, 6] before a0.g_2.B.
        if (!(cartesianRanges.c() < cartesianRanges.e())) {
            list.add(Double.valueOf(cartesianRanges.b() + Math.floor(cartesianRanges.c() / cartesianRanges.e()) * cartesianRanges.e()));
            if (cartesianRanges.c() >= cartesianRanges.e() * 2) {
                final double n = cartesianRanges.c() / 2 / cartesianRanges.e();
                final double abs = Math.abs(n);
                double v;
                // Rounds half away from zero on the magnitude, and signum restores the sign.
                if (abs % 1 >= 0.5) {
                    v = Math.ceil(abs);
                } else {
                    v = Math.floor(abs);
                }
                list.add(Double.valueOf(cartesianRanges.b() + Math.signum(n) * v * cartesianRanges.e()));
            }
        }
        return a0.g_2.B(list);
    }
}

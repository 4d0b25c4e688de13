// Branches of DispatchLambda.invoke that are library lambdas R8 merged into it (moved here
// unchanged): 1 a material3 coroutine launch, 3 a run-once guard, 4 a scatter-set walk, 8 a
// listener callback, 19 a channel's trySend, 20 Compose's slot-table search for a value's path,
// 22 foundation's background shape outline, 23 a CompositionLocal read.
package app.signup

import composeruntime.H0_2
import composeruntime.Q0_2

            // This branch returns true where the others return Unit.
            1 -> { (p as CoroutineScope).launch(block = e0.z_2(s as c0.p4_2, null) as suspend CoroutineScope.() -> Unit); return true }
            // H0_2 is invoked only when get() returns exactly 0.
            3 -> { if (((p as D3.o_2).b as java.util.concurrent.atomic.AtomicInteger).get() == 0) (s as H0_2).invoke(); return Unit }
            4 -> {
                // Walks the set's metadata words and visits every occupied slot
                val set = p as P_2; val k = set.b; val m = set.a
                // Index of the last metadata word. Fewer than two words means nothing is visited.
                val n = m.size - 2
                if (n >= 0) {
                    var i = 0
                    while (true) {
                        var w = m[i]
                        // Words that fail this mask test are skipped without looking at their
                        // bytes.
                        if (w and (w.inv() shl 7) and -9187201950435737472L != -9187201950435737472L) {
                            // 8 for every word but the last. For i == n, (i - n).inv() is -1, its
                            // top bit is set, and only 7 bytes are read.
                            val b = 8 - (((i - n).inv()) ushr 31)
                            for (j in 0 until b) {
                                // A low byte below 128 marks an occupied slot. Its key sits at i *
                                // 8 + j, so word 2, byte 3 is key 19.
                                if ((w and 255L) < 128L) {
                                    val key = k[(i shl 3) + j]
                                    (s as i0.r_2).z(key)
                                }
                                w = w shr 8
                            }
                            // Only the last word gives b == 7, so this ends the walk there.
                            if (b != 8) break
                        }
                        if (i == n) break
                        i++
                    }
                }
                return Unit
            }
            8 -> { ((p as k3.b_2).c as l3.a_2).a(s as k3.h_2); return Unit }
            // The trySend result is ignored. This branch returns Unit whether or not s was
            // accepted.
            19 -> { (p as kotlinx.coroutines.channels.g_2<Any?>).trySend(s); return Unit }
            20 -> {
                // Finds the group (and slot, if any) of the slot table that holds the given value
                var hit: x0.n_2? = null
                val composition = (p as x0.i).a
                val table = composition.c
                val reader = table.D()
                var group = 0
                try {
                    // The search stops at the first match. A group's own node is checked before
                    // its slots, so a node match reports a null slot.
                    search@ while (group < table.e) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // Matches by identity, either directly or through the value a Q0_2
                            // wraps.
                            if (node === s || (node as? Q0_2)?.a() === s) {
                                hit = x0.n_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val start = l0.j_2.c(groups, group)
                        val next = group + 1
                        // Each group takes 5 ints, and field 4 of the next group is where its
                        // slots start. The last group ends at reader.e instead.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - start
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === s || (value as? Q0_2)?.a() === s) {
                                hit = x0.n_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Runs in finally, so it happens after a break or a throw as well.
                    reader.c()
                }
                val list = if (hit != null) {
                    val groupIndex = hit.a
                    val slotIndex = hit.b
                    val pathReader = table.D()
                    val path = try {
                        x0.c_2.c(pathReader, groupIndex, slotIndex)
                    } finally {
                        pathReader.c()
                    }
                    i6.g_2.S0(composition.J(), path)
                } else {
                    // With no match the path is empty but composition.C is still returned.
                    emptyList()
                }
                return x0.a_2(list, composition.C)
            }
            22 -> {
                val node = p as y.A_2
                val shape = node.C
                val scope = s as Y0.K_2
                node.H = shape.a(scope.a.d(), scope.layoutDirection, scope)
                return Unit
            }
            23 -> {
                val local: androidx.compose.runtime.CompositionLocal<*> = W0.f0_2.a
                val value = Y0.n_2.e(s as y.Z, local)
                (p as Ref.ObjectRef<Any?>).element = value
                return Unit
            }

// Branches of FunctionRefDispatcher.invoke that are library function references R8 merged into it
// (moved here unchanged): 1 FocusInvalidationManager's invalidation pass, 7 a text-selection
// manager's bound reference, 8 AndroidComposeView's content-capture setup, 10 and 11
// OnBackPressedDispatcher's ::updateEnabledCallbacks (addCallback), 15 a focus-owner reference.
package app.loan.ui

            /**
             * Branch 1 gives each node in eventNodes a state based on owner.f(), the active
             * target. Afterwards it calls e() on both node sets and clears manager.e.
             */
            1 -> {
                val manager = receiver as D0.i
                val owner = manager.a
                val activeTarget = owner.f()
                val targetNodes = manager.c
                val eventNodes = manager.d
                // With no active target, every element stored in eventNodes is given Inactive.
                if (activeTarget == null) {
                    // Scan the set's slot groups and mark every stored node inactive.
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    // metadata holds one Long per group of eight byte slots. With lastGroup = size
                    // - 2, a 3-long array scans groups 0 and 1, and an array shorter than two
                    // Longs scans nothing.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group is passed over only when each of its eight bytes has the top
                            // bit set and the lowest bit clear. Otherwise each byte below 128
                            // marks a slot whose element is read.
                            if ((((slots.inv() shl 7) and slots) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Groups before the last give 8 slots and the last gives 7. With
                                // lastGroup 2, group 0 gives (-2).inv() = 1, and 1 ushr 31 = 0, so
                                // 8. Group 2 gives (0).inv() = -1, and -1 ushr 31 = 1, so 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as D0.g_2).i(D0.A_2.Inactive)
                                    }
                                    // The next byte of the group moves into the low eight bits.
                                    slots = slots shr 8
                                }
                                // Only the last group yields fewer than eight slots, so this ends
                                // the scan after that group.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.y_3) {
                    // When targetNodes.a(activeTarget) is true, Y0 runs before X0 reads the state
                    // that gets handed out below.
                    if (targetNodes.a(activeTarget)) {
                        activeTarget.Y0()
                    }
                    val activeState = activeTarget.X0()
                    if (!activeTarget.a.y_3) {
                        V0.a_2.b("visitAncestors called on an unattached node")
                    }
                    // Walk up the ancestors, counting targets and notifying pending event nodes.
                    var node: y0.p_2? = activeTarget.a
                    var layoutNode: Y0.I_2? = Y0.l_2.g(activeTarget)
                    var targetCount = 0
                    // The outer loop climbs layout nodes through y(). The inner loop follows e
                    // links, starting at activeTarget.a and then at each parent's Q.e.
                    while (layoutNode != null) {
                        // A layout node whose Q.f.d shares no bit with 0x1400 is skipped whole.
                        if ((layoutNode.Q.f.d and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.c
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (node is D0.g_2 && eventNodes.a(node)) {
                                        // The node takes activeState while targetCount is at most
                                        // 1. For example, a second node with bit 0x400 higher up
                                        // raises the count to 2, and from there on nodes get
                                        // ActiveParent.
                                        if (targetCount <= 1) {
                                            node.i(activeState)
                                        } else {
                                            node.i(D0.A_2.ActiveParent)
                                        }
                                        // Each node given a state here goes through eventNodes.l
                                        // before the closing scan over eventNodes.
                                        eventNodes.l(node)
                                    }
                                }
                                node = node.e
                            }
                        }
                        layoutNode = layoutNode.y()
                        // When y() returns null, both node and layoutNode become null and the walk
                        // ends.
                        node = layoutNode?.Q?.e
                    }
                    // Any event node not reached above becomes inactive.
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if ((((slots.inv() shl 7) and slots) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as D0.g_2).i(D0.A_2.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // On both paths owner.c() runs when there is no active target, or when X0 of
                // owner.c reports Inactive.
                if (owner.f() == null || owner.c.X0() == D0.A_2.Inactive) {
                    owner.c()
                }
                // These resets also run when activeTarget.y_3 is false, a case that changes no
                // node state.
                targetNodes.e()
                eventNodes.e()
                manager.e = false
                Unit
            }
            7 -> (receiver as U.e_2).S()
            /**
             * Branch 8 runs D1.b_2.j(root) on API 30 and up. On API 29 and up, a non-null session
             * from G1.b_2.a gives the result c1.a_2(session, root).
             */
            8 -> {
                val root = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // The two version checks are independent, so API 30 and up runs both steps.
                if (sdk >= Build.VERSION_CODES.R) {
                    D1.b_2.j(root)
                }
                if (sdk >= Build.VERSION_CODES.Q) {
                    val session: ContentCaptureSession? = G1.b_2.a(root)
                    if (session != null) {
                        return c1.a_2(session, root)
                    }
                }
                // Below API 29, or with no session, the result is null.
                null
            }
            /**
             * Branches 10 and 11 make the same e() call on backevent.D_2 and return Unit.
             */
            10 -> {
                (receiver as backevent.D_2).e()
                Unit
            }
            11 -> {
                (receiver as backevent.D_2).e()
                Unit
            }
            /**
             * Branch 15 passes the receiver's G field to D0.B_2.o0 and returns its result.
             */
            15 -> D0.B_2.o0((receiver as y.Z).G)

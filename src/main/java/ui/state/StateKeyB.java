/*
 * Static e_2 created once from false, -1092249270 and NodeContent.a.
 */
package ui.state;

import s0.e_2;

public abstract class StateKeyB {
    public static final e_2 keyB = new e_2(false, -1092249270, NodeContent.a);
}

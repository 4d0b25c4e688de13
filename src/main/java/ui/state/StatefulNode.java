/*
 * z_2 node that gives each instance its own F_2 and shares the single StateKeyB.keyB across
 * instances.
 */
package ui.state;

import A1.F_2;

import Q2.d_2;
import Q2.z_2;

import s0.e_2;

public final class StatefulNode extends z_2 implements d_2 {
    public final F_2 stateHolder = new F_2();
    public final e_2 key = StateKeyB.keyB;

    public StatefulNode(WindowNavigator element) {
        super(element);
    }
}

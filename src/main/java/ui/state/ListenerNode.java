/*
 * C_2 subclass that only forwards its E_2 argument to the superclass constructor.
 */
package ui.state;

import Q2.C_2;
import Q2.E_2;

public final class ListenerNode extends C_2 {
    public ListenerNode(E_2 sg) {
        super(sg);
    }
}

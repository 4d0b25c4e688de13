/*
 * z_2 subclass that stores one Function4 alongside the ContentNavigator passed to its superclass.
 */
package ui.state;

import Q2.z_2;

import kotlin.jvm.functions.Function4;

public final class FunctionNode extends z_2 {
    public final Function4 function;

    public FunctionNode(ContentNavigator modifier, Function4 function) {
        super(modifier);
        this.function = function;
    }
}

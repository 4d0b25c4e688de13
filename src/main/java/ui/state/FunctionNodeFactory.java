/*
 * A_2 subclass that keeps the scope and the Function4 so that b() can build a FunctionNode from
 * them. a() narrows the superclass result to FunctionNode.
 */
package ui.state;

import Q2.A_2;
import Q2.z_2;

import kotlin.jvm.functions.Function4;

public final class FunctionNodeFactory extends A_2 {
    public final ContentNavigator scope;
    public final Function4 function;

    public FunctionNodeFactory(ContentNavigator scope, String ruleId, Function4 function) {
        super(scope, ruleId);
        this.scope = scope;
        this.function = function;
    }

    @Override
    public final z_2 a() {
        // The cast throws ClassCastException if super.a() returns a z_2 that is not a
        // FunctionNode.
        return (FunctionNode) super.a();
    }

    @Override
    public final z_2 b() {
        return new FunctionNode(this.scope, this.function);
    }
}

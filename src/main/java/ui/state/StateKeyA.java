package ui.state;

import s0.e_2;

/**
 * Holds a composable lambda under a fixed group key.
 */
public abstract class StateKeyA {
    /**
     * The group key must stay constant so the stored lambda keeps its identity.
     */
    public static final e_2 keyA = new e_2(false, 127448943, ProductFieldKind.a);
}

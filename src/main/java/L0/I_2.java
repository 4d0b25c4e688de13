package L0;

import androidx.compose.ui.graphics.vector.VectorKt;

import kotlin.collections.EmptyList;

/** VectorKt.EmptyPath under the shrunk build's name, typed as the empty list it is (the Java icon builders read it so). */
public final class I_2 {
    public static final EmptyList a = (EmptyList) VectorKt.getEmptyPath();

    private I_2() {
    }
}

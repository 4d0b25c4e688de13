package foundation;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/** foundation's rememberScrollState with an explicit Composer, as the compiled-form callers of foundation.Scrolling pass it. */
public final class ScrollCallsBridge {

    private ScrollCallsBridge() {
    }

    /** rememberScrollState(initial = 0): the initial value was defaulted (mask 1). */
    public static ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}

package app.ui.foundation;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** foundation composables that the app.* bridges call with the caller's Composer (Kotlin source can't pass it). */
public final class FoundationCallsBridge {

    private FoundationCallsBridge() {
    }

    /** rememberScrollState(initial = 0). */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** LazyColumn in the argument order of the shrunk build's outline (changed and default flags first). */
    public static void lazyColumn(int changed, int defaults, LazyListState state, Arrangement.Vertical verticalArrangement,
                                  PaddingValues contentPadding, Alignment.Horizontal horizontalAlignment, Composer composer,
                                  Function1 content, FlingBehavior flingBehavior, OverscrollEffect overscrollEffect, Modifier modifier,
                                  boolean reverseLayout) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            true, overscrollEffect, content, composer, changed, defaults);
    }
}

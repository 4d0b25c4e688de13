// Names the held-out files give the app's AppCard and the shrunk build's composer/string outlines (shared/obfuscated-map.md, A.i).
package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compiled.ComposeCalls

object Cards {
    @JvmStatic fun AppCard(modifier: Modifier?, onClick: Function0<*>?, containerColor: Color?, content: Function3<*, *, *, *>,
                           composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.AppCard(modifier, onClick, containerColor, content, composer, changed, defaults)
}

object Outlined {
    /** Closes the open group (a node when isNode), opens replace group key and returns its remembered slot. */
    @JvmStatic fun endGroupAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic fun concat(vararg parts: String?): String = parts.joinToString("")
}

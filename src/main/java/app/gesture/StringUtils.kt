package app.gesture

import androidx.compose.runtime.Composer

object StringUtils {
    /**
     * Closes the current replace group (or node, when [isNode]), opens the replace group [key] and
     * returns the value remembered there: the step between two remembered values in a body.
     */
    @JvmStatic
    fun restartGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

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

    /** The same step as [restartGroup], under the name the snapshot form calls it by. */
    @JvmStatic
    fun rememberedAfterGroup(composer: Composer, isNode: Boolean, key: Int): Any? = restartGroup(composer, isNode, key)

    /**
     * The parameter checks a composable route body starts with (RouteContent): the scope and the
     * back stack entry must be non-null, and the changed flags are read as a number.
     */
    @JvmStatic
    fun checkComposableParams(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        if (scope == null) throw NullPointerException("Parameter specified as non-null is null: parameter $scopeName")
        if (entry == null) throw NullPointerException("Parameter specified as non-null is null: parameter $entryName")
        changed.toInt()
    }

    /** String concatenation of the parts, a null part as "null". */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")

    /** String concatenation of three parts (an outline). */
    @JvmStatic
    fun concatThree(first: String?, second: String?, third: String?): String = first + second + third

    /** String concatenation of five parts (an outline). */
    @JvmStatic
    fun concatFive(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String =
        first + second + third + fourth + fifth

    /** Appends [value] and [suffix] to [builder] and returns the text (a string-concatenation outline). */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}

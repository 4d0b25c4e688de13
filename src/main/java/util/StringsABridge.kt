// R8's string-concatenation outlines under the readable names SummaryComposables calls them by.
package util

object Strings {
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    @JvmStatic
    fun concatTwo(first: Any?, second: Any?): String = "$first$second"

    @JvmStatic
    fun join(first: Any?, second: Any?): String = "$first$second"

    @JvmStatic
    fun surround(prefix: Any?, value: Any?, suffix: Any?): String = "$prefix$value$suffix"

    @JvmStatic
    fun numberWithSuffix(number: Int, suffix: Any?): String = "$number$suffix"
}

// R8's three-part string-concatenation outline under the name LeakCardContent calls it by.
package labels

fun formatValueLabel(prefix: Any?, value: Any?, suffix: Any?): String = "$prefix$value$suffix"

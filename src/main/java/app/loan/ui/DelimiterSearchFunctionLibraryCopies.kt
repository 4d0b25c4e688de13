// Variant 2 of DelimiterSearchFunction.invoke, the Kotlin standard library's delimiter search
// (rangesDelimitedBy's findAnyOf step) that R8 merged into it, moved here unchanged.
package app.loan.ui

            /**
             * Branch 2 looks in the CharSequence for the first occurrence, at or after startIndex,
             * of any of the strings in items. It returns the match's index paired with the matched
             * string's length, or null when nothing matches.
             */
            2 -> {
                val sequence = first as CharSequence
                val startIndex = second as Int
                val delimiters = items
                // With a single delimiter the search is one case-sensitive indexOf call
                // (ignoreCase is false), starting from startIndex as given.
                val match: Pair<Int, String>? = if (delimiters.size == 1) {
                    val delimiter = delimiters.single() as String
                    val index = sequence.indexOf(delimiter, startIndex, false)
                    if (index >= 0) Pair(index, delimiter) else null
                } else {
                    // Every position from the start index up to and including the end is tried.
                    val progression: IntProgression = IntRange(if (startIndex < 0) 0 else startIndex, sequence.length)
                    // found stays null when no index in the range matches any delimiter.
                    var found: Pair<Int, String>? = null
                    if (sequence is String) {
                        for (index in progression) {
                            // At each index the delimiters are tried in list order, so the
                            // earliest index wins, and at that index the first listed match wins:
                            // items ["ab", "a"] on "xab" gives (1, "ab").
                            val delimiter = delimiters.firstOrNull {
                                (it as String).regionMatches(0, sequence, index, it.length, false)
                            } as String?
                            if (delimiter != null) {
                                found = Pair(index, delimiter)
                                break
                            }
                        }
                    } else {
                        // This loop is the same as the String branch; the two differ only in the
                        // static type of the sequence.
                        for (index in progression) {
                            val delimiter = delimiters.firstOrNull {
                                (it as String).regionMatches(0, sequence, index, it.length, false)
                            } as String?
                            if (delimiter != null) {
                                found = Pair(index, delimiter)
                                break
                            }
                        }
                    }
                    found
                }
                // The string becomes its length: "a,b" searched from 0 for [","] finds index 1 and
                // returns Pair(1, 1).
                return if (match != null) Pair(match.first, match.second.length) else null
            }

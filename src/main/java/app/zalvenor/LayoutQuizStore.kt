/*
 * Persists quiz answers, a map from question key to chosen options, as one JSON string in private
 * preferences, and mirrors them in a StateFlow. The flow is seeded from storage at construction.
 * submitAnswers writes once, sets the seen and completed flags, then updates the flow.
 */
package app.zalvenor

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

class LayoutQuizStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("rupee_radar_layout_quiz", Context.MODE_PRIVATE)

    /**
     * Must stay below preferences, because loadAnswers reads it during construction and an earlier
     * position would see it uninitialised.
     */
    val answersFlow = MutableStateFlow(loadAnswers())
    val answers: StateFlow<Map<String, List<String>>> = answersFlow.asStateFlow()

    /**
     * Returns an empty map when the key is missing, blank or not valid JSON, and drops keys whose
     * value isn't an array; e.g. {"q1":["a","b"],"q2":5} loads as q1 -> [a, b].
     */
    private fun loadAnswers(): Map<String, List<String>> {
        val raw = preferences.getString("answers", null) ?: return emptyMap()
        if (raw.isBlank()) return emptyMap()
        return runCatching {
            val json = JSONObject(raw)
            buildMap {
                json.keys().forEach { key ->
                    val arr = json.optJSONArray(key) ?: return@forEach
                    put(key, (0 until arr.length()).map { arr.getString(it) })
                }
            }
        }.getOrDefault(emptyMap())
    }

    /** Stores the answers once; later calls after completion or with no answers are ignored. */
    fun submitAnswers(quizAnswers: Map<String, List<String>>) {
        // The completed flag makes the first non-empty submission final; the flow only changes
        // when that write happens.
        if (!preferences.getBoolean("completed", false) && quizAnswers.isNotEmpty()) {
            // apply persists in the background, while the flow below is updated at once.
            preferences.edit()
                .putString("answers", encodeAnswers(quizAnswers))
                .putBoolean("seen", true)
                .putBoolean("completed", true)
                .apply()
            answersFlow.value = quizAnswers
        }
    }

    /**
     * Inverse of loadAnswers: {q1=[a, b]} becomes {"q1":["a","b"]}.
     */
    fun encodeAnswers(quizAnswers: Map<String, List<String>>): String {
        val json = JSONObject()
        for ((key, value) in quizAnswers) {
            json.put(key, JSONArray(value))
        }
        return json.toString()
    }

}

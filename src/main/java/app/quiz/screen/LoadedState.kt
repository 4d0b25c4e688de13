/*
 * State holding the fetched changelog entries; toString prints them as Loaded(entries=...).
 */
package app.quiz.screen

import com.pritalia.app.data.remote.ChangelogEntryDto as ChangelogEntry

data class
 LoadedState(val entries: List<ChangelogEntry>) : QuizState {
    override fun toString(): String = "Loaded(entries=$entries)"
}

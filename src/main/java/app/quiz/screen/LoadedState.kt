package app.quiz.screen

data class LoadedState(val entries: List<ChangelogEntry>) : QuizState {
    /**
     * Overrides the data-class default so the text reads Loaded(...) rather than LoadedState(...).
     */
    override fun toString(): String = "Loaded(entries=$entries)"
}

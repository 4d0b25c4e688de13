package app.info

/** The release-notes ("What's new") dialog's view model. */
typealias InfoViewModel = app.quiz.screen.QuizViewModel

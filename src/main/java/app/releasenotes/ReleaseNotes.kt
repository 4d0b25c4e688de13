package app.releasenotes

/** The release-notes load states, as the what's-new dialog's body reads them (app.quiz.screen's QuizState). */
typealias ReleaseNotesState = app.quiz.screen.QuizState
typealias ReleaseNotesLoading = app.quiz.screen.LoadingState
typealias ReleaseNotesError = app.quiz.screen.LoadErrorState
typealias ReleaseNotesLoaded = app.quiz.screen.LoadedState

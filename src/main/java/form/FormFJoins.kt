package form

// The feedback dialog's names in the shrunk build (GoalScreenHelpers.formDialog).

typealias FormViewModel = app.feedback.FeedbackViewModel

/** What the dialog shows: the form's FeedbackUiState while editing or sending, FormSubmitted once sent. */
typealias FormState = Any

/** The feedback was sent; [message] is the outcome to show. */
data class FormSubmitted(val message: String?)

/** The dialog's fixed titles and buttons. */
typealias FormComposableSingletons = app.lists.ListComposables

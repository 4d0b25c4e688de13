package goaleditor

/** The goal add / edit form's body. */
typealias GoalEditorContent = app.goals.GoalEditorContent

// Joins the name format.humanizeSnakeCase to the app's GoalScreenHelpers.humanizeSnakeCase.
package format

import app.ui.screens2.GoalScreenHelpers

fun humanizeSnakeCase(s: String): String = GoalScreenHelpers.humanizeSnakeCase(s)

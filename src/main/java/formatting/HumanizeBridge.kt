// Joins the name formatting.humanizeSnakeCase to the app's GoalScreenHelpers.humanizeSnakeCase.
package formatting

import app.ui.screens2.GoalScreenHelpers

fun humanizeSnakeCase(s: String): String = GoalScreenHelpers.humanizeSnakeCase(s)

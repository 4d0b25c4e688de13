package app.ui.savings

import app.common.TextChangeAction

/** The value change of the savings tracker search box (7): it stores the typed text, as TextChangeAction does. */
typealias QueryChangeAction = TextChangeAction

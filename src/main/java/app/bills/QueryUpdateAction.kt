package app.bills

import app.common.TextChangeAction

/** The value change of the recurring payments search box (20): it stores the typed text, as TextChangeAction does. */
typealias QueryUpdateAction = TextChangeAction

package app.callbacks

import android.content.Context
import androidx.compose.runtime.MutableState
import app.loan.ui.DialogAction

/**
 * DialogAction (app.loan.ui) under the name the floating buttons' drag handlers (PointerDragHandler) build it by:
 * with tag 8 or 10 it saves the button's position when a drag ends.
 */
class ContextStateCallback(context: Context, state: MutableState<*>, tag: Int) : Function0<Any?> by DialogAction(context, state, tag)

// Library code taken out of LifecycleObserverAdapter.kt (not compiled): kind 1 is NavController's
// lifecycle observer (host lifecycle state pushed to the back stack entries), kind 3 is
// SavedStateRegistry's observer (saving allowed between ON_START and ON_STOP). The libraries
// register their own observers.
package app.creditscore

import app.ui.restore.SavedStateRestarter

            1 -> {
                val navHelper = target as NavHelper
                // Updated on every event, not only resume, using the state the owner moves into.
                navHelper.hostState = event.targetState
                // Back stack entries are only synced once a graph has been set.
                if (navHelper.graph != null) {
                    for (entry: BackStackEntry in navHelper.backStack) {
                        entry.hostState = event.targetState
                        entry.updateState()
                    }
                }
            }
            3 -> {
                val restarter = target as SavedStateRestarter
                // Saving is allowed between ON_START and ON_STOP; all other events leave the flag
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    restarter.savingAllowed = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    restarter.savingAllowed = false
                }
            }

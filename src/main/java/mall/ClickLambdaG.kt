package mall

import androidx.activity.compose.ManagedActivityResultLauncher

/** The toolbar action: starts the screen's activity-result launcher (its contract takes no input). */
class ClickLambda(private val launcher: ManagedActivityResultLauncher<Any?, Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch(null)
}

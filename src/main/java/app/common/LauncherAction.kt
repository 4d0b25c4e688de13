package app.common

import androidx.activity.compose.ManagedActivityResultLauncher

/** Starts [launcher]; kind 5 is the wishlist card's photo picker, which asks for any image. */
class LauncherAction(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
    }
}

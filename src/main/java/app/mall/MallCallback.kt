package app.mall

import androidx.activity.compose.ManagedActivityResultLauncher

/** A click that starts [launcher]; kind 6 is the photo dialog's "choose image" button, which asks for any image. */
class MallCallback(private val launcher: ManagedActivityResultLauncher<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
    }
}

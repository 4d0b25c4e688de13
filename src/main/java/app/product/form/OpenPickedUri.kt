package app.product.form

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream

/** Opens an item the user picked; null when it is gone or its read permission was revoked. */
fun ContentResolver.openPickedUri(uri: Uri): InputStream? = try {
    openInputStream(uri)
} catch (e: FileNotFoundException) {
    null
} catch (e: SecurityException) {
    null
}
